/*
 * Gson-mapped item holding a title, a photo URL read from photo_url, and an int id.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Trend implements Serializable {
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("photo_url")
    public String photoUrl;

    @Expose
    @SerializedName("id")
    public int id;
}
