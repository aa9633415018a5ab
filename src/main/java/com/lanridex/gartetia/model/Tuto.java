/*
 * Gson-mapped tutorial entry whose type code separates video from image content. isVideo compares
 * type with TutoType.VIDEO, so any other value, including the default 0 when the type key is
 * missing, counts as not video.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tuto extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("image_url")
    public String image_url;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("url_ressource")
    public String urlRessource;

    @Expose
    @SerializedName("video_id")
    public String video_id;

    @Expose
    @SerializedName("type")
    @TutoType
    public int type;

    public boolean isVideo() {
        return this.type == TutoType.VIDEO;
    }

    /**
     * No retention is given, so Java keeps the default class retention.
     */
    public @interface TutoType {
        int VIDEO = 1;

        int IMAGE = 2;
    }
}
