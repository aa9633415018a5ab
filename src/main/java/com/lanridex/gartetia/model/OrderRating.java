/*
 * Holds a rating attached to an order as read from JSON: the score in rate, a free-text
 * description, the ids linking vendor, order, user and reason, and the reason object itself.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OrderRating implements Serializable
{

    @Expose
    @SerializedName(value = "id")
    public int id;
    @Expose
    @SerializedName(value = "description")
    public String description;
    @Expose
    @SerializedName(value = "vendor_id")
    public int vendorId;
    @Expose
    @SerializedName(value = "order_id")
    public int orderId;
    @Expose
    @SerializedName(value = "user_id")
    public int userId;
    @Expose
    @SerializedName(value = "order_reason_id")
    public int orderReasonId;
    @Expose
    @SerializedName(value = "created")
    public Date created;
    /**
     * Integer score; no range is enforced here.
     */
    @Expose
    @SerializedName(value = "rate")
    public int rate;
    @Expose
    @SerializedName(value = "order_reason")
    public OrderReason orderReason;
}
