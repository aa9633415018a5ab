/*
 * Wraps one entry of a feed list as an untyped entity plus an ItemType that decides which typed
 * getter returns it and which bindable ids fire when it changes. The type is fixed in the
 * constructor, while the entity and a loading flag can change later. setEntity clears loading and
 * notifies data binding so bound views refresh. Typed getters cast the entity, and most return
 * null when the type does not match.
 */
package com.lanridex.gartetia.model;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class ItemFeed extends BaseObservable implements Serializable {

	private Object entity;

	private boolean loading;

	private final ItemType itemType;

	public enum ItemType {
		TYPE_STORY,
		TYPE_ANNONCE,
		TYPE_NEW_USER,
		TYPE_RECENT_SELL,
		TYPE_MOST_SEARCH,
		TYPE_BRAND_WIDGET,
		TYPE_RECOMMANDATION,
		TYPE_ADS,
		TYPE_BEST_VENDOR
	}

	public ItemFeed(Object entity, ItemType itemType) {
		this.entity = entity;
		this.itemType = itemType;
	}

	public boolean isBrandWidget() {
		return itemType == ItemType.TYPE_BRAND_WIDGET;
	}

	public boolean hasContent() {
		// A collection entity counts as content only when non-empty; otherwise everything has
		// content except an ads item with a null entity, so a story with a null entity still
		// returns true.
		return (entity instanceof Collection) ? !((Collection<?>) entity).isEmpty() : !(itemType == ItemType.TYPE_ADS && entity == null);
	}

	public boolean isNewUser() {
		return itemType == ItemType.TYPE_NEW_USER;
	}

	public boolean isRecommendation() {
		return itemType == ItemType.TYPE_RECOMMANDATION;
	}

	public boolean isMostSearch() {
		return itemType == ItemType.TYPE_MOST_SEARCH;
	}

	public boolean isRecentSell() {
		return itemType == ItemType.TYPE_RECENT_SELL;
	}

	public boolean isStory() {
		return itemType == ItemType.TYPE_STORY;
	}

	/**
	 * New user, recent sell, brand widget, recommendation and ads are widgets; story, annonce,
	 * most search and best vendor return false.
	 */
	public boolean isWidgetType() {
		switch (itemType) {
			case TYPE_NEW_USER:
			case TYPE_RECENT_SELL:
			case TYPE_BRAND_WIDGET:
			case TYPE_RECOMMANDATION:
			case TYPE_ADS:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Ending loading fires id 103 before 102; one more id then follows only for brand widget,
	 * recommendation, most search or ads types, and other types get just 103 and 102.
	 */
	public void setEntity(Object entity) {
		this.entity = entity;
		setLoading(false);
		// Data binding property ids
		notifyPropertyChanged(102);
		if (isBrandWidget()) notifyPropertyChanged(19);
		if (isRecommendation()) notifyPropertyChanged(151);
		if (isMostSearch()) notifyPropertyChanged(156);
		if (isAds()) notifyPropertyChanged(108);
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
		notifyPropertyChanged(103);
	}

	public boolean isLoading() {
		return loading;
	}

	public Annonce getAnnonce() {
		// Casts without checking the type, so a non-Annonce entity throws ClassCastException.
		return (Annonce) entity;
	}

	public List<Brand> getBrands() {
		// The cast is unchecked, so a wrong element type only shows up where an element is read.
		return isBrandWidget() ? (List<Brand>) entity : null;
	}

	public Spanned getAnnonceTitle() {
		if (!isAnnonce()) return null;
		// A user named X posting a listing named Y gives '<b>X</b> a publié <b>Y</b>'; the annonce
		// and its user must be non-null.
		return Html.fromHtml(String.format("<b>%s</b> a publié <b>%s</b>", ((Annonce) entity).user.name, ((Annonce) entity).name));
	}

	public ItemType getItemType() {
		return itemType;
	}

	public ImageBanner getImageBanner() {
		// Needs both the ads type and an ImageBanner entity; an ads item holding anything else, or
		// null, gives null.
		return isAds() && entity instanceof ImageBanner ? (ImageBanner) entity : null;
	}

	public List<Annonce> getAnnonces() {
		return isRecommendation() ? (List<Annonce>) entity : null;
	}

	public List<AnnonceSearch> getAnnonceSearches() {
		return isMostSearch() ? (List<AnnonceSearch>) entity : null;
	}

	public boolean isAds() {
		return itemType == ItemType.TYPE_ADS;
	}

	public boolean isAnnonce() {
		return itemType == ItemType.TYPE_ANNONCE;
	}

	public boolean isBestVendor() {
		return itemType == ItemType.TYPE_BEST_VENDOR;
	}
}
