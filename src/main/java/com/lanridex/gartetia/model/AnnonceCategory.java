/*
 * A join record linking a listing id to a category id, with the category itself optionally
 * embedded, mapped from JSON by Gson.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnonceCategory implements Serializable {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("annonce_id")
    public long annonceId;
    @Expose
    @SerializedName("category_id")
    public long categoryId;
    @Expose
    @SerializedName("category")
    public Category category;

    public AnnonceCategory(long id, long annonceId, long categoryId) {
        this.id = id;
        this.annonceId = annonceId;
        this.categoryId = categoryId;
    }

    /**
     * The no-argument constructor lets Gson create an instance before filling in its fields.
     */
    public AnnonceCategory() {
    }
}
