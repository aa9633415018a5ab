/*
 * Keeps the image and name views of a delivery recipient item and the DeliveryRecipient they show,
 * passing the binding component, root and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.DeliveryRecipient;

public abstract class DeliveryRecipientBinding2 extends ViewDataBinding {
    public final ImageView image;
    public final TextView name;
    /**
     * Public and mutable; null until assigned.
     */
    public DeliveryRecipient mRecipient;

    public DeliveryRecipientBinding2(Object _bindingComponent, View _root,
                                     int _localFieldCount, ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }
}
