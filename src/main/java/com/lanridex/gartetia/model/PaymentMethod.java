/*
 * Describes one payment option with a display name, short description, icon and id from the
 * server. It also holds local state: a selected flag, a drawable resource and a phone number.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.base.data.annotations.LocalField;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PaymentMethod extends BaseObservable implements Serializable
{
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentType {}
    /**
     * Integer type codes; the PaymentType annotation is kept in source only, and no shown field
     * applies it.
     */
    public static final int PAYMENT_TYPE_AIRTEL = 1;
    public static final int PAYMENT_TYPE_MTN = 2;
    @SerializedName(value = "display_name")
    @Expose
    public String displayName;
    @SerializedName(value = "shot_description")
    @Expose
    public String shotDescription;
    @SerializedName(value = "icon")
    @Expose
    public String icon;
    @SerializedName(value = "id")
    @Expose
    public int id;
    private boolean selected;
    @LocalField
    public int iconDrawable;
    public String phone;

    public void setSelected(boolean selected) {

        this.selected = selected;
        // notifyChange refreshes every bound property, whereas setPhone notifies a single property
        // id.
        this.notifyChange();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        this.notifyPropertyChanged(128);
    }
}
