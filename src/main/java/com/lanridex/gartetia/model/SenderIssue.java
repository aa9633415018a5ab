/*
 * Has the same four-field shape as ReceiverIssue: an id, a name, a profile_pic spelled as its key,
 * and a phone, all observable and Serializable.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class SenderIssue extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("profile_pic")
    public String profile_pic;
    @Expose
    @SerializedName("phone")
    public String phone;
}
