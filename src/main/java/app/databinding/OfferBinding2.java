/*
 * Abstract binding for an offer item: an image, a divider, and title, price, discount and date
 * text views, each stored from the constructor argument of the same name. The offer field holds
 * the model; with no setter declared here, subclasses decide how it reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Offer;

public abstract class OfferBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final View divider;

  public final TextView titleView;

  public final TextView priceView;

  public final TextView discountView;

  public final TextView dateView;

  public Offer offer;

  public OfferBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View divider, TextView titleView, TextView priceView,
      TextView discountView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.titleView = titleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.dateView = dateView;
  }
}
