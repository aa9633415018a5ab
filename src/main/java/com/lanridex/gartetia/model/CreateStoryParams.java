/*
 * Input for creating a story: description, media path, thumbnail path and product ids. Getters and
 * setters fill it, and toString renders it as JSON with a plain Gson. Parcelable carries it
 * between components, with writeToParcel and the Parcel constructor handling fields in the same
 * order.
 */
package com.lanridex.gartetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class CreateStoryParams implements Parcelable {

    public static final Creator<CreateStoryParams> CREATOR = new Creator<CreateStoryParams>() {
        @Override
        public CreateStoryParams createFromParcel(Parcel source) {
            return new CreateStoryParams(source);
        }

        @Override
        public CreateStoryParams[] newArray(int size) {
            return new CreateStoryParams[size];
        }
    };

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("media")
    private String media;


    /**
     * Product ids as Integers, not full product objects.
     */
    @Expose
    @SerializedName("products")
    private List<Integer> products;

    @Expose
    @SerializedName("thumb_path")
    private String thumbPath;

    public CreateStoryParams(){}

    public String getDescription() {
        return description;
    }

    public String getMedia() {
        return media;
    }

    public List<Integer> getProducts() {
        return products;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public boolean isVideo(){
        // Substring test anywhere in the path, case-sensitive: "clip.mp4" and "a.mp4.jpg" give
        // true, "clip.MP4" gives false; media must be set first.
        return media.contains(".mp4");
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setProducts(List<Integer> products) {
        this.products = products;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    @NotNull
    @Override
    public String toString() {
        // Uses a default Gson rather than ApiClient's builder, so output follows Gson's defaults.
        return new Gson().toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.media);
        // Written between media and thumbPath and read back in that same position; a null list
        // reads back as an empty one.
        dest.writeList(this.products);
        dest.writeString(this.thumbPath);
    }

    public CreateStoryParams(Parcel in) {
        this.description = in.readString();
        this.media = in.readString();
        // Created before readList because readList adds to an existing list; Integer's class
        // loader is enough for boxed values.
        this.products = new ArrayList<>();
        in.readList(this.products, Integer.class.getClassLoader());
        this.thumbPath = in.readString();
    }
}
