/*
 * Groups the views a list screen uses for its states: a RecyclerView, a SwipeRefreshLayout, a
 * progress bar, an empty-state view, and header and footer views. The constructor passes the base
 * arguments to ViewDataBinding and stores all six views in final fields; no bindable variables are
 * declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.widget.EmptyStateView;

public abstract class RecyclerStateBinding extends ViewDataBinding {
  public final EmptyStateView emptyState;

  public final View footer;

  public final View header;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * footer and header share the plain View type, footer first, so swapping them at a call site
   * compiles and exchanges the two fields.
   */
  public RecyclerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateView emptyState, View footer, View header, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.footer = footer;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
}
