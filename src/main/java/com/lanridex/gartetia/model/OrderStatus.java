/*
 * Records one entry of an order's status timeline, as held in Order.orderStatus: the order id,
 * when it happened and a status string.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OrderStatus implements Serializable
{
    /**
     * Known values of the status field, each a category and an event joined by a double colon;
     * status is a plain String, so values outside this set are kept as received.
     */
    public static final String VENDOR_VALIDATED = "vendor::validated";
    public static final String ORDER_CANCELLED = "order::cancelled";
    public static final String PAYMENT_FAILED = "payment::failed";
    public static final String PAYMENT_RECEIVED = "payment::received";
    public static final String ORDER_DELIVERED = "order::delivered";
    public static final String DELIVER_IN_ROAD = "deliver::in-road";
    public static final String ORDER_PLACED = "order::placed";

    public static final String DELIVER_IN_DELIVERY= "deliver::in-delivery";
    public static final String DELIVER_ASSIGNED = "deliver::assigned";
    @Expose
    @SerializedName(value = "order_id")
    public int orderId;
    @Expose
    @SerializedName(value = "created")
    public Date created;
    @Expose
    @SerializedName(value = "status")
    public String status;


}
