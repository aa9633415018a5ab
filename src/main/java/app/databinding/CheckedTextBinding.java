/*
 * Abstract binding with a bindable text string and an abstract setChecked, accepting null, which a
 * concrete subclass implements to apply a checked state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedTextBinding extends ViewDataBinding {
  @Bindable
  public String mText;

  public CheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChecked(@Nullable Boolean checked);
}
