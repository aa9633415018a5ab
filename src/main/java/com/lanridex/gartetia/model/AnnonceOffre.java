/*
 * An offer product with a base price, a discount and a thumbnail, mapped from JSON and observable
 * for binding.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import app.core.base.data.annotations.LocalField;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class AnnonceOffre extends BaseObservable implements Serializable {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("base_price")
    public int basePrice;
    @Expose
    @SerializedName("base_discount")
    public int priceDiscount;
    @Expose
    @SerializedName("is_livrable")
    public boolean isLivrable;
    @Expose
    @SerializedName("thumb")
    public Media thumb;
    /**
     * Not exposed, so it stays out of the JSON.
     */
    @LocalField
    public boolean selected;

    @Expose
    @SerializedName("offer_available")
    public Date created;

    /**
     * Leaves id at 0.
     */
    public AnnonceOffre(String name, int basePrice, int priceDiscount, boolean isLivrable, Media thumb, Date date) {
        this.name = name;
        this.basePrice = basePrice;
        this.priceDiscount = priceDiscount;
        this.isLivrable = isLivrable;
        this.thumb = thumb;
        this.created = date;
    }

    /**
     * Clamps the discount to the range 0 to 100: -5 gives 0, 40 gives 40 and 150 gives 100.
     */
    public int getDiscountPercent() {
        if (priceDiscount <= 0) return 0;
        return priceDiscount >= 100 ? 100 : priceDiscount;
    }

}
