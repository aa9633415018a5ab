/*
 * Pair of integer counters, dispo and sold, read by Gson from JSON keys of the same names.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionStat implements Serializable {
    @Expose
    @SerializedName("dispo")
    public int dispo;

    @Expose
    @SerializedName("sold")
    public int sold;
}
