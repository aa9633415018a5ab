/*
 * Address parts from a geocoding reply, mapped from keys such as suburb and country_code; any part
 * the reply leaves out stays null.
 */
package com.lanridex.gartetia.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class GeocodingAddress implements Serializable {
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("state")
    @Expose
    public String state;

    @SerializedName("city")
    @Expose
    public String city;

    @SerializedName("region")
    @Expose
    public String region;
    @SerializedName("suburb")
    @Expose
    public String subUrb;
    @SerializedName("postcode")
    @Expose
    public String postcode;
    @SerializedName("country_code")
    @Expose
    public String countryCode;
    @SerializedName("county")
    @Expose
    public String county;
    @SerializedName("road")
    @Expose
    public String road;

}
