/*
 * Pairs past searches read from "history" with annonces read from "annonces". Both lists start
 * empty, so a missing key still yields a list.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHistoryResponse implements Serializable {

    @Expose
    @SerializedName("history")
    public List<Search> searches = new ArrayList<>();

    @Expose
    @SerializedName("annonces")
    public List<Annonce> recommendations = new ArrayList<>() ;

}
