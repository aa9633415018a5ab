/*
 * Models a user account exchanged with the server through Gson, extends BaseObservable for data
 * binding and declares the chat library's IUser interface. Public fields carry the JSON data,
 * while getters turn them into display text: a listing count label, a location from district and
 * city, a French-formatted rating count and a member-since date. Only fetching, followerCount and
 * following have setters that notify bindings; assigning any public field directly refreshes
 * nothing.
 */
package com.lanridex.gartetia.model;

import app.core.base.data.annotations.LocalField;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class User extends BaseObservable implements Serializable, IUser {
    private static final int USER_ADMIN = 185;
    @Expose
    @SerializedName("id")
    public long id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("email")
    public String email;

    /**
     * Both this id and the nested district object are mapped; getDistrictName reads only the
     * object, so a set districtId with a null district still gives an empty name.
     */
    @Expose
    @SerializedName("district_id")
    public Long districtId;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("district")
    public District district;

    @Expose
    @SerializedName("brands")
    public List<Long> brands = new ArrayList<>();

    @Expose
    @SerializedName("fav_categories")
    public List<Long> favCategories = new ArrayList<>();

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("genre")
    public String genre;

    @Expose
    @SerializedName("is_pro")
    public boolean isPro;

    @Expose
    @SerializedName("adresse")
    public String adresse;

    @Expose
    @SerializedName("media")
    public Media media;

    @Expose
    @SerializedName("media_id")
    public Long madiaId;

    @Expose
    @SerializedName("region_id")
    public Long regionId;

    @Expose
    @SerializedName("region")
    public Region region;

    @Expose
    @SerializedName("is_anonyme")
    public boolean isAnonyme;

    @Expose
    @SerializedName("city_id")
    public Long cityId;

    @Expose
    @SerializedName("notification_token")
    public String notificationToken;

    @Expose
    @SerializedName("password")
    public String password;

    @Expose
    @SerializedName("external_Id")
    public String externalId;

    @Expose
    @SerializedName("auth_provider")
    public String authProvider;

    @Expose(serialize = false)
    @SerializedName("profile_pic")
    public String profilePic;

    @Expose(serialize = false)
    @SerializedName("last_request_time")
    public Date lastRequestTime;

    @Expose(serialize = false)
    @SerializedName("annonce_count_online")
    public long annonceCountOnline;

    @Expose(serialize = false)
    @SerializedName("product_count")
    public long productCount;

    @Expose(serialize = false)
    @SerializedName("share_count")
    public long shareCount;

    @Expose(serialize = false)
    @SerializedName("sell_count")
    public long sellCount;

    @Expose(serialize = false)
    @SerializedName("follower_count")
    public long followerCount;

    @Expose(serialize = false)
    @SerializedName("following_count")
    public long followingCount;

    @Expose(serialize = false)
    @SerializedName("order_rating_avg")
    public float ratingRates;

    @Expose(serialize = false)
    @SerializedName("order_rating_count")
    public int ratingCount;

    @Expose(serialize = false)
    @SerializedName("city")
    public City city;

    private boolean fetching;

    @Expose
    @SerializedName("jwt")
    public String authToken;

    @Expose(serialize = false)
    @SerializedName("created")
    public Date created;

    @Expose
    @SerializedName("id_firebase")
    public String firbaseId;

    @Expose(serialize = false)
    @SerializedName("following")
    public boolean following;

    @LocalField
    public int drawable;

    /**
     * Plural only above one: 0 gives 0 Annonce, 1 gives 1 Annonce, 2 gives 2 Annonces.
     */
    public String getAnnonceCountLabel() {
        return annonceCountOnline +
                (annonceCountOnline > 1 ? " Annonces" : " Annonce");
    }

    public String getDistrictName() {
        return district != null ? district.name : "";
    }

    public String getDisplayName() {
        // String.format renders a null name as the text null; trim then removes surrounding
        // spaces.
        return String.format(Locale.getDefault(),"%s", name).trim();
    }

    public String getLocation() {
        StringBuilder location = new StringBuilder();

        // The separator follows the district only when its name is non-empty: district Nord with
        // city Lyon gives Nord, Lyon; a district with a null city leaves a trailing comma and
        // space; neither gives an empty string.
        String districtName = getDistrictName();
        location.append(getDistrictName());
        if(!TextUtils.isEmpty(districtName))
            location.append(", ");
        if (city != null)
            location.append(city.name);

        return location.toString();
    }

    public String getRatingText() {
        // Zero ratings yield an empty string; otherwise the count is grouped with French
        // separators, so 1500 becomes 1 500 avis.
        if (ratingCount == 0) {
            return "";
        }

        StringBuilder ratingCountFormatted = new StringBuilder();

        ratingCountFormatted.append(NumberFormat.getInstance(Locale.FRENCH).format(ratingCount));
        return ratingCountFormatted.append(" avis").toString();
    }


    public String getMemberSinceText() {
        String memberSinceText = "Membre depuis le -";
        // A new formatter per call means no SimpleDateFormat instance is shared; it uses the
        // default time zone and gives two-digit day and month with a four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // A null created keeps the dash placeholder text.
        if (created != null) {
            memberSinceText = new StringBuilder().append("Membre depuis le ").append(simpleDateFormat.format(created)).toString();
        }
        return memberSinceText;
    }


    public boolean isFetching() {
        return fetching;
    }


    // The numeric arguments below are generated data binding property ids.
    public void setFetching(boolean fetching) {
        this.fetching = fetching;
        notifyPropertyChanged(58);
    }

    public void setFollowerCount(long followerCount) {
        this.followerCount = followerCount;
        notifyPropertyChanged(61);
    }

    public void setFollowing(boolean following) {
        this.following = following;
        notifyPropertyChanged(62);
    }


    public User() {

    }

    /**
     * Fills only username, city and profile picture, leaving id and token unset; created is
     * stamped with the current time, so getMemberSinceText shows a date rather than the dash.
     */
    public User(String username, City city, String profilePic) {
        this.username = username;
        this.city = city;
        this.profilePic = profilePic;
        this.created = new Date();
    }
}
