/*
 * Holds a title and a message view for one AstuceSecurite item, bound through mSecurityTip, which
 * has no setter here and starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AstuceSecurite;

public abstract class SecurityTipBinding extends ViewDataBinding {
	public final TextView titleText;

	public final TextView messageText;

	public AstuceSecurite mSecurityTip;

	public SecurityTipBinding(Object _bindingComponent, View _root, int _localFieldCount
	, TextView titleText
	, TextView messageText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.messageText = messageText;
	}

}
