/*
 * Binds a login form. The constructor maps 25 view slots into the EditFormBinding2 fields, and the
 * single variable, loading, drives titleView through BindingAdapters.setVisible. A full
 * invalidation (bit 0x2) also wires empty-field validation onto secondInput, while a new loading
 * value (bit 0x1) only updates titleView. Setters mark bits in mDirtyFlags under the object's lock
 * and request a rebind, and executeBindings takes and clears the bits before applying the matching
 * steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.validation.binding.EmptyBindingAdapter;
import app.binding.BindingAdapters;


public class LoginBinding2 extends EditFormBinding2 {
  /**
   * Maps each view id to its slot. Slots 0, 1 and 2 are left out because mapBindings finds the
   * root, secondInput and titleView by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanridex.gartetia.R.id.appbar, 3);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.toolbar, 4);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_root, 5);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_inputs, 6);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.iv_login_icon, 7);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.tv_lbl_welcomback, 8);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.tv_lbl_login_subtitle, 9);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.toggleButton, 10);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_phone, 11);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_email, 12);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.tip_email, 13);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.et_email, 14);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.tip_phone, 15);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.et_phone, 16);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.barrier, 17);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.tip_password, 18);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_forgot_password, 19);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_login, 20);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.progress_bar, 21);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.barrier2, 22);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_google, 23);
    sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_facebook, 24);
  }

  public long mDirtyFlags = -1L;

  public final CoordinatorLayout rootLayout;

  public LoginBinding2(DataBindingComponent bindingComponent, View root) {
    // Example: bt_login is slot 20, so it reaches the superclass as bindings[20] cast to
    // MaterialButton. A slot whose view does not match its cast throws ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed in here.
  private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[3],
        (Barrier) bindings[17],
        (Barrier) bindings[22],
        (MaterialButton) bindings[12],
        (MaterialCardView) bindings[24],
        (MaterialButton) bindings[19],
        (MaterialCardView) bindings[23],
        (MaterialButton) bindings[20],
        (MaterialButton) bindings[11],
        (TextInputEditText) bindings[14],
        (TextInputEditText) bindings[1],
        (MaskedEditText) bindings[16],
        (ImageView) bindings[7],
        (MaterialCardView) bindings[6],
        (LinearLayout) bindings[5],
        (ProgressBar) bindings[21],
        (TextInputLayout) bindings[13],
        (TextInputLayout) bindings[18],
        (TextInputLayout) bindings[15],
        (MaterialButtonToggleGroup) bindings[10],
        (MaterialToolbar) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[9],
        (TextView) bindings[8]);
    // Clearing the binding tags once mapping is done leaves these views' tags unset. root.setTag
    // below then lets the binding be looked up from its root view.
    this.secondInput.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
    // Called last, so the 0x2 bit is set only after all fields exist.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    // Only id 152 is handled, and other ids return false. A non-Boolean value throws
    // ClassCastException.
    if (152 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
      // Sets only bit 0x1, so the validation step guarded by 0x2 is not rerun when loading
      // changes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = this.loading;
    boolean notLoading = false;
    // Mask 0x3 covers a new loading value (0x1) and a full invalidation (0x2).
    long loadingDirty = dirtyFlags & 0x3L;

    if (loadingDirty != 0) {
        // safeUnbox turns a null loading into false, so null counts as not loading. Example:
        // loading TRUE gives notLoading false, while null or FALSE gives true.
        notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading));
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only on a full invalidation. The message comes from the empty_error_message string
        // resource, read through the input's own Resources.
        EmptyBindingAdapter.bindEmptyValidation(this.secondInput, true, this.secondInput.getResources().getString(com.lanridex.gartetia.R.string.empty_error_message), true);
    }
    if (loadingDirty != 0) {
        // Example: after setLoading(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and false is
        // passed for titleView.
        BindingAdapters.setVisible(this.titleView, notLoading);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
