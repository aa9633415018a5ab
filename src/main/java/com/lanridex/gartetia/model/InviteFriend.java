/*
 * Reply to a friend invite: a boolean result and a status string, filled by Gson.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InviteFriend {

    @Expose
    @SerializedName("result")
    private boolean result;
    @Expose
    @SerializedName("status")
    private String status;


}
