/*
 * Maps one saved search entry from JSON as an id and its keyword text.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Search implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("keyword")
    public String keyword;

}
