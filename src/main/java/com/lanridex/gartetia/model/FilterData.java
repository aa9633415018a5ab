/*
 * Option lists for filtering: categories, metas, regions, brands and etats. Each is read from its
 * key and starts empty, so it stays non-null when that key is absent.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FilterData {

    @SerializedName("categories")
    @Expose
    public List<Category> categories = new ArrayList<>();

    @SerializedName("metas")
    @Expose
    public List<Meta> metas = new ArrayList<>();

    @SerializedName("regions")
    @Expose
    public List<Region> regions = new ArrayList<>();

    @SerializedName("brands")
    @Expose
    public List<Brand> brands = new ArrayList<>();

    @SerializedName("etats")
    @Expose
    public List<Etat> etats = new ArrayList<>();
}
