/*
 * Holds one order as read from the server, with its unit price, quantity, delivery fees, parties,
 * payment and status history, and derives display values from it. Gson fills the fields by their
 * serialized names; the getters then map the integer status to a color resource and a French
 * label, build HTML strings for the order and transaction numbers, and compute the total. Equality
 * and hashing rest on the modified timestamp alone, so two instances compare equal only when both
 * carry the same non-null modified date.
 */
package com.lanridex.gartetia.model;

import androidx.databinding.BaseObservable;
import android.text.Html;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import app.core.base.data.annotations.LocalField;

import com.lanridex.gartetia.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Order extends BaseObservable implements Serializable
{
    /**
     * Integer codes held in status; the color and label getters switch on them, and any value
     * outside this set falls to their defaults.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_PROCESSING = 1;
    public static final int STATUS_VENDOR_VALIDATED = 2;
    public static final int STATUS_IN_ROAD = 3;
    public static final int STATUS_COMPLETED = 4;
    public static final int STATUS_CANCELLED = 5;
    public static final int STATUS_REJECTED = 6;
    public static final int STATUS_IN_DELIVERY = 7;
    /**
     * Timeline of status events; serialize = false lets an Expose-aware Gson read it from
     * responses without writing it back out.
     */
    @Expose(serialize = false)
    @SerializedName(value = "order_status")
    public List<OrderStatus> orderStatus = new ArrayList<>();

    public @interface Status{}
    @Expose
    @SerializedName(value = "id")
    public long id;
    @Expose
    @SerializedName(value = "numero")
    public String numero;
    @Expose
    @SerializedName(value = "user_id")
    public long userId;
    @Expose
    @SerializedName(value = "annonce_id")
    public long annonceId;
    @Expose
    @SerializedName(value = "delivery_address_id")
    public long deliveryAddressId;
    @Expose
    @SerializedName(value = "payment_method_id")
    public long paymentMethodId;
    @Expose
    @SerializedName(value = "delivery_recipient_id")
    public long deliveryRecipientId;
    @Expose
    @SerializedName(value = "price")
    public int price;
    @Expose
    @SerializedName(value = "discount")
    public int discount;
    @Expose
    @SerializedName(value = "created")
    public Date created;
    @Expose
    @SerializedName(value = "status")
    @Status
    public int status;
    @Expose
    @SerializedName(value = "transaction_no")
    public String transactionNo;
    @Expose
    @SerializedName(value = "payment_url")
    public String paymentUrl;
    @Expose
    @SerializedName(value = "modified")
    public Date modified;
    @Expose
    @SerializedName(value = "user")
    public User user;
    @Expose
    @SerializedName(value = "delivery_recipient")
    public DeliveryRecipient deliveryRecipient;
    @Expose
    @SerializedName(value = "annonce")
    public Annonce annonce;
    @Expose
    @SerializedName(value = "paid")
    public boolean paid;
    @Expose
    @SerializedName(value = "paid_at")
    public Date paidAt;
    @Expose
    @SerializedName(value = "delivery_date")
    public Date deliveryDate;
    @Expose
    @SerializedName(value = "qty")
    public int qty;
    @Expose
    @SerializedName(value = "livreur")
    public OrderDeliver livreur;
    @Expose
    @SerializedName(value = "issue")
    public Issue issue;
    @Expose
    @SerializedName(value = "rating")
    public OrderRating rating;
    @Expose
    @SerializedName(value = "payment_method")
    public PaymentMethod paymentMethod;
    @Expose
    @SerializedName(value = "delivery_address")
    public DeliveryAddress deliveryAddress;

    @Expose
    @SerializedName(value = "delivery_fees")
    public int deliveryFees;
    /**
     * Selection flag with no Expose annotation, unlike the server fields.
     */
    @LocalField
    public boolean selected;

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        Order order = (Order) o;
        // An instance with a null modified date equals only itself; hashCode hashes the same
        // single field, so equal orders always share a hash.
        return modified != null && order.modified != null && modified.equals(order.modified);
    }
    @Override
    public int hashCode() {

        return Arrays.hashCode(new Object[] {modified});
    }


    public CharSequence getFormattedNumero() {
        // Plain text passed through Html.fromHtml; a null numero is appended as the text null.
        return Html.fromHtml(new StringBuilder()
                .append("Numéro : #")
                .append(this.numero)
                .toString());
    }

    public int getStatusColor() {
        // Default color, kept for STATUS_REJECTED and any code not listed below.
        int color = R.color.purpulColor;
        if(this.status == Order.STATUS_VENDOR_VALIDATED)
            color = R.color.amberColor;
        else if(this.status == Order.STATUS_COMPLETED)
            color = R.color.colorPrimary;
        else if(this.status == Order.STATUS_PENDING)
            color = R.color.amberColor;
        else if(this.status == Order.STATUS_PROCESSING)
            color =  R.color.yellowColor;
        else if(this.status == Order.STATUS_CANCELLED)
            color = R.color.red_primary;
        else if(this.status == Order.STATUS_IN_ROAD || this.status == Order.STATUS_IN_DELIVERY)
            color = R.color.blueColor;
        return color;
    }

    public String getStatusLabel() {
        // Default label, returned for STATUS_REJECTED and any unlisted code; IN_ROAD and
        // IN_DELIVERY share one label.
        String label = "Rejeté";
        if(this.status == Order.STATUS_VENDOR_VALIDATED)
            label = "En préparation";
        else if(this.status == Order.STATUS_COMPLETED)
            label = "Livrée";
        else if(this.status == Order.STATUS_PENDING)
            label = "Attente de paiement";
        else if(this.status == Order.STATUS_PROCESSING)
            label =  "Paiement reçu";
        else if(this.status == Order.STATUS_CANCELLED)
            label = "Annulé";
        else if(this.status == Order.STATUS_IN_ROAD || this.status == Order.STATUS_IN_DELIVERY)
            label = "Expédiée";
        return label;
    }


    public int getTotalPrice() {
        // Quantity times unit price plus delivery fees, e.g. 2 × 5000 + 1000 = 11000.
        return this.qty * this.price + this.deliveryFees;
    }

    public CharSequence getFormattedTransactionNo()
    {
        return Html.fromHtml(String.format("N° transaction : <b>%s</b>",this.transactionNo));
    }

    public boolean hasOpenIssue()
    {
        // A null issue means there is no issue at all, so this returns false.
        return this.issue != null && !this.issue.closed;
    }

    public boolean isRatingClosed()
    {
        // True when the order is not completed or already has a rating; only a completed, unrated
        // order leaves rating open.
        return this.status != Order.STATUS_COMPLETED || this.rating != null;
    }
}
