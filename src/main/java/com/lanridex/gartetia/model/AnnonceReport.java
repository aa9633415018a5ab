/*
 * A report on a listing: a reason, a description, the reporting user and the listing id, mapped to
 * JSON keys.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnonceReport {
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("motif")
    public String motif;
    /**
     * A boxed Long, so the user id can be null, unlike the primitive annonceId.
     */
    @Expose
    @SerializedName("user_id")
    public Long userId;
    @Expose
    @SerializedName("user_name")
    public String userName;
    @Expose
    @SerializedName("annonce_id")
    public long annonceId;
}
