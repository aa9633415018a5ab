/*
 * Abstract binding for a list screen with progress, empty, error, loading and list views. A static
 * inflate builds it from a fixed layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.R;

public abstract class ListStateBinding extends ViewDataBinding {
  public static final int NONE;

  public final EmptyStateView emptyState;

  public final View errorView;

  public final RecyclerView list;

  public final View loadingView;

  public final ProgressBar progress;

  static {
    NONE = 0;
  }

  public ListStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, EmptyStateView emptyState,
      View errorView, View loadingView, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.errorView = errorView;
    this.list = list;
    this.loadingView = loadingView;
    this.progress = progress;
  }

    /**
     * Inflates fragment_base_user_orders and binds it.
     */
    public static ListStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal builds the binding for the given layout id, and the result is cast to
        // ListStateBinding, so that layout must produce a subclass of this class or a
        // ClassCastException follows. The component passed is whatever DataBindingUtil holds as
        // default, which is null if none was set.
        return inflateInternal(inflater, R.layout.fragment_base_user_orders, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
