/*
 * Notification record from the API, with a type string matched against the TYPE_ constants, a
 * target id and a read flag. Equality and hashing use only id and read, so a list diff sees a
 * notification turning read as a changed item, while edits to title or message leave it equal.
 */
package com.lanridex.gartetia.model;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class AppNotification extends BaseObservable implements Serializable {

    /**
     * Values compared against type; matching is exact and case-sensitive.
     */
    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_ABONNEMENT = "abonnement";
    public static final String TYPE_FOLLOWER_ADS = "follower_ads";
    public static final String TYPE_ANNONCE = "annonce";
    public static final String TYPE_VENTE = "vente";
    public static final String TYPE_ORDER = "order";

    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("user_id")
    public long userId;

    /**
     * Id of the item the notification points to, read together with type.
     */
    @Expose
    @SerializedName("target")
    public long target;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("created")
    public Date created;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("image_url")
    public String imageUrl;

    @Expose
    @SerializedName("readed")
    public boolean read;

    public boolean isAnnonceOrFollowerAds(){
        // A null type returns false instead of throwing; type "follower_ads" gives true, "vente"
        // gives false.
        return type != null && (type.equals(TYPE_ANNONCE) || type.equals(TYPE_FOLLOWER_ADS));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AppNotification that = (AppNotification) obj;
        // Two objects with id 7 but read false and true are unequal.
        return id == that.id && this.read == that.read;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects get equal hashes.
        return Objects.hash(id, this.read);
    }
}
