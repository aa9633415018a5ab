/*
 * Keeps the image and title views of an offer item and the OfferItem they show. The constructor
 * passes the binding component, root and observable-field count to ViewDataBinding before storing
 * both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.OfferItem;

public abstract class OfferItemBinding5 extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public OfferItem mOfferItem;

    public OfferItemBinding5(Object _bindingComponent, View _root,
                             int _localFieldCount, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }
}
