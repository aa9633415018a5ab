/*
 * Favourite listing read from camelCase JSON keys, with the price held as a whole number; how
 * publishedAt parses depends on the Gson instance's date settings.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class FavAnnonce {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("isPro")
    public boolean isPro;


    @Expose
    @SerializedName("isLivraison")
    public boolean isLivraison;

    @Expose
    @SerializedName("publishedAt")
    public Date publishedAt;

    @Expose
    @SerializedName("price")
    public long price;

    @Expose
    @SerializedName("adresseText")
    public String adresseText;

}
