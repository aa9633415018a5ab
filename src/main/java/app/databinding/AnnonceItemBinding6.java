/*
 * Holds the checkbox, image and two text views of one selectable list row for an Annonce, plus the
 * Annonce bound to it; a concrete subclass supplies the views once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceItemBinding6 extends ViewDataBinding {
	public final MaterialCheckBox checkBox;

	public final ImageView imageView;

	public final TextView titleText;

	public final TextView priceText;

	/**
	 * No setter is declared here, so the field is null until assigned.
	 */
	public Annonce mAnnonce;

	public AnnonceItemBinding6(Object _bindingComponent, View _root, int _localFieldCount
	, MaterialCheckBox checkBox
	, ImageView imageView
	, TextView titleText
	, TextView priceText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = checkBox;
		this.imageView = imageView;
		this.titleText = titleText;
		this.priceText = priceText;
	}
}
