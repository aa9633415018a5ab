/*
 * Declares a logo, an input layout and two text views for a payment method row, plus a
 * PaymentMethod variable for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.model.PaymentMethod;

public abstract class PaymentMethodBinding2 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView logoImage;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    // variables
    public PaymentMethod mPaymentMethod;

    /**
     * iconLayout is not kept. inputLayout holds the argument named divider, which is typed
     * TextInputLayout. Fields follow argument position rather than argument names.
     */
    public PaymentMethodBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView ivLogo
            , RelativeLayout iconLayout
            , TextInputLayout divider
            , TextView title
            , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = ivLogo;
        this.inputLayout = divider;
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
