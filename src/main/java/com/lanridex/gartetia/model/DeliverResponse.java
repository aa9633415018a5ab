/*
 * Delivery option read from JSON: Gson fills the exposed fields from the keys named in the
 * annotations, while a selected flag with no key annotation holds the list selection and data
 * binding observes it through setSelected.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DeliverResponse extends BaseObservable implements Serializable {

    @SerializedName("id")
    @Expose
    public long id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("delivery_date")
    @Expose
    public Date deliveryDate;
    @SerializedName("is_vendor")
    @Expose
    public boolean isVendor;
    @SerializedName("fees")
    @Expose
    public int fees;
    @SerializedName("media")
    @Expose
    public Media media;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifies binding observers of one property, identified by a fixed numeric id, rather
        // than of the whole object.
        notifyPropertyChanged(157);
    }

    private boolean selected;

}
