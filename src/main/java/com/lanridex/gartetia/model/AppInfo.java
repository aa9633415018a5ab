/*
 * Version data from the API: the current app version number and whether an update is forced.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppInfo implements Serializable {

    /**
     * The JSON key is matched exactly as written, currentVesion.
     */
    @Expose
    @SerializedName("currentVesion")
    public int currentVersion;

    @Expose
    @SerializedName("force")
    public boolean force;
}
