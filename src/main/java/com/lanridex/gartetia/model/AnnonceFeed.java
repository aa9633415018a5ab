/*
 * Maps the user key of a JSON object to a User.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnonceFeed {
    @Expose
    @SerializedName("user")
    public User user;
}
