/*
 * Abstract binding for a listing card. It keeps a thumbnail image and title and price texts, and
 * exposes the Annonce being shown as a bindable field for a concrete subclass to render.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.Annonce;

public abstract class AnnonceCardBinding14 extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public Annonce mAnnonce;

  /**
   * The card view passed as actionLayout is accepted but not kept in a field, so only the three
   * inner views are reachable from this binding.
   */
  public AnnonceCardBinding14(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView actionLayout, ImageView thumbnail, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.priceText = priceText;
  }
}
