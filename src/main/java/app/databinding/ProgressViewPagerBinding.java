/*
 * Binds a layout holding a linear progress indicator and a non-swipable view pager under a
 * coordinator root. No variables are declared: setVariable stores nothing, no object is observed,
 * and executeBindings only clears the dirty bit set by invalidateAll. Binding passes therefore
 * leave the views as the layout built them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.NonSwipableViewPager;

public class ProgressViewPagerBinding extends ProgressBinding {
  /**
   * Slot 0 is the root; the indicator and the pager take slots 1 and 2.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.progress, 1);
    VIEW_IDS.put(R.id.view_pager, 2);
  }

  // views
  @NonNull
  public final CoordinatorLayout rootLayout;

  public long dirtyFlags = -1L;

  public ProgressViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private ProgressViewPagerBinding(DataBindingComponent bindingComponent, View root,     Object[] bindings) {
    // Zero local fields, since no observable object is registered.
    super(bindingComponent, root, 0
        ,(LinearProgressIndicator) bindings[1]
        ,(NonSwipableViewPager) bindings[2]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses.
      dirtyFlags = 0x1L;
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
    // Every id is reported as taken and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
