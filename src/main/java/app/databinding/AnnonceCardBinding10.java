/*
 * Holds typed references to the views of one card layout that shows an Annonce, along with the
 * Annonce bound to it. A concrete subclass gets the views from the layout and passes them to the
 * constructor, and the fields are final, so they cannot be replaced after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceCardBinding10 extends ViewDataBinding {
	public final ImageView imageView;

	public final ImageView favoriteIcon;

	public final ImageView shareIcon;

	public final ImageView callIcon;

	public final RelativeLayout container;

	public final TextView titleText;

	public final TextView priceText;

	public final TextView locationText;

	/**
	 * Bound item with no setter declared here, so it stays null until code assigns it directly.
	 */
	public Annonce mAnnonce;

	public AnnonceCardBinding10(Object _bindingComponent, View _root, int _localFieldCount
	, MaterialCardView card
	, TextView annonceBadgeText
	, ImageView imageView
	, ImageView favoriteIcon
	, ImageView shareIcon
	, ImageView callIcon
	, RelativeLayout container
	, TextView titleText
	, TextView priceText
	, TextView locationText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.favoriteIcon = favoriteIcon;
		this.shareIcon = shareIcon;
		this.callIcon = callIcon;
		this.container = container;
		this.titleText = titleText;
		this.priceText = priceText;
		this.locationText = locationText;
	}
}
