/*
 * Abstract binding for a sort list with the same shape as FilterListBinding: one RecyclerView plus
 * nullable enabled and selected flags, each with an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SortListBinding extends ViewDataBinding {
  /**
   * Not a compile-time constant, since its value comes from the static block.
   */
  public static final int NONE;

  public final RecyclerView list;

  public Boolean mEnabled;

  public Boolean mSelected;

  static {
    NONE = 0;
  }

  public SortListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSelected(Boolean selected);
}
