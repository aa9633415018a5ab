/*
 * Holds the icon and address text views of one delivery address row, plus the DeliveryAddress
 * bound to them, which starts as null because no setter is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.DeliveryAddress;

public abstract class DeliveryAddressBinding2 extends ViewDataBinding {
	public final ImageView iconView;

	public final TextView addressText;

	public DeliveryAddress mDeliveryAddress;

	public DeliveryAddressBinding2(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView iconView
	, TextView addressText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.addressText = addressText;
	}

}
