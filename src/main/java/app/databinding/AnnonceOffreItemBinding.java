/*
 * Holds the views of one selectable AnnonceOffre row, together with the AnnonceOffre the row
 * binds. The views are a check box, a photo, a divider and title, price and location texts. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * then keeps each row view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanridex.gartetia.model.AnnonceOffre;

public abstract class AnnonceOffreItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView locationView;

    /**
     * The row's AnnonceOffre. It is reassignable while the view fields are final, so binding the
     * row to another AnnonceOffre changes only this field and never the view references.
     */
    @Bindable
    public AnnonceOffre mAnnonceOffre;

    public AnnonceOffreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @Nullable MaterialCardView card, @NonNull MaterialCheckBox checkBox,
        @NonNull ImageView photoView, @NonNull View divider, @NonNull TextView titleView,
        @NonNull TextView priceView, @NonNull TextView locationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.photoView = photoView;
        this.divider = divider;
        this.titleView = titleView;
        this.priceView = priceView;
        this.locationView = locationView;
    }

}
