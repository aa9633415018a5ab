/*
 * Maps a promotional item from JSON: an id, title, subtitle and button texts, a list of Media, an
 * int action code, and a boxed targetId that stays null when absent.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecialOffert implements Serializable {

    @Expose
    @SerializedName("target_id")
    public Long targetId;
    @Expose
    @SerializedName("action")
    public int action;
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("sub_title")
    public String subTitle;
    @Expose
    @SerializedName("button_text")
    public String buttonText;
    @Expose
    @SerializedName("medias")
    public List<Media> medias = new ArrayList<>();

    /**
     * An annotation type used here only to hold int constants; its members are implicitly public
     * static final and read as SpecialOffert.Action.OPEN_PRODUCT and the like.
     */
    public @interface Action {

        int OPEN_PRODUCT = 1;
        int OPEN_SELL = 2;
        int OPEN_OFFER = 3;
    }
}
