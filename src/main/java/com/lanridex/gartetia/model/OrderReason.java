/*
 * Describes a selectable reason with a name, a description and a count of ratings that cite it,
 * read by Gson.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OrderReason extends BaseObservable implements Serializable {

    @Expose
    @SerializedName(value = "id")
    public int id;

    @Expose
    @SerializedName(value = "name")
    public String name;
    @Expose
    @SerializedName(value = "description")
    public String description;
    @Expose
    @SerializedName(value = "created")
    public Date created;
    @Expose
    @SerializedName(value = "order_rating_count")
    public int orderRatingCount;

    /**
     * Selection flag with no Gson annotations; nothing here notifies observers when it changes.
     */
    public boolean selected;
}
