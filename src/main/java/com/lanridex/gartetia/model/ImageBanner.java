/*
 * Banner read from JSON with an image url, texts, button settings, and an action type and link.
 * The constants name two action types and four banner placements as plain strings, so matching a
 * banner against them is an exact string comparison.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.base.data.annotations.LocalField;

public class ImageBanner {

    public static final String ACTION_TYPE_VIEW_WEBSITE = "view_website";
    public static final String ACTION_TYPE_INSTALL_APP = "install_app";


    public static final String REGION_ADS_BANNER_1 = "ads-banner-1";
    public static final String REGION_ADS_BANNER_2 = "ads-banner-2";
    public static final String REGION_ADS_FEED_1 = "feed";
    public static final String REGION_HOME_HEADER = "home-header";

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("url")
    public String url;


    @Expose
    @SerializedName("title")
    public String title;


    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("button_text")
    public String buttonText;


    /**
     * button_visible is a primitive boolean, so a missing key leaves the button flagged hidden.
     */
    @Expose
    @SerializedName("button_visible")
    public boolean buttonVisible;

    @Expose
    @SerializedName("action_type")
    public String actionType;


    @Expose
    @SerializedName("action_link")
    public String actionLink;

    @LocalField
    public int drawableId;
}
