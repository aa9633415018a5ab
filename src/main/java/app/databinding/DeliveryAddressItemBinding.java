/*
 * Exposes the views of one DeliveryAddress row: a delete ImageButton, a MaterialRadioButton, and
 * name, street, city and phone texts. The DeliveryAddress itself is held in mAddress. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * then keeps each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanridex.gartetia.model.DeliveryAddress;

public abstract class DeliveryAddressItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final MaterialRadioButton radioButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView streetView;
    @NonNull
    public final TextView cityView;
    @NonNull
    public final TextView phoneView;

    /**
     * The address the row shows. It is public and reassignable and null until set, while the view
     * fields never change.
     */
    @Bindable
    public DeliveryAddress mAddress;

    /**
     * The four TextViews are adjacent, so passing them in another order compiles and silently
     * swaps name, street, city or phone.
     */
    public DeliveryAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageButton deleteButton, @NonNull MaterialRadioButton radioButton,
        @NonNull TextView nameView,
        @NonNull TextView streetView, @NonNull TextView cityView, @NonNull TextView phoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.radioButton = radioButton;
        this.nameView = nameView;
        this.streetView = streetView;
        this.cityView = cityView;
        this.phoneView = phoneView;
    }

}
