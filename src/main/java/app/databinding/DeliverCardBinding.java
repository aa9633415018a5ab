/*
 * Abstract binding for a card showing a Deliver model. It keeps the card, an icon, a logo, a
 * divider, and title and subtitle texts as public final fields, while mDeliver is left null by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Deliver;

public abstract class DeliverCardBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final ImageView icon;

  public final ImageView logo;

  public final View divider;

  public final TextView subtitleText;

  public final TextView titleText;

  public Deliver mDeliver;

  public DeliverCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, ImageView icon,
      ImageView logo, View divider, TextView titleText,
      TextView subtitleText) {
    // The base class gets the root and local field count before any view field is assigned, as
    // Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.logo = logo;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
