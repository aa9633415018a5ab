/*
 * Sale review: who wrote it, which annonce it concerns, its text, date, an integer rating and
 * whether it is positive.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AvisVentes extends BaseObservable implements Serializable  {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("annonce")
    public Annonce annonce;

    @Expose
    @SerializedName("created")
    public Date created;

    /**
     * Integer read from the JSON key "avis_vente", not "avis".
     */
    @Expose
    @SerializedName("avis_vente")
    public int avis;

    /**
     * This key is matched in camelCase, "isPositif", unlike the snake_case keys around it.
     */
    @Expose
    @SerializedName("isPositif")
    public boolean isPositif;
}
