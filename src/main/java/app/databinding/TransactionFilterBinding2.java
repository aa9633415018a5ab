/*
 * Shows the date range of an observed TransactionFilter in a filter sheet. setFilter registers the
 * filter as observed field 0, stores it and flags it. When the filter reports a change,
 * onFieldChange routes it to onChangeFilter, which sets the same bit. executeBindings then reads
 * dateFrom and dateTo and formats them into two text views through BindingAdapters.setDate, so a
 * change made inside the filter shows up without calling setFilter again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class TransactionFilterBinding2 extends TransactionFilterBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_cancel, 3);
        VIEW_IDS.put(R.id.sep1, 4);
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.sep2, 6);
        VIEW_IDS.put(R.id.tv_filtre_status, 7);
        VIEW_IDS.put(R.id.status_group, 8);
        VIEW_IDS.put(R.id.tv_periode, 9);
        VIEW_IDS.put(R.id.tv_lbl_date_du, 10);
        VIEW_IDS.put(R.id.tv_lbl_date_au, 11);
        VIEW_IDS.put(R.id.g_center, 12);
        VIEW_IDS.put(R.id.bt_rechercher, 13);
    }
    // views
    public final NestedScrollView rootLayout;
    // dirty bits: 0x1 filter, 0x2 full rebind
    public long mDirtyFlags = -1;

    public TransactionFilterBinding2(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, title and subtitle views at 0 to 2, and the rest from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private TransactionFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed local field, id 0, used for the filter.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.widget.ImageButton) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (com.google.android.material.chip.ChipGroup) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filter; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.lanridex.gartetia.model.TransactionFilter) object
                            , fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (176 == variableId) {
            setFilter((com.lanridex.gartetia.model.TransactionFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeFilter(com.lanridex.gartetia.model.TransactionFilter filter, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the filter dirty; other field ids are ignored and return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilter(com.lanridex.gartetia.model.TransactionFilter filter)  {
        // Registering first ties field 0 to this filter, so its later changes come back through
        // onFieldChange.
        updateRegistration(0, filter);
        this.mFilter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date dateTo = null;
        com.lanridex.gartetia.model.TransactionFilter filter = this.mFilter;
        java.util.Date dateFrom = null;

        // With a null filter both dates stay null and are still passed to setDate.
        if ((dirtyFlags & 0x3L) != 0) {
            if(filter != null) {
                // read filter.dateFrom
                dateFrom = filter.dateFrom;
                // read filter.dateTo
                dateTo = filter.dateTo;
            }
        }
        // Uses the same 0x3 mask as the read step, the filter bit or a full rebind. titleView gets
        // the start date and subtitleView the end date.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDate(this.titleView, dateFrom);
            BindingAdapters.setDate(this.subtitleView, dateTo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
