/*
 * Saved delivery address read from JSON, holding contact name and phone, address lines, the
 * region, city and district ids and, when the server sends them, the nested objects themselves. A
 * selected flag with no key annotation drives list selection, and setSelected refreshes every
 * bound property. The two builders turn the nested objects into display labels and skip any part
 * that is null.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class DeliveryAddress extends BaseObservable implements Serializable {

    @SerializedName("id")
    @Expose
    public long id;


    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("region_id")
    @Expose
    public long regionId;
    @SerializedName("city_id")
    @Expose
    public long cityId;
    @SerializedName("district_id")
    @Expose
    public long districtId;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("address_line_2")
    @Expose
    public String adreessLigne2;

    @SerializedName("region")
    @Expose
    public Region region;
    @SerializedName("city")
    @Expose
    public City city;
    @SerializedName("district")
    @Expose
    public District district;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyChange();
    }

    private boolean selected;

    /**
     * Equality rests only on id and the selected flag, so two copies of one address differ once
     * only one is selected; hashCode uses the same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeliveryAddress that = (DeliveryAddress) o;
        return id == that.id &&
                selected == that.selected;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, selected);
    }

    /**
     * District "Ada" and city "Bela" give "Ada - Bela"; without a city the result is "Ada - " with
     * the separator kept, and with neither it is empty.
     */
    public String getDistrictAndCity() {
        StringBuilder result = new StringBuilder();
        if (district != null) {
            result.append(district.name).append( " - ");
        }
        if (city != null) {
            result.append(city.name);
        }
        return result.toString();
    }

    /**
     * The region sits in the middle and the city is bracketed, e.g. "Ada - North (Bela)".
     */
    public String getFullLocation() {
        StringBuilder result = new StringBuilder();
        if (district != null) {
            result.append(district.name).append( " - ");
        }
        if (region != null) {
            result.append(region.name);
        }
        if (city != null) {
            result.append(" (").append(city.name).append(")");
        }
        return result.toString();
    }
}
