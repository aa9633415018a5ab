/*
 * Counts of annonces by status (online, offline and sold), filled by Gson from the matching
 * snake_case JSON keys.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnnonceStat {

    @Expose
    @SerializedName("online_count")
    public int onlineCount;

    @Expose
    @SerializedName("offline_count")
    public int offlineCount;

    @Expose
    @SerializedName("sold_count")
    public int soldCount;
}
