/*
 * Maps one testimonial from JSON with its id, title, message, int rating and source string, as a
 * Serializable object that is not observable.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Testimonial implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("rating")
    public int rating;
    @Expose
    @SerializedName("source")
    public String source;
}
