/*
 * The value of one attribute of a listing, with that attribute's definition embedded.
 */
package com.lanridex.gartetia.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnonceMeta implements Serializable {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("annonce_id")
    public long annonceId;
    @Expose
    @SerializedName("meta_id")
    public long metaId;
    @Expose
    @SerializedName("value")
    public String value;
    @Expose
    @SerializedName("meta")
    public Meta meta;

    /**
     * Example: value 12 with suffix kg gives "12 kg"; with no meta or an empty suffix, the raw
     * value is returned.
     */
    public String getDisplayValue() {
        return (meta != null && !TextUtils.isEmpty(meta.suffix)) ? String.format("%s %s", value, meta.suffix) : this.value;
    }
}
