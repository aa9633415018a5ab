/*
 * Binds an Offer to a list item layout. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding and keeps the photo, title and price views in final
 * fields, while mOffer holds the Offer the layout reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Offer;

public abstract class OfferItemBinding7 extends ViewDataBinding {
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;

    @Bindable
    public Offer mOffer;

    /**
     * Three MaterialButtons come first, then the views this class keeps. The order matters because
     * photoView, titleView and priceView are taken by position.
     */
    public OfferItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull MaterialButton promoButton, @NonNull MaterialButton urgentButton,
        @NonNull MaterialButton acceptedButton, @NonNull ImageView photoView,
        @NonNull LinearLayout layoutName, @NonNull TextView titleView, @NonNull TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

}
