/*
 * Declares an image and a title text for an offer row, with an Offer variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Offer;

public abstract class OfferRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    // variables
    public Offer mOffer;

    /**
     * The button and offerUserName arguments are not kept; imageView takes ivThumbnail and
     * titleText takes annonceName.
     */
    public OfferRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton button
            , ImageView ivThumbnail
            , TextView annonceName
            , TextView offerUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = ivThumbnail;
        this.titleText = annonceName;
    }
}
