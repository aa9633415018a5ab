/*
 * A listing record that Gson maps from JSON through SerializedName keys; it is observable for data
 * binding and Serializable. Besides the raw fields it derives display values: prices in FCFA with
 * French grouping, a discount label, a location label and chips, a date text and image slider
 * data. The location chips and slider data are built lazily and cached in fields. isSold makes the
 * price helpers use prixPromo instead of price, and equality and hashing depend on publishedAt
 * alone.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;

import app.binding.ImageData;
import app.core.base.data.annotations.LocalField;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Annonce extends BaseObservable implements Serializable {
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("city")
    public City city;
    @Expose
    @SerializedName("categories")
    public List<Category> categories = new ArrayList<>();
    @Expose
    @SerializedName("medias")
    public List<Media> medias = new ArrayList<>();
    @Expose
    @SerializedName("annonce_categories")
    public List<AnnonceCategory> annonceCategories = new ArrayList<>();
    @Expose
    @SerializedName("annonces_metas")
    public List<AnnonceMeta> annonceMetas = new ArrayList<>();
    @Expose
    @SerializedName("metas")
    public List<Meta> metas = new ArrayList<>();
    @Expose
    @SerializedName("published_at")
    public Date publishedAt;
    @Expose
    @SerializedName("type")
    public Type type = Type.AD;
    /**
     * Expose with serialize = false means the field is read from JSON but left out when written,
     * once Gson honours Expose.
     */
    @Expose(serialize = false)
    @SerializedName("annonce_offers")
    public List<Offer> offers = new ArrayList<>();

    @Expose
    @SerializedName("start_at")
    public Date startAt;
    @Expose
    @SerializedName("end_at")
    public Date endAt;
    /**
     * Boxed, so a missing promo price stays null; every reader here treats null as 0.
     */
    @Expose
    @SerializedName("prix_promo")
    public Integer prixPromo;
    @Expose
    @SerializedName("price")
    public int price;
    @Expose
    @SerializedName("user_id")
    public long userId;
    @Expose
    @SerializedName("city_id")
    public long cityId;
    @Expose
    @SerializedName("district_id")
    public long districtId;
    @Expose(serialize = false)
    @SerializedName("accept_payment")
    public boolean acceptPayment;
    @Expose
    @SerializedName("is_pro")
    public boolean isPro;
    @Expose
    @SerializedName("expiration_date")
    public Date expirationDate;
    @Expose
    @SerializedName("is_online")
    public boolean isOnline;
    @Expose
    @SerializedName("created")
    public Date created;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("liked")
    public boolean liked;
    @Expose
    @SerializedName("lat")
    public String lat;
    @Expose
    @SerializedName("lng")
    public String lng;
    /**
     * Private and reached through the contactable getters and setters below; the setters notify
     * data binding.
     */
    @Expose
    @SerializedName("is_whatsapp_contactable")
    private boolean isWathsappContactable;
    @Expose
    @SerializedName("is_sms_contactable")
    private boolean isSmsConctable;
    @Expose
    @SerializedName("is_phone_contactable")
    private boolean isPhoneContactable;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("is_livrable")
    public boolean isLivrable;
    @Expose
    @SerializedName("annonce_delivery")
    public AnnonceDelivery annonceDelivery;
    @Expose
    @SerializedName("user")
    public User user;
    @Expose
    @SerializedName("thumb")
    public Media thumb;
    @Expose
    @SerializedName("like_count")
    public int likeCount;
    @Expose
    @SerializedName("livreurs")
    public List<Deliver> livreurs = new ArrayList<>();
    @Expose
    @SerializedName("annonces_images_count")
    public int imageCount;
    @Expose
    @SerializedName("offer_available")
    public boolean offertAvailable;
    @Expose
    @SerializedName("comment_count")
    public long commentCount;
    @Expose
    @SerializedName("annonce_view_count")
    public long annonceViewCount;
    @Expose
    @SerializedName("region_id")
    public long regionId;
    @Expose
    @SerializedName("region")
    public Region region;
    @Expose(serialize = false)
    @SerializedName("annonce_share_count")
    public int shareCount;
    @Expose(serialize = false)
    @SerializedName("annonce_offer_count")
    public int offerCount;
    @Expose
    @SerializedName("is_sold")
    public boolean isSold;
    @Expose
    @SerializedName("expired")
    public boolean expired;
    @Expose
    @SerializedName("etat")
    public Etat etat;
    @Expose
    @SerializedName("brand")
    public Brand brand;
    @Expose
    @SerializedName("district")
    public District district;

    /**
     * A zero or negative price counts as no price.
     */
    public boolean hasPrice() {
        return price > 0;
    }

    /**
     * Needs acceptPayment plus a positive effective price, which is prixPromo when isSold and
     * price otherwise. Example: sold with prixPromo 5000 and acceptPayment true gives true, while
     * not sold with price 0 gives false.
     */
    public boolean hasPaymentOption() {
        // If isSold is true and prixPromo is null, the promo price counts as 0.
        return (isSold ? (prixPromo != null ? prixPromo : 0) : price) > 0 && acceptPayment;
    }

    @LocalField
    public int drawable;

    @LocalField
    public boolean selected;

    private int quantity;

    public boolean hasCoupon = false;

    /**
     * The primitive default id of 0 marks a record that has no id.
     */
    public boolean isUnsaved() {
        return id == 0;
    }

    public boolean isPhoneContactable() {
        return isPhoneContactable;
    }

    public boolean isSmsContactable() {
        return isSmsConctable;
    }

    public boolean isWhatsappContactable() {
        return isWathsappContactable;
    }

    public void setPhoneContactable(boolean phoneContactable) {
        this.isPhoneContactable = phoneContactable;
        // generated binding id of the property
        notifyPropertyChanged(86);
    }

    public void setSmsContactable(boolean smsConctable) {
        this.isSmsConctable = smsConctable;
        // generated binding id of the property
        notifyPropertyChanged(90);
    }

    public void setWhatsappContactable(boolean wathsappContactable) {
        this.isWathsappContactable = wathsappContactable;
        // generated binding id of the property
        notifyPropertyChanged(92);
    }

    // Never less than one item
    public int getQuantity() {
        return quantity <= 0 ? 1 : quantity;
    }

    /**
     * notifyChange refreshes every bound property, not just one id.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyChange();
    }

    /**
     * Cache for getLocationChips. It is public, so callers can fill it or clear it.
     */
    public List<District> locationChip = new ArrayList<>();

    public List<District> getLocationChips() {
        // Built only while the list is empty, so later changes to city or district are not
        // reflected until it is cleared. A city plus a district give two chips, with the city
        // wrapped as a District carrying the city's id and name.
        if (locationChip.isEmpty()) {
            if (city != null) {
                locationChip.add(new District(city.id, city.name));
            }
            if (district != null) locationChip.add(district);
        }
        return locationChip;
    }

    /**
     * Example: city name A and district name B give "A > B"; a city alone gives "A > "; neither
     * gives an empty string.
     */
    public String getLocationLabel() {
        return (city != null ? "" + city.name + " > " : "")
                + (district != null ? district.name : "");
    }

    /**
     * Returns a negative percentage. For example, price 10000 and prixPromo 7500 give a 25
     * reduction, shown as "-25%". A price of 0 breaks this; a null prixPromo counts as 0.
     */
    public String getDiscountLabel() {
        // When the listing is not sold, the label is the plain string 0, with no percent sign.
        if (!isSold) return String.valueOf(0);
        float a = (float) price - (prixPromo != null ? prixPromo : 0);
        // The division is done in float and the int cast truncates: price 3000 with prixPromo 2000
        // gives a = 1000 and b = 33.33, shown as "-33%".
        float b = a * 100 / price;
        return ((int) b) * -1 + "%";
    }

    public String getFormattedPrice() {
        StringBuilder builder = new StringBuilder();
        // Groups thousands with the French separator, so 10000 is shown as 10 000 followed by
        // FCFA.
        builder.append(NumberFormat.getInstance(Locale.FRENCH).format(price));
        return builder.append(" FCFA").toString();
    }

    public String getDisplayPrice() {
        // Not sold shows the regular price; sold shows prixPromo, or 0 FCFA when it is null.
        if (!isSold) return getFormattedPrice();
        StringBuilder builder = new StringBuilder();
        builder.append(NumberFormat.getInstance(Locale.FRENCH).format(prixPromo != null ? prixPromo : 0));
        return builder.append(" FCFA").toString();
    }

    public String getViewCountText() {
        return "" + annonceViewCount;
    }

    /**
     * The publication date as dd/MM/yyyy; no date gives the "--/--/---" placeholder.
     */
    public String getDateText() {
        if (publishedAt == null) return "--/--/---";
        // Makes a new formatter on each call, using the device's default locale.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(publishedAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Annonce product = (Annonce) obj;
        // Two distinct instances are equal only when both publishedAt dates are set and match. The
        // id and all other fields are ignored, and a null date on either side makes them unequal.
        return publishedAt != null && product.publishedAt != null && publishedAt.equals(product.publishedAt);
    }

    @LocalField
    private ArrayList<ImageData> imageSliders;

    public ArrayList<ImageData> getImageSliders() {
        // Built once from medias, in order, with one ImageData per media URL; later changes to
        // medias are not picked up.
        if (imageSliders == null) {
            imageSliders = new ArrayList<>();
            if (medias.size() > 0)
                for (Media m : medias) {
                    ImageData imageData = new ImageData(m.getUrl());
                    imageSliders.add(imageData);
                }
        }
        return imageSliders;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals uses, so equal listings hash alike.
        return Objects.hash(publishedAt);
    }

    public enum Type {
        /**
         * The JSON values "1" and "2" map to AD and EVENT, and the field keeps its AD default when
         * the key is absent.
         */
        @SerializedName("1")
        AD(1),
        @SerializedName("2")
        EVENT(2);
        private final int value;

        Type(int value) {
            this.value = value;
        }

    }

    private boolean inFav;
}
