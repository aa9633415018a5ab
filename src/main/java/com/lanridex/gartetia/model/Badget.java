/*
 * Badge record holding an id and an image reference, filled by Gson.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Badget extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    /**
     * Read from the JSON key "image" despite the field name.
     */
    @Expose
    @SerializedName("image")
    public String badget;
}
