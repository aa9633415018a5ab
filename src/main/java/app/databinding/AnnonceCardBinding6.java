/*
 * Abstract view binding for an annonce card: it keeps direct references to the container, photo,
 * title, meta and date views, plus an mAnnonce model field. Instances come only from a concrete
 * subclass, because the class is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceCardBinding6 extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView dateText;

  public final ImageView photo;

  public final TextView metaText;

  public final TextView titleText;

  /**
   * Public and mutable, unlike the final view fields; the constructor leaves it null.
   */
  public Annonce mAnnonce;

  public AnnonceCardBinding6(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView photo,
      TextView priceText, LinearLayout container,
      TextView titleText, TextView metaText, TextView dateText) {
    // Java requires the super call first, so the base ViewDataBinding holds the root and field
    // count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateText = dateText;
    this.photo = photo;
    this.metaText = metaText;
    this.titleText = titleText;
  }
}
