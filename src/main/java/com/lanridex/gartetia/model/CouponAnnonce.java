/*
 * Link between one coupon and one annonce: both ids plus the nested annonce, filled by Gson.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponAnnonce extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("annonce_id")
    public long annonceId;

    @Expose
    @SerializedName("coupon_id")
    public long couponId;

    /**
     * Comes from the same reply as annonceId; the two are not checked against each other.
     */
    @Expose
    @SerializedName("annonce")
    public Annonce annonce;
}
