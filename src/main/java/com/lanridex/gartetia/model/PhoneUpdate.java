/*
 * Holds the reply to a phone update: a success flag, the returned phone and a message.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneUpdate implements Serializable {



    @SerializedName(value = "success")
    @Expose
    public boolean success;

    @SerializedName(value = "phone")
    @Expose
    public String phone;

    @SerializedName(value = "message")
    @Expose
    public String message;

}
