/*
 * Maps one review with its numeric note, text, author and creation date. note is a long, and
 * created is a Date whose accepted formats depend on the Gson instance that reads it.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Date;

public class Review extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("note")
    public long note;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("user")
    public User user;
    @Expose
    @SerializedName("created")
    public Date created;

}
