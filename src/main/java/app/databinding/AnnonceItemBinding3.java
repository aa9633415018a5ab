/*
 * Abstract binding for a compact annonce item with a photo, a price and a title view; its mAnnonce
 * field is left null by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceItemBinding3 extends ViewDataBinding {
  public final ImageView photo;

  public final TextView priceText;

  public final TextView titleText;

  public Annonce mAnnonce;

  public AnnonceItemBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, ImageView photo,
      TextView priceText, TextView titleText) {
    // The base class takes the root and field count first, as Java requires, before the three view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.priceText = priceText;
    this.titleText = titleText;
  }
}
