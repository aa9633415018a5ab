/*
 * Maps one story for data binding and Java serialization and adds client-side state: neighbour
 * ids, a product name, and loaded and fetching flags with no JSON annotations. fromJson and
 * toString both use the Gson builder from ApiClient, so reading and writing follow that shared
 * configuration. Equality looks only at the counters, the like and fetching flags and the
 * modification date.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import app.api.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class StoryObj extends BaseObservable implements Serializable {


    /**
     * Defaults to -1 and keeps that value when the key is absent.
     */
    @Expose
    @SerializedName("id")
    public int id = -1;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("view_count")
    public int viewCount;
    @Expose
    @SerializedName("like_count")
    public int likeCount;
    @Expose
    @SerializedName("preview_url")
    public String previewUrl;
    @Expose
    @SerializedName("share_link")
    public String shareLink;
    @Expose
    @SerializedName("liked")
    public boolean liked;

    @Expose
    @SerializedName("modified")
    public Date modified;
    @Expose
    @SerializedName("created")
    public Date created;
    @Expose
    @SerializedName("media")
    public Media media;
    @Expose
    @SerializedName("share_count")
    public int shareCount;
    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("products")
    private List<StoryDetails.ResultBean.Current.ProductsBean> products = new ArrayList<>();

    public Integer nextId;
    public String productName;

    public Integer prevId;

    private boolean loaded = true;
    private boolean fetching;

    public List<StoryDetails.ResultBean.Current.ProductsBean> getProducts() {
        return products;
    }

    /**
     * True only when loaded is true and created is set; because loaded starts true, a story parsed
     * with a created date counts as available until setLoaded(false) is called.
     */
    public boolean isAvailable() {

        return loaded && created != null;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Returns null on any exception, including malformed JSON, so callers must check for null
     * rather than catch an error.
     */
    public static StoryObj fromJson(String json) {

        try {
            StoryObj ret = ApiClient.buildGson().create().fromJson(json, StoryObj.class);

            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {

        // Serializes this object with the shared Gson configuration, so printing a StoryObj yields
        // its JSON form.
        return ApiClient.buildGson().create().toJson(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StoryObj storyObj = (StoryObj) o;
        // id is not compared, and two distinct instances are equal only when both modified dates
        // are set and equal; if either date is null, they differ even when every counter matches.
        return likeCount == storyObj.likeCount &&
                viewCount == storyObj.viewCount &&
                liked == storyObj.liked &&
                fetching == storyObj.fetching &&
                modified != null &&
                storyObj.modified != null &&
                modified.equals(storyObj.modified);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal instances share a hash.
        return Objects.hash(modified, likeCount, viewCount, liked, fetching);
    }
}
