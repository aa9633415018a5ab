/*
 * Gson-mapped record of an id, a numero, a name and a media item; it adds nothing to
 * BaseObservable, so binding receives no change notifications from it.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Delivery extends BaseObservable implements Serializable {


    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("numero")
    @Expose
    public String numero;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("media")
    @Expose
    public Media media;
}
