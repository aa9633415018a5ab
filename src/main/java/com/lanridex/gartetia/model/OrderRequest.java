/*
 * Request body for placing an order on one annonce: unit price, quantity, delivery fees, payment
 * method, address, contact phone and delivery options, written to JSON by Gson.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OrderRequest implements Serializable
{
    @Expose
    @SerializedName("price")
    public int price;
    @SerializedName("qty")
    @Expose
    public int qty;
    @Expose
    @SerializedName("payment_method_id")
    public int paymentMethodId;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("estimated_delivery_date")
    public Date estimatedDeliveryDate;
    @Expose
    @SerializedName("delivery_address_id")
    public long deliveryAddressId;
    @Expose
    @SerializedName("annonce_id")
    public long annonceId;
    @Expose
    @SerializedName("vendor_deliver")
    public boolean vendorDeliver;
    @Expose
    @SerializedName("phone")
    public String phone;
    /**
     * Boxed so it can stay null; by default Gson leaves null fields out of the JSON, while unset
     * primitive fields go out as 0 or false.
     */
    @Expose
    @SerializedName("livreur_id")
    public Long deliverId;
    @Expose
    @SerializedName(value = "delivery_fees")
    public int deliveryFees;
}
