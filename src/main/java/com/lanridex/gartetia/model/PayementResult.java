/*
 * Carries the outcome of a payment as two flags, cancelled and paid, read by Gson and observable
 * for data binding.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayementResult extends BaseObservable implements Serializable
{


    @SerializedName(value = "cancelled")
    @Expose
    public boolean cancelled;

    @SerializedName(value = "paid")
    @Expose
    public boolean paid;

}
