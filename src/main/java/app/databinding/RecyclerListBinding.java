/*
 * Binds a list layout that has no variables. The constructor maps the load, offline, recycler,
 * load-more progress and empty views into ListLoadingBinding2 fields, and a binding pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.EmptyStateView;

public class RecyclerListBinding extends ListLoadingBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are each found by view id; slot 0, the root, is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_load, 1);
    sViewsWithIds.put(R.id.lyt_offline, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.load_more_progress, 4);
    sViewsWithIds.put(R.id.lyt_empty, 5);
  }

  public long mDirtyFlags = -1L;

  public final CoordinatorLayout rootLayout;

  public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed in here.
  private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ProgressBar) bindings[4],
        (EmptyStateView) bindings[5],
        (View) bindings[1],
        (View) bindings[2],
        (RecyclerView) bindings[3]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit keeps hasPendingBindings true until the first pass clears it.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variable is declared, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on data, so clearing the flag is all the pass does.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
