/*
 * Binds a stories list screen: a coordinator root, a bindable recycler view, a load-more progress
 * bar, an empty state view, and loading and offline views. Its one variable, the stories list, is
 * pushed into the recycler view's data source once setStories or invalidateAll has marked
 * dirtyFlags. The list is not observed, so changes made inside it show only after setStories is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Storie;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class StoriesBinding extends StoriesListBinding {
  /**
   * Slot 0 is the root and slot 1 is the recycler view, which is not listed here; child slots in
   * this table start at 2.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.lyt_load, 2);
    VIEW_IDS.put(R.id.lyt_offline, 3);
    VIEW_IDS.put(R.id.load_more_progress, 4);
    VIEW_IDS.put(R.id.lyt_empty, 5);
  }

  // views
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Bit 0x1 marks new stories and 0x2 a full rebind.
   */
  public long dirtyFlags = -1L;

  public StoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private StoriesBinding(DataBindingComponent bindingComponent, View root,     Object[] bindings) {
    super(bindingComponent, root, 0
        ,(ProgressBar) bindings[4]
        ,(EmptyStateView) bindings[5]
        ,(View) bindings[2]
        ,(View) bindings[3]
        ,(BindableRecyclerView) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag used to locate the recycler view, which is the one view this binding writes
    // to.
    this.storiesList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 168 is the stories variable id; any other id returns false.
    if (168 == variableId) {
      setStories((List<Storie>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStories(@Nullable List<Storie> stories) {
    this.mStories = stories;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from an earlier invalidateAll.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setStories during this pass schedules another
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<Storie> stories = this.mStories;

    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on either bit; a null list is handed to the adapter method as it is.
      BindingAdapters.setDataSource(this.storiesList, stories);
    }
  }
}
