/*
 * Holds a price negotiation on a listing between a user and a receiver as Gson maps it, with its
 * offer items, the latest item and a closed flag. getStatusText turns the latest item into a
 * French HTML sentence that depends on whether the session user acted and whether the offer is
 * closed. isAccepted reads that item's decision.
 */
package com.lanridex.gartetia.model;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanridex.gartetia.Application;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Offer extends BaseObservable implements Serializable {

	@Expose
	@SerializedName("id")
	public long id;

	@Expose
	@SerializedName("created")
	public Date created;

	@Expose
	@SerializedName("modified")
	public Date modified;

	@Expose
	@SerializedName("annonce_id")
	public long annonceId;

	@Expose
	@SerializedName("user_id")
	public long userId;

	@Expose
	@SerializedName("receiver_id")
	public long receiverId;

	@Expose
	@SerializedName("receiver")
	public User receiver;

	@Expose
	@SerializedName("closed")
	public boolean closed;

	@Expose
	@SerializedName("last_item")
	public OfferItem lastItem;

	@Expose
	@SerializedName("is_new")
	public boolean isNew;

	@Expose
	@SerializedName("user")
	public User user;

	@Expose
	@SerializedName("item_count")
	public int itemCount;

	@Expose
	@SerializedName("annonce")
	public Annonce annonce;

	@Expose
	@SerializedName("annonce_offer_items")
	public List<OfferItem> items = new ArrayList<>();

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Offer offer = (Offer) o;
		// modified must be non-null on this offer or equals throws; items and other fields are
		// ignored, so the same id with a newer modified date counts as a different offer.
		return id == offer.id && isNew == offer.isNew && modified.equals(offer.modified);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{id, modified, isNew});
	}

	public Spanned getStatusText() {
		// A closed offer names who acted, 'Vous avez' for the session user, and reads decision 1
		// as accepted and anything else as refused; user, lastItem and annonce must be non-null.
		if (closed) {
			return Html.fromHtml(String.format("<b>%s</b> %s l'offre pour <b>%s</b>.",
			                                   userId == Application.getSessionId() ? "Vous avez" : user.name + " a ",
			                                   lastItem.decision == 1 ? "accepté" : "refusé", annonce.name));
		}

		// Uses French digit grouping, so a price of 150000 prints as 150 000 with a space-like
		// separator.
		String amount = NumberFormat.getInstance(Locale.FRENCH).format(lastItem.price);
		// Open offers phrase the latest proposal from the session user's side: their own item
		// reads 'Vous avez proposé', another's names its sender, so lastItem.user must then be
		// non-null.
		return Html.fromHtml(lastItem.userId == Application.getSessionId() ? String.format("Vous avez proposé %s FCFA pour <b>%s</b>", amount, annonce.name) :
				                     String.format("<b>%s</b> vous a proposé %s FCFA pour <b>%s</b>", lastItem.user.name, amount, annonce.name));
	}

	public boolean isAccepted() {
		// False when there is no last item; otherwise true only for decision 1.
		return lastItem == null ? false : lastItem.decision == 1 ? true : false;
	}
}
