/*
 * Maps a region from JSON with its city link, coordinates, district count and nested districts. It
 * adds local selected, disabled and loading flags, and the ISelectable and ILetterGroupable
 * overrides expose those flags along with the id and name through getId and getTitle.
 */
package com.lanridex.gartetia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.base.data.annotations.LocalField;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Region extends BaseObservable implements Serializable, ISelectable, ILetterGroupable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("city_id")
    public long cityId;

    @Expose
    @SerializedName("city_name")
    public String cityName;

    /**
     * Coordinates are kept as the strings received, not parsed into numbers.
     */
    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("lng")
    public String lng;

    @Expose
    @SerializedName("district_count")
    public long districtCount;

    /**
     * Starts as an empty list, so a response without the key still yields a list; an explicit JSON
     * null replaces it with null.
     */
    @Expose
    @SerializedName("districts")
    public List<District> districts = new ArrayList<>();

    @LocalField
    public boolean selected;

    @LocalField
    public boolean disabled;

    @LocalField
    private boolean loading;

    @Expose
    @SerializedName("city")
    public City city;

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public Region() {
    }

    public Region(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /**
     * Stores the flag and then notifies data-binding observers, so bound views redraw the
     * selection.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Unlike setSelected, this stores the flag without calling notifyChange.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
