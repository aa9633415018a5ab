/*
 * Binds an order filter form in both directions. The filter's orderNo fills searchInput, and
 * typing in searchInput writes back into filter.orderNo through orderNoWatcher. dateFrom and
 * dateTo go to titleView and subtitleView through BindingAdapters.setDate. The filter is observed
 * as field 0, so a whole-object change notice marks bit 0x1 just as setFilter does. Bit 0x2 marks
 * a full invalidation, which also wires up validation and the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OrderFilter;

import java.util.Date;
import app.validation.binding.EmptyBindingAdapter;
import app.binding.BindingAdapters;


public class OrderFilterBinding2 extends OrderFilterBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cancel, 4);
    sViewsWithIds.put(R.id.sep1, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.sep2, 7);
    sViewsWithIds.put(R.id.tv_filtre_etat, 8);
    sViewsWithIds.put(R.id.status_group, 9);
    sViewsWithIds.put(R.id.tv_numero_commande, 10);
    sViewsWithIds.put(R.id.tip_numero_commande, 11);
    sViewsWithIds.put(R.id.tv_periode, 12);
    sViewsWithIds.put(R.id.tv_lbl_date_du, 13);
    sViewsWithIds.put(R.id.tv_lbl_date_au, 14);
    sViewsWithIds.put(R.id.g_center, 15);
    sViewsWithIds.put(R.id.bt_rechercher, 16);
  }

  /**
   * Called on each text change in searchInput once setTextWatcher has installed it. It does
   * nothing while no filter is set.
   */
  public InverseBindingListener orderNoWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of filter.orderNo
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      com.lanridex.gartetia.model.OrderFilter filter = OrderFilterBinding2.this.filter;
      if (filter != null) {
        filter.orderNo = callbackArg_0;
      }
    }
  };

  public long mDirtyFlags = -1L;

  public final NestedScrollView rootLayout;

  public OrderFilterBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed in here.
  private OrderFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the observed filter.
    super(bindingComponent, root, 1, (MaterialButton) bindings[16],
        (TextInputEditText) bindings[1],
        (Guideline) bindings[15],
        (ImageButton) bindings[4],
        (View) bindings[5],
        (View) bindings[7],
        (ChipGroup) bindings[9],
        (TextInputLayout) bindings[11],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[8],
        (TextView) bindings[14],
        (TextView) bindings[13],
        (TextView) bindings[10],
        (TextView) bindings[12],
        (TextView) bindings[6]);
    this.searchInput.setTag(null);
    this.rootLayout = (NestedScrollView) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilter((com.lanridex.gartetia.model.OrderFilter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilter(com.lanridex.gartetia.model.OrderFilter Filter, int fieldId) {
    // Field id 0 is a whole-object change. A notice for a single property returns false and leaves
    // the flags as they are.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (59 == variableId) {
      setFilter((com.lanridex.gartetia.model.OrderFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilter(com.lanridex.gartetia.model.OrderFilter Filter) {
    // Registers the new filter as field 0, replacing the previous registration, so its change
    // notices reach onFieldChange.
    updateRegistration(0, Filter);
    this.filter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanridex.gartetia.model.OrderFilter Filter = this.filter;
    java.lang.String filterOrderNo = null;
    java.util.Date filterDateTo = null;
    java.util.Date filterDateFrom = null;

    // A null filter leaves all three values null, so the input is emptied and both date views
    // receive null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (Filter != null) {
                filterOrderNo = Filter.orderNo;
                filterDateFrom = Filter.dateFrom;
                filterDateTo = Filter.dateTo;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText leaves the input alone when the text already matches, so
        // a value just written back by orderNoWatcher does not reset what is being typed.
        TextViewBindingAdapter.setText(this.searchInput, filterOrderNo);
        BindingAdapters.setDate(this.titleView, filterDateFrom);
        BindingAdapters.setDate(this.subtitleView, filterDateTo);
    }
    // Runs only on a full invalidation, so validation and the watcher are installed once, not on
    // each filter change. Example: setFilter(f) leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so
    // the texts update, but 0x1 & 0x2 is zero.
    if ((dirtyFlags & 0x2L) != 0) {
        EmptyBindingAdapter.bindEmptyValidation(this.searchInput, true, this.searchInput.getResources().getString(com.lanridex.gartetia.R.string.empty_error_message), true);
        TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, orderNoWatcher);
    }
  }
}
