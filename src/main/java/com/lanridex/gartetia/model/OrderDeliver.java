/*
 * Carries the id, name and media of the entity in an order's livreur field, filled by Gson from
 * the serialized names.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDeliver implements Serializable
{

    @Expose
    @SerializedName(value = "id")
    public int id;
    @Expose
    @SerializedName(value = "name")
    public String name;
    @Expose
    @SerializedName(value = "media")
    public Media media;

}
