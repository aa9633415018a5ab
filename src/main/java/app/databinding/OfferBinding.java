/*
 * Holds the views of one offer row, accept and reject icons plus title, price and status texts,
 * and the Offer bound to them. A concrete subclass supplies the views through the constructor;
 * mOffer has no setter here and starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Offer;

public abstract class OfferBinding extends ViewDataBinding {
	public final ImageView acceptIcon;

	public final ImageView rejectIcon;

	public final TextView titleText;

	public final TextView priceText;

	public final TextView statusText;

	public Offer mOffer;

	public OfferBinding(Object _bindingComponent, View _root, int _localFieldCount
	, MaterialButton buttonAccept
	, MaterialButton buttonReject
	, MaterialButton buttonCounter
	, ImageView acceptIcon
	, ImageView rejectIcon
	, LinearLayout container
	, TextView titleText
	, TextView priceText
	, TextView statusText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.acceptIcon = acceptIcon;
		this.rejectIcon = rejectIcon;
		this.titleText = titleText;
		this.priceText = priceText;
		this.statusText = statusText;
	}

}
