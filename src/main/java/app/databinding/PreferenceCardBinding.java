/*
 * Abstract binding for a preference card. It keeps the Material card view and holds the
 * IUserPreference to show in a bindable field, which a concrete subclass applies to the card.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.model.IUserPreference;

public abstract class PreferenceCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @Bindable
  public IUserPreference mPreference;

  public PreferenceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}
