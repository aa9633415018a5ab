/*
 * Holds one transaction record mapped by Gson from JSON keys, and defines identity by modification
 * date alone: equals and hashCode read only modified, so hash-based sets treat records with the
 * same date as one entry whatever their ids.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Date;

public class Transaction extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("price")
    public int price;

    @Expose
    @SerializedName("product_name")
    public String productName;

    /**
     * Read from operation_type; values are meant to be the Status codes, but the annotation only
     * documents this and nothing checks it.
     */
    @Expose
    @SerializedName("operation_type")
    @Status
    public int status;

    @Expose
    @SerializedName("created")
    public Date created;

    @Expose
    @SerializedName("modified")
    public Date modified;

    @Expose
    @SerializedName("validated")
    public boolean validated;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int STATUS_SELL = 0;
        int STATUS_IN = 1;
        int STATUS_OUT = 2;
    }

    // Two transactions are equal only when both have the same non-null modification date.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        Transaction that = (Transaction) obj;
        return (modified != null && that.modified != null && modified.equals(that.modified));
    }

    /**
     * Hashes only modified to match equals; with a null date the one-element array gives 31.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{modified});
    }
}
