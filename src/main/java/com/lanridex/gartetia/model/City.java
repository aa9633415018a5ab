/*
 * City with coordinates as strings, counts and its regions, used as a selectable (ISelectable) and
 * letter-grouped (ILetterGroupable) list item. Selection, loading and disabled state are held
 * locally; setLoading notifies one bound property while setSelected notifies nothing.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.base.data.annotations.LocalField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class City extends BaseObservable implements Serializable, ISelectable, ILetterGroupable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Latitude and longitude arrive as strings and must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("lng")
    public String lng;

    @Expose
    @SerializedName("annonce_count")
    public int annonceCount;

    @Expose
    @SerializedName("user_count")
    public int userCount;

    @Expose
    @SerializedName("region_count")
    public long regionCount;

    /**
     * Empty by default, so a reply without regions still yields a usable list.
     */
    @Expose
    @SerializedName("regions")
    public List<Region> regions = new ArrayList<>();

    @LocalField
    private boolean selected;

    @LocalField
    private boolean loading;

    @LocalField
    public boolean disabled;

    public City(){}

    public City(long id, String name) {
        this.id = id;
        this.name = name;
    }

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
        return this.id;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public void setSelected(boolean selected) {
        // No change notification is sent, so bound views do not redraw from this call alone.
        this.selected = selected;
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    public void setLoading(boolean loading) {
        // Only the binding property with the id below is refreshed, not all of them.
        this.loading = loading;
        // data-binding property id
        notifyPropertyChanged(103);
    }
}
