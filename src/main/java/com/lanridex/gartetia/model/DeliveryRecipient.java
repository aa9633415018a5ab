/*
 * Gson-mapped delivery recipient with an id, name, phone and the id of a user profile, plus a
 * local selected flag.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeliveryRecipient extends BaseObservable implements Serializable {

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("user_profil_id")
    @Expose
    public long userId;

    public boolean isSelected() {
        return selected;
    }


    private boolean selected;

    @Override
    public String toString() {
        // Gives "name - phone"; a missing part prints as "null", e.g. "Ada - null".
        return name + " - " + phone;
    }
}
