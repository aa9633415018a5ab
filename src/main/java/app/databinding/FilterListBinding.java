/*
 * Abstract binding for a filter list with one RecyclerView and two nullable Boolean flags, enabled
 * and selected, each set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterListBinding extends ViewDataBinding {
  /**
   * Blank final assigned in the static block, so it is not a compile-time constant.
   */
  public static final int NONE;

  public final RecyclerView list;

  public Boolean mEnabled;

  public Boolean mSelected;

  static {
    NONE = 0;
  }

  public FilterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSelected(Boolean selected);
}
