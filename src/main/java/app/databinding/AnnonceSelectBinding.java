/*
 * Holds the views of a selectable card row for an Annonce: a checkbox, a shaped image, the card
 * itself and three text views, plus the bound Annonce. A concrete subclass supplies the views
 * through the constructor, which keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceSelectBinding extends ViewDataBinding {
	public final CheckBox checkBox;

	public final ShapeableImageView imageView;

	public final MaterialCardView cardView;

	public final TextView titleText;

	public final TextView priceText;

	public final TextView categoryText;

	public final TextView locationText;

	/**
	 * Declared without a setter in this class, so it stays null until code assigns it.
	 */
	public Annonce mAnnonce;

	public AnnonceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
	, CheckBox checkBox
	, Guideline guideline
	, ShapeableImageView imageView
	, MaterialCardView cardView
	, TextView titleText
	, TextView priceText
	, TextView categoryText
	, TextView locationText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.imageView = imageView;
		this.cardView = cardView;
		this.titleText = titleText;
		this.priceText = priceText;
		this.categoryText = categoryText;
		this.locationText = locationText;
	}

}
