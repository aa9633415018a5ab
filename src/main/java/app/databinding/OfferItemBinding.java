/*
 * Base binding for an offer item row with a material button, a price text and a label text, plus
 * the OfferItem being displayed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.OfferItem;

public abstract class OfferItemBinding extends ViewDataBinding {

	public final MaterialButton button;
	public final TextView price;
	public final TextView label;
	/**
	 * Null until assigned; the constructor only stores the views.
	 */
	public OfferItem offerItem;

	public OfferItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, TextView price, TextView label) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.price = price;
		this.label = label;
	}

}
