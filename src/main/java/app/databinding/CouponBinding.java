/*
 * Abstract data-binding base for a coupon card, leaving setCoupon to a concrete subclass. It keeps
 * the card, its action button, the code, title, value, expiry and discount text views and a
 * divider as final fields. mCoupon is the slot for the bound Coupon; no code in this class assigns
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Coupon;

public abstract class CouponBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final MaterialCardView cardView;
    public Coupon mCoupon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setCoupon(@Nullable Coupon Coupon);

    /**
     * Views are bound by position: the fields take codeText2, title, valueText2, expiryText2 and
     * discountText2, so swapping two TextView arguments still compiles but wires the wrong view.
     */
    public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView materialCardView, ImageButton imageButton, TextView codeText2, TextView title, TextView codeText, TextView valueText2, TextView value, TextView expiryText2, TextView expiry, TextView discountLabel, TextView discountText2, TextView discount, View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = materialCardView;
        this.actionButton = imageButton;
        this.codeText = codeText2;
        this.titleText = title;
        this.valueText = valueText2;
        this.expiryText = expiryText2;
        this.discountText = discountText2;
        this.divider = divider2;
    }
}
