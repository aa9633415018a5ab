/*
 * Brand from the API with counts, icon, media and metas, shown as a preference item through
 * IUserPreference. Selection lives in a private flag that setSelected changes and that isChecked
 * reports, with bound views refreshed on each change.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.base.data.annotations.LocalField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Brand extends BaseObservable implements Serializable, IUserPreference {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("user_count")
    public long userCount;

    @Expose
    @SerializedName("annonce_count")
    public long annonceCount;

    @Expose
    @SerializedName("icon")
    public String icon;

    @Expose
    @SerializedName("media")
    public Media media;

    @Expose
    @SerializedName("metas")
    public List<Meta> metas = new ArrayList<>();

    /**
     * Separate from checked: only this flag is reported by isChecked and changed by setSelected.
     */
    private boolean selected;

    @LocalField
    public boolean checked = false;

    public Brand(){}

    /**
     * The int id is widened to long.
     */
    public Brand(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getSubtitle() {
        return name;
    }

    @Override
    public boolean isChecked() {
        return this.selected;
    }

    @Override
    public String getIcon() {
        // Returns the media URL, not the icon string; media must be non-null here.
        return this.media.getUrl();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyChange refreshes every bound property, not only the selection.
        notifyChange();
    }
}
