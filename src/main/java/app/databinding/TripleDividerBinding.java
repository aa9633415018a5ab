/*
 * Abstract binding that holds three divider views, top, middle and bottom, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TripleDividerBinding extends ViewDataBinding {
  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  /**
   * Each argument is stored as it is in the field of the same name.
   */
  public TripleDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View middleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }
}
