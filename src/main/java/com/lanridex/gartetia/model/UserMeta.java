/*
 * Collects summary data about one user as read by Gson: the nested User, its creation date, brand
 * and category id lists, and integer counters for listings, offers, pending orders and sales,
 * followers, ratings, messages and notifications. The lists start empty, so reading them needs no
 * null check unless the JSON supplies an explicit null.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserMeta implements Serializable{

    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("user_created")
    public Date userCreated;

    @Expose
    @SerializedName("brands")
    public List<Long> brands = new ArrayList<>();

    @Expose
    @SerializedName("categories")
    public List<Long> categories = new ArrayList<>();

    @Expose
    @SerializedName("annonce_count")
    public int annonceCount;

    /**
     * Read as an int from online_annonce_count; the long field annonce_count_online maps a
     * different key, so the two may disagree.
     */
    @Expose
    @SerializedName("online_annonce_count")
    public int annonceCountOnline;

    @Expose(serialize = false)
    @SerializedName("offer_count")
    public int offerCount;

    @Expose(serialize = false)
    @SerializedName("pending_order_count")
    public int pendingOrderCount;

    @Expose(serialize = false)
    @SerializedName("pending_vente_count")
    public int pendingVenteCount;

    @Expose(serialize = false)
    @SerializedName("annonce_count_online")
    public long annonce_count_online;

    @Expose(serialize = false)
    @SerializedName("user_avatar")
    public String userAvatar;

    @Expose(serialize = false)
    @SerializedName("share_count")
    public long shareCount;

    @Expose(serialize = false)
    @SerializedName("follower_count")
    public long followerCount;

    @Expose(serialize = false)
    @SerializedName("following_count")
    public long followingCount;

    /**
     * Read from rating_rates, while User reads its ratingRates from order_rating_avg.
     */
    @Expose(serialize = false)
    @SerializedName("rating_rates")
    public float ratingRates;

    @Expose(serialize = false)
    @SerializedName("rating_count")
    public int ratingCount;

    @Expose
    @SerializedName("message_count")
    public int messageCount;

    @Expose
    @SerializedName("password_set")
    public boolean passwordSet;

    @Expose
    @SerializedName("notification_count")
    public int notificationCount;

    @Expose
    @SerializedName("messages")
    public List<UserMetaUnreadMessage> unreadMessages = new ArrayList<>();
}
