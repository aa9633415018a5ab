/*
 * Delivery settings for a listing, mapped from JSON: whether delivery is offered within the city,
 * the region or other cities, with a price for each, plus a delay and an availability text.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnonceDelivery extends BaseObservable implements Serializable {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("annonce_id")
    public long annonceId;
    @Expose
    @SerializedName("accept_city")
    public boolean acceptCity;
    @Expose
    @SerializedName("accept_region")
    public boolean acceptRegion;
    @Expose
    @SerializedName("other_city_price")
    public int otherCityPrice;
    @Expose
    @SerializedName("accept_other_city")
    public boolean acceptOtherCity;
    @Expose
    @SerializedName("city_price")
    public int cityPrice;
    @Expose
    @SerializedName("region_price")
    public int region_price;
    @Expose
    @SerializedName("delay")
    public long delay;
    @Expose
    @SerializedName("disponibility")
    public String disponibility;

    /**
     * Has no Expose or SerializedName, so it stays local state and is not part of the JSON.
     */
    public boolean selected;
}
