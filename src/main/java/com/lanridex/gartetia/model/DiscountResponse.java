/*
 * Titled group of Annonce items read from the key "products"; the list starts empty, so it stays
 * non-null when that key is absent.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscountResponse implements Serializable {
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("products")
    @Expose
    public List<Annonce> annonces = new ArrayList<>();

}
