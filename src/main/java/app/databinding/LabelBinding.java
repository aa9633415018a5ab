/*
 * Abstract binding for a layout with a single text label, which the constructor stores. It
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
