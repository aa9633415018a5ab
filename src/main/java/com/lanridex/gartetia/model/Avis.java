/*
 * Review left by a user on a tuto, carrying a note, price, description, date and linked annonce.
 * Gson fills each field from its snake_case key; user and tuto arrive both as ids and as nested
 * objects.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Avis extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("user_id")
    public long userId;

    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("tuto_id")
    public long tutoId;

    @Expose
    @SerializedName("tuto")
    public Tuto tuto;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("created")
    public Date created;

    /**
     * Rating read as a whole number from the "note" key.
     */
    @Expose
    @SerializedName("note")
    public int note;

    @Expose
    @SerializedName("price")
    public long price;

    @Expose
    @SerializedName("annonce")
    public Annonce annonce;
}
