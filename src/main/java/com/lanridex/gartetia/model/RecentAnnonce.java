/*
 * Maps an id, a name and an imageUrl key from JSON; the class is neither observable nor
 * Serializable.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecentAnnonce {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;


}
