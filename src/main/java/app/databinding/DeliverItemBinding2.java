/*
 * Holds the views of one Deliver item, a card, photo, divider and title, together with the Deliver
 * they show. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding first, as Java requires, then stores each view in a final field. mDeliver stays
 * null until a Deliver is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Deliver;

public abstract class DeliverItemBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;

    @Bindable
    public Deliver mDeliver;

    public DeliverItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull MaterialCardView card, @NonNull ImageView photoView, @NonNull View divider,
        @NonNull TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.photoView = photoView;
        this.divider = divider;
        this.titleView = titleView;
    }

}
