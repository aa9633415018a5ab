/*
 * Maps a reverse geocoding reply: a place id, a display name, a nested GeocodingAddress and the
 * coordinates, with place_id, lat and lon all held as strings.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReverseGeocodingResponse implements Serializable {
    @Expose
    @SerializedName("place_id")
    public String placeId;

    @Expose
    @SerializedName("display_name")
    public String displayName;

    @Expose
    @SerializedName("address")
    public GeocodingAddress address;

    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("lon")
    public String lon;


}
