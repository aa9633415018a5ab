/*
 * Safety tip shown to users: id, title, description text and creation date, mapped by Gson from
 * the API.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AstuceSecurite extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * Filled from the JSON key "description".
     */
    @Expose
    @SerializedName("description")
    public String desc;

    @Expose
    @SerializedName("date_created")
    public Date date;

    /**
     * Leaves every field at its default, date included.
     */
    public AstuceSecurite(){}

    public AstuceSecurite(long id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        // Built locally, the tip is stamped with the current time since no date is passed in.
        this.date = new Date();
    }
}
