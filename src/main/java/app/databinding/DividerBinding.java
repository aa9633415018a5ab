/*
 * Abstract binding for a layout whose only referenced view is a divider, stored by the
 * constructor. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
