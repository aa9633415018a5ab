/*
 * Maps one row of rating statistics; two Java names differ from their keys, with total read into
 * peopleRate and percentage read into progress, both as ints.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RatingStat extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("rate")
    public int rate;

    @Expose
    @SerializedName("total")
    public int peopleRate;

    @Expose
    @SerializedName("percentage")
    public int progress;
}
