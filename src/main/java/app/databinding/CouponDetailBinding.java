/*
 * Abstract binding that holds the views of a coupon detail layout: a divider plus the code, type,
 * value, expiration and usage text views. The coupon field carries the model; no setter is
 * declared here, so subclasses decide how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Coupon;

public abstract class CouponDetailBinding extends ViewDataBinding {
  public final View divider;

  public final TextView codeView;

  public final TextView typeView;

  public final TextView valueView;

  public final TextView expirationView;

  public final TextView usageView;

  public Coupon coupon;

  public CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView codeView, TextView codeTitle, TextView typeView, TextView typeTitle,
      TextView valueView, TextView expirationView, TextView expirationTitle, TextView usageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.codeView = codeView;
    this.typeView = typeView;
    this.valueView = valueView;
    this.expirationView = expirationView;
    this.usageView = usageView;
  }
}
