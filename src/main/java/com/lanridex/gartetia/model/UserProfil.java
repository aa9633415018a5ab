/*
 * Gson-mapped profile linking a user id to lists of delivery recipients and delivery addresses,
 * which start empty; favourite categories arrive as one string under fav_categories, unlike the
 * list of ids User reads from that same key.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserProfil implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("user_id")
    public long userId;

    @Expose
    @SerializedName("delivery_recipients")
    public List<DeliveryRecipient> recipients = new ArrayList<>();

    @Expose
    @SerializedName("delivery_addresses")
    public List<DeliveryAddress> addresses = new ArrayList<>();

    @Expose
    @SerializedName("fav_categories")
    public String favCategoryString;
}
