/*
 * Holds three order counters, completed, pending and cancelled, read by Gson under camelCase keys
 * unlike the snake_case keys of the other models.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStat extends BaseObservable implements Serializable {

    @SerializedName(value = "completedCount")
    @Expose
    public int completedCount;
    @SerializedName(value = "pendingCount")
    @Expose
    public int pendingCount;
    @SerializedName(value = "cancelledCount")
    @Expose
    public int cancelledCount;

}
