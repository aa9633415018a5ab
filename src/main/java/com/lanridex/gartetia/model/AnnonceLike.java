/*
 * Like state for a listing as read from JSON: the current like count and whether it is liked,
 * observable for data binding.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnonceLike extends BaseObservable implements Serializable {
    @Expose
    @SerializedName("like_count")
    public int likeCount;
    @Expose
    @SerializedName("liked")
    public boolean liked;
}
