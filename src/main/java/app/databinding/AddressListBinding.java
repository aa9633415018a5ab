/*
 * Binds an address-list layout whose only variable, a Boolean flag, sets the top divider's
 * visibility. The constructor finds the root and five child views through VIEW_IDS and schedules a
 * first bind. setFlag and invalidateAll set bits in dirtyFlags under the object's lock.
 * executeBindings then takes and clears those bits before applying the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.EmptyStateView;

public class AddressListBinding extends ListBinding {
  /**
   * Slot numbers for mapBindings; slot 0 is the root, so child views start at 1.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.lyt_load, 1);
    VIEW_IDS.put(R.id.lyt_offline, 2);
    VIEW_IDS.put(R.id.recycler_view, 3);
    VIEW_IDS.put(R.id.lyt_empty, 4);
    VIEW_IDS.put(R.id.bt_new_adress, 5);
  }

  // views
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Bit 0x1 marks a changed flag and 0x2 a full rebind; the initial -1 is overwritten by the
   * constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public AddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private AddressListBinding(DataBindingComponent bindingComponent, View root,     Object[] bindings) {
    super(bindingComponent, root, 0
        ,(MaterialButton) bindings[5]
        ,(EmptyStateView) bindings[4]
        ,(View) bindings[1]
        ,(View) bindings[2]
        ,(RecyclerView) bindings[3]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so it can be looked up from the view later.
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
    // 103 is the id of the flag variable; any other id returns false, so the caller knows it was
    // not taken.
    if (103 == variableId) {
      setFlag((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlag(@Nullable Boolean flag) {
    this.mFlag = flag;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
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
      // Copying and clearing in one locked step means a setFlag arriving during this pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean flag = this.mFlag;
    boolean flagBoolean = false;

    // Either bit triggers the update; a null flag unboxes to false.
    if ((dirtyFlags & 0x3L) != 0) {
      // read ViewDataBinding.safeUnbox(flag)
      flagBoolean = ViewDataBinding.safeUnbox(flag);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setVisible(this.topDivider, flagBoolean);
    }
  }
}
