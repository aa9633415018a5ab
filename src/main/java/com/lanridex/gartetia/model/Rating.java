/*
 * Maps one rating record from JSON. It links vendor, user, order and order-reason ids with the
 * numeric rate, its text and creation date, and nests the full User and OrderReason objects.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Date;

public class Rating extends BaseObservable implements Serializable{

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("vendor_id")
    public int vendorId;

    @Expose
    @SerializedName("user_id")
    public int userId;

    @Expose
    @SerializedName("order_id")
    public int orderId;

    @Expose
    @SerializedName("order_reason_id")
    public int orderReasonId;

    @Expose
    @SerializedName("rate")
    public int rate;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * Parsed as java.util.Date, so the date handling of the Gson instance that reads it decides
     * which string formats are accepted.
     */
    @Expose
    @SerializedName("created")
    public Date created;

    @Expose
    @SerializedName("user")
    public User user;


    @Expose
    @SerializedName("order_reason")
    public OrderReason orderReason;

}
