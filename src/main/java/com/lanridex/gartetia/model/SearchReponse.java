/*
 * Maps a search reply that holds matching users and annonces with their counts; both lists start
 * empty so a missing key still gives a list.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchReponse implements Serializable {

    /**
     * Only resultCount starts at 0. userCount and annonceCount are boxed and stay null when their
     * keys are absent, so unboxing them can throw.
     */
    @Expose
    @SerializedName("result_count")
    public Integer resultCount = 0;

    @Expose
    @SerializedName("user_count")
    public Integer userCount;

    @Expose
    @SerializedName("annonce_count")
    public Integer annonceCount;

    @Expose
    @SerializedName("users")
    public List<User> users = new ArrayList<>();

    @Expose
    @SerializedName("annonces")
    public List<Annonce> annonces = new ArrayList<>();
}
