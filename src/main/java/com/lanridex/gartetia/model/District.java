/*
 * District read from JSON with its region id, the nested region when sent, and its coordinates
 * kept as strings. It acts as a letter-groupable, selectable chip: getTitle returns the name for
 * all three interfaces and getId returns the id. The loading and selected flags are marked
 * @LocalField, and setSelected refreshes every bound property.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.core.base.data.annotations.LocalField;

import java.io.Serializable;

public class District extends BaseObservable implements Serializable, ILetterGroupable, ISelectable, IChip {

    @SerializedName("id")
    @Expose
    public long id;

    /**
     * Builds a district from just an id and a name, leaving the region and coordinates unset.
     */
    public District(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public District() {}

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("region_id")
    @Expose
    public long regionId;

    @SerializedName("region")
    @Expose
    public Region region;

    @SerializedName("lat")
    @Expose
    public String lat;

    @SerializedName("lng")
    @Expose
    public String lng;

    @LocalField
    public boolean loading;

    @LocalField
    public boolean selected;
    private boolean disabled;


    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }
}
