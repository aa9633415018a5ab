/*
 * Binds a dialog with a chip group, a detail input and a submit button, whose state follows
 * submitEnabled through BindingAdapters.setLoading. The reasons list is only stored: setReasons
 * sets no dirty bit, and executeBindings does not read it. Bit 0x1 marks a new submitEnabled and
 * bit 0x4 a full invalidation, and executeBindings acts when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.RaisonSignalStoryObj;

import java.util.List;
import app.binding.BindingAdapters;


public class RaisonDialogBinding extends ReportReasonBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1, the root and the submit button, are absent here because mapBindings finds
    // them by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_appbar, 2);
    sViewsWithIds.put(R.id.iv_cancel, 3);
    sViewsWithIds.put(R.id.tv_select_raison, 4);
    sViewsWithIds.put(R.id.raison_group, 5);
    sViewsWithIds.put(R.id.tip_raison_detail, 6);
    sViewsWithIds.put(R.id.et_raison_detail, 7);
  }

  public long mDirtyFlags = -1L;

  public RaisonDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed in here.
  private RaisonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[1],
        (TextInputEditText) bindings[7],
        (ImageButton) bindings[3],
        (AppBarLayout) bindings[2],
        (ConstraintLayout) bindings[0],
        (ChipGroup) bindings[5],
        (TextInputLayout) bindings[6],
        (TextView) bindings[4]);
    this.submitButton.setTag(null);
    // rootLayout is a superclass field, filled from slot 0 through the super call.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
    boolean variableSet = true;
    // Ids 103 and 146 are handled, and any other id returns false.
    if (103 == variableId) {
      setSubmitEnabled((Boolean) variable);
    }
    else if (146 == variableId) {
      setReasons((List<RaisonSignalStoryObj>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubmitEnabled(Boolean submitEnabled) {
    this.submitEnabled = submitEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  public void setReasons(List<RaisonSignalStoryObj> reasons) {
    // Unlike setSubmitEnabled, this only replaces the field. It sends no flag, no
    // notifyPropertyChanged and no rebind request.
    this.reasons = reasons;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean submitEnabled = this.submitEnabled;
    boolean enabled = false;

    // Mask 0x5 is a new submitEnabled (0x1) or a full invalidation (0x4). safeUnbox maps null to
    // false.
    if ((dirtyFlags & 0x5L) != 0) {
        enabled = ViewDataBinding.safeUnbox(submitEnabled);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The same value goes into both Boolean parameters. Example: setSubmitEnabled(true) sets
        // 0x1, 0x1 & 0x5 is nonzero, so true, true, null is passed.
        BindingAdapters.setLoading(this.submitButton, enabled, enabled, null);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
