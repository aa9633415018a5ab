/*
 * Declares a title and a body text for a security tip, bound from an AstuceSecurite variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.AstuceSecurite;

public abstract class SecurityTipBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView bodyText;
    // variables
    public AstuceSecurite mSecurityTip;

    /**
     * titleText takes title and bodyText takes body, in that order.
     */
    public SecurityTipBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , TextView body
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.bodyText = body;
    }
}
