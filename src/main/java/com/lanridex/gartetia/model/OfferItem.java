/*
 * Describes one price offer with its sender, decision code, price, timestamps and linked offer,
 * mapped from JSON by Gson through the serialized names. It also turns the price into an HTML
 * sentence phrased by whether the current session user sent the offer.
 */
package com.lanridex.gartetia.model;

import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lanridex.gartetia.Application;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

public class OfferItem implements Serializable {
    /**
     * Decision codes stored in the decision field; nothing in the shown code checks that a value
     * is one of these three.
     */
    public static final int DECISION_ACCEPTED = 1;
    public static final int DECISION_REFUSED = 2;
    public static final int DECISION_PROPOSE = 3;

    @Expose
    @SerializedName(value = "from_user_id")
    public long userId;
    @Expose
    @SerializedName(value = "decision")
    @Decision
    public int decision;
    @Expose
    @SerializedName(value = "price")
    public int price;
    @Expose
    @SerializedName(value = "id")
    public long id;
    @Expose
    @SerializedName(value = "last_offert")
    public boolean lastOffert;
    @Expose
    @SerializedName(value = "created")
    public Date created;
    @Expose
    @SerializedName(value = "offer")
    public Offer offer;
    @Expose
    @SerializedName(value = "from")
    public User user;

    public @interface Decision{}


    public Spanned getPriceDescription()
    {
        String amount = NumberFormat.getInstance(Locale.FRENCH).format(this.price);
        // Uses the first person ("Vous avez proposé") when userId equals the session id, otherwise
        // the third person ("a proposé"); the amount is grouped in French style and bolded.
        return Html.fromHtml(String.format("%s proposé <b>%s</b> FCFA",userId == Application.getSessionId() ? "Vous avez" : "a",amount));
    }
}
