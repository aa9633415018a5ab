/*
 * Response body mapped by Gson with a success flag and message, the counters dispo and sold, and
 * the affected Transaction in entity, which stays null when that key is absent.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionRetraitResponse implements Serializable {
    @Expose
    @SerializedName("success")
    public boolean success;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("dispo")
    public int dispo;

    @Expose
    @SerializedName("sold")
    public int sold;

    @Expose
    @SerializedName("entity")
    public Transaction entity;

}
