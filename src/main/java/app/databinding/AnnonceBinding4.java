/*
 * Holds the views of an annonce item layout for a subclass: three image views plus title, price,
 * city and date text views, all fixed at construction. The annonce field has no setter declared
 * here, so subclasses decide how it reaches these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceBinding4 extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final TextView titleView;

  public final TextView priceView;

  public final TextView cityView;

  public final TextView dateView;

  /**
   * Plain public field; assigning it directly does not request a rebind.
   */
  public Annonce annonce;

  public AnnonceBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, TextView badgeView, ImageView imageView,
      ImageView secondImageView, ImageView thirdImageView, RelativeLayout divider, TextView titleView,
      TextView priceView, TextView cityView, TextView dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.cityView = cityView;
    this.dateView = dateView;
  }
}
