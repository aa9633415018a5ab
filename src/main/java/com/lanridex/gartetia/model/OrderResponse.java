/*
 * Wraps a server reply to an order call: a success flag, the resulting order in entity, and a
 * message.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderResponse implements Serializable
{


    @Expose
    @SerializedName(value = "success")
    public boolean success;
    @Expose
    @SerializedName(value = "entity")
    public Order entity;
    @Expose
    @SerializedName(value = "message")
    public String message;


}
