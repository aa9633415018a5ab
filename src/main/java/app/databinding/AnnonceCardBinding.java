/*
 * Exposes the views of a card that shows an Annonce: thumbnail, favorite icon, title, price and
 * date text, and the info container. The constructor forwards the base arguments to
 * ViewDataBinding and stores six views in final fields, and mAnnonce is a public mutable slot for
 * the item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceCardBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  public final TextView priceText;

  public final ImageView favoriteIcon;

  public final TextView dateText;

  public final LinearLayout infoContainer;

  public final TextView titleText;

  public Annonce mAnnonce;

  /**
   * Parameter order differs from field order: priceText is the seventh view argument and dateText
   * the eighth, right after titleText, so these three TextView arguments in a row would accept a
   * swap silently.
   */
  public AnnonceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ImageView thumbnail, TextView statusText, ImageView favoriteIcon,
      LinearLayout infoContainer, TextView titleText, TextView priceText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.priceText = priceText;
    this.favoriteIcon = favoriteIcon;
    this.dateText = dateText;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
  }
}
