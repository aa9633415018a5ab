/*
 * Wraps a list of products keyed by annonce id, each with a final and a base price and a free
 * shipping flag, mapped by Gson under products.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductParams {

    @Expose
    @SerializedName(value = "products")
    private List<ProductsBean> products;

    /**
     * Fields are private with no accessors, so only reflection such as Gson's reaches them.
     */
    public static class ProductsBean {


        @Expose
        @SerializedName(value = "annonce_id")
        private int annonceId;
        @Expose
        @SerializedName(value = "final_price")
        private int finalPrice;
        @Expose
        @SerializedName(value = "base_price")
        private int basePrice;
        @Expose
        @SerializedName(value = "free_shipping")
        private boolean freeShipping;
    }
}
