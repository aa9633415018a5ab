/*
 * Maps a person's id, name, profile picture and phone from JSON into an observable Serializable
 * object; profile_pic keeps the key's snake_case spelling.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ReceiverIssue extends BaseObservable implements Serializable {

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
