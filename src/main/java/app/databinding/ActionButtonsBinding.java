/*
 * Keeps typed references to a back button, two material buttons and an icon view, on top of
 * ViewDataBinding, which owns the root view and the binding component. A subclass hands the views
 * to the constructor once, and callers then reach them through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

  public static final int LAYOUT_ID;

  static {
    // The static initializer fixes LAYOUT_ID at 0 for the life of the class.
    LAYOUT_ID = 0;
  }

  // Views
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final MaterialButton firstButton;
  @NonNull
  public final MaterialButton secondButton;
  @NonNull
  public final ImageView iconView;

  public ActionButtonsBinding(Object bindingComponent, View root,
                              int localFieldCount, ImageButton backButton,
                              MaterialButton firstButton, MaterialButton secondButton,
                              ImageView iconView, TextView titleView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconView = iconView;
  }
}
