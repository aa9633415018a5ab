/*
 * Holds one motif and an optional description as a Gson-mapped, observable and Serializable
 * object; selected has no JSON key and is marked LocalField instead.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.base.data.annotations.LocalField;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RaisonSignalStoryObj extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("motif")
    public String motif;
    @Expose
    @SerializedName("description")
    public String description;
    @LocalField
    public boolean selected;

    /**
     * Sets only motif, so description stays null and selected stays false.
     */
    public RaisonSignalStoryObj(String motif) {

        this.motif = motif;
    }

    public RaisonSignalStoryObj() {
    }
}
