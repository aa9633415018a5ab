/*
 * Abstract base for a layout binding that holds one Material button and a bindable data object.
 * The constructor passes the binding component, root and observable-field count to ViewDataBinding
 * and keeps the button.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @Bindable
  public Object mData;

  public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
