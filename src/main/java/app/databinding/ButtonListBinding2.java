/*
 * Abstract binding for a layout with a button and a recycler view, driven by two Boolean
 * variables, visible and enabled, whose setters subclasses implement to update the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final MaterialButton button;

  public final RecyclerView recyclerView;

  public Boolean enabled;

  public Boolean visible;

  public ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  /**
   * Takes a boxed Boolean, so null is allowed and its meaning is left to the subclass.
   */
  public abstract void setVisible(Boolean visible);

  public abstract void setEnabled(Boolean enabled);
}
