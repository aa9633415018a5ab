/*
 * Wraps a single MaterialCardView layout; the constructor hands the root and field count to
 * ViewDataBinding and keeps the card as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {

  // Views
  @NonNull
  public final MaterialCardView cardView;

  public CardBinding(Object bindingComponent, View root,
                     int localFieldCount, MaterialCardView cardView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
  }
}
