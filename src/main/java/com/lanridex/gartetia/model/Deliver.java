/*
 * Delivery provider from the API with contact details, media and modified time, plus local
 * selection, description and drawable. Equality needs matching id and selection and a non-null
 * modified time on both sides, and hashCode uses the same three values.
 */
package com.lanridex.gartetia.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class Deliver extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("numero")
    public String numero;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("media")
    public Media media;

    @Expose
    @SerializedName("modified")
    public Date modified;

    /**
     * Selection flag, changed only through setSelected, which notifies bound views.
     */
    private boolean selected;

    public String description;

    @DrawableRes
    public int drawableId;

    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Deliver deliver = (Deliver) obj;
        // If either modified is null the result is false, so two distinct objects with id 3, the
        // same selection and no modified time compare unequal; only the same instance is then
        // equal to itself.
        return id == deliver.id
                && selected == deliver.selected
                && modified != null
                && deliver.modified != null
                && this.modified.equals(deliver.modified);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyChange refreshes every bound property.
        notifyChange();
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts a null modified, so hashing does not throw.
        return Objects.hash(id, modified, selected);
    }
}
