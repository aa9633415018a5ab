/*
 * Gson-mapped search suggestion pairing an annonce id and name with a count, observable for data
 * binding and Serializable so it can pass between Android components.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnonceSearch extends BaseObservable implements Serializable {
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("annonce_name")
    public String annonceName;

    @Expose
    @SerializedName("count")
    public int count;
}
