/*
 * Abstract binding for a card holding one image, keeping the card and image views as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final ImageView image;

  public CardImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, ImageView image,
      TextView caption) {
    // Java requires this base call first, so the root is handed to ViewDataBinding before card and
    // image are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }
}
