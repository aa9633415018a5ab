/*
 * Discount coupon from the API: owner, code, value and discount type, expiry, usage limits and the
 * annonces it applies to. Gson fills each field from its snake_case key, and couponAnnonces links
 * the coupon to annonces through CouponAnnonce.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Coupon extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("user_id")
    public long userId;

    @Expose
    @SerializedName("user")
    public User user;

    @Expose
    @SerializedName("expiration_date")
    public Date expirationDate;

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("coupon_value")
    public long couponValue;

    @Expose
    @SerializedName("coupon_annonce_count")
    public long couponAnnonceCount;

    @Expose
    @SerializedName("usage_limit_count")
    public long usageLimitCount;

    @Expose
    @SerializedName("discount_type")
    public long discountType;

    /**
     * The JSON key is usage_limitted, matched exactly as spelled.
     */
    @Expose
    @SerializedName("usage_limitted")
    public boolean usageLimitted;

    @Expose
    @SerializedName("created")
    public Date created;

    @Expose
    @SerializedName("modified")
    public Date modified;

    @Expose
    @SerializedName("coupon_annonces")
    public List<CouponAnnonce> couponAnnonces = new ArrayList<>();
}
