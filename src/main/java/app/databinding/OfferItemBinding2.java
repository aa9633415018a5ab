/*
 * Binding base for an OfferItem row. It keeps one image and one title view, and holds the offer in
 * the bindable mOffer field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.OfferItem;

public abstract class OfferItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView offerImage;
    @NonNull
    public final TextView offerTitle;
    @Bindable
    public OfferItem mOffer;

    /**
     * The image comes before the title in the argument list.
     */
    public OfferItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView offerImage, TextView offerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerImage = offerImage;
        this.offerTitle = offerTitle;
    }
}
