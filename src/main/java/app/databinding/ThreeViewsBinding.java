/*
 * Base binding that stores three plain views in final fields and adds nothing else to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeViewsBinding extends ViewDataBinding {
  public final View firstView;

  public final View secondView;

  public final View thirdView;

  public ThreeViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}
