/*
 * Maps one story into an observable Serializable object: view, like and product counters, preview
 * and share links, a liked flag, and nested Media and User. Unlike StoryObj, created and expire_at
 * stay raw strings, and it has no product list or share count.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class Storie extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;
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
    @SerializedName("product_count")
    public int productCount;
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
    @SerializedName("created")
    public String created;
    @Expose
    @SerializedName("expire_at")
    public String expireAt;
    @Expose
    @SerializedName("media")
    public Media media;
    @Expose
    @SerializedName("user")
    public User user;
}
