/*
 * Gives typed access to a card layout that shows one Annonce: a photo, the card itself, and title,
 * price and location texts. It also has a bindable slot for that Annonce. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding before it stores each
 * view, so every view field is set once and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceCardBinding7 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView photo;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView locationView;

    /**
     * Annonce the layout reads. Unlike the final view fields it is public and reassignable, and as
     * a reference field it is null until assigned.
     */
    @Bindable
    public Annonce mAnnonce;

    public AnnonceCardBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ShapeableImageView photo, @NonNull MaterialCardView card,
        @NonNull TextView titleView, @NonNull TextView priceView, @NonNull TextView locationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.card = card;
        this.titleView = titleView;
        this.priceView = priceView;
        this.locationView = locationView;
    }

}
