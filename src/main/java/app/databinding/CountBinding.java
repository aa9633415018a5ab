/*
 * Abstract binding for a counter card: it keeps the card and count text views, plus an Integer
 * count set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CountBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final TextView countText;

  /**
   * Integer rather than int, so it can be null; it is null after construction, and unboxing it
   * then throws NullPointerException.
   */
  public Integer mCount;

  public CountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton removeButton,
      MaterialButton addButton, MaterialCardView card,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.countText = countText;
  }

  public abstract void setCount(Integer count);
}
