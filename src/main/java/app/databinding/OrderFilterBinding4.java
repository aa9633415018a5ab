/*
 * Binds an OrderFilter to a search form: the order-number input shows and edits filter.orderNo
 * through two-way binding, and two labels show filter.dateFrom and filter.dateTo through
 * BindingAdapters.setDate. setFilter registers the filter as observed field 0, so whole-object
 * change notifications come back through onFieldChange and set the same dirty bit the setter sets.
 * executeBindings refreshes the three views when the filter is dirty or on a full rebind. Only a
 * full rebind attaches the empty-value validation and the text watcher, whose listener copies each
 * edit back into the filter.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OrderFilter;

import java.util.Date;

import app.binding.BindingAdapters;
import app.validation.binding.EmptyBindingAdapter;

public class OrderFilterBinding4 extends OrderFilterBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.sep1, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sep2, 7);
        sViewsWithIds.put(R.id.tv_numero_commande, 8);
        sViewsWithIds.put(R.id.tip_numero_commande, 9);
        sViewsWithIds.put(R.id.tv_periode, 10);
        sViewsWithIds.put(R.id.tv_lbl_date_du, 11);
        sViewsWithIds.put(R.id.tv_lbl_date_au, 12);
        sViewsWithIds.put(R.id.g_center, 13);
        // Slots 4 to 14 hold views that go to the superclass but are never bound; slots 0 to 3 are
        // the scroll view, the order-number input and the two date labels.
        sViewsWithIds.put(R.id.bt_rechercher, 14);
    }
    // views
    public final NestedScrollView scrollView;

    public OrderFilterBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private OrderFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[14]
                , (TextInputEditText) bindings[1]
                , (Guideline) bindings[13]
                , (ImageButton) bindings[4]
                , (View) bindings[5]
                , (View) bindings[7]
                , (TextInputLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
        );
        this.priceInput.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.labelMin.setTag(null);
        this.labelMax.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet every block in executeBindings tests a mask containing
                // it, so the first pass binds all three views and installs the watcher.
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((OrderFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(OrderFilter Filter, int fieldId) {
        // Only the whole-object notification marks the filter dirty; a notification naming a
        // single property returns false and causes no rebind.
        if (fieldId == com.lanridex.gartetia.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setFilter((OrderFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(OrderFilter Filter) {
        // Moves the slot 0 listener from the previous filter, if any, to this one; a null filter
        // leaves nothing observed.
        updateRegistration(0, Filter);
        this.filter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String filterOrderNo = null;
        com.lanridex.gartetia.model.OrderFilter filter = this.filter;
        java.util.Date filterDateTo = null;
        java.util.Date filterDateFrom = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null filter the three locals stay null, so the input text and both date
            // labels are set from null values.
            if (filter != null) {
                // read filter.orderNo
                filterOrderNo = filter.orderNo;
                // read filter.dateTo
                filterDateTo = filter.dateTo;
                // read filter.dateFrom
                filterDateFrom = filter.dateFrom;
            }


            // The input is filled from the same field that the listener below writes to, closing
            // the two-way loop.
            TextViewBindingAdapter.setText(this.priceInput, filterOrderNo);
            BindingAdapters.setDate(this.labelMin, filterDateFrom);
            BindingAdapters.setDate(this.labelMax, filterDateTo);
        }
        // Setup that depends on no variable runs only when the full-rebind bit is set, so the
        // watcher is attached once per invalidateAll, not on every filter change.
        if ((dirtyFlags & 0x2L) != 0) {
            EmptyBindingAdapter.bindEmptyValidation(this.priceInput, true, this.priceInput.getResources().getString(R.string.empty_error_message), true);
            TextViewBindingAdapter.setTextWatcher(this.priceInput, null, null, null, this.orderNoListener);
        }
    }
    // writes the edited order number back into the filter
    public InverseBindingListener orderNoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Reads the current text as a String and stores it straight into the filter field;
                // with no filter set, the edit is dropped.
                java.lang.String filterOrderNo = TextViewBindingAdapter.getTextString(OrderFilterBinding4.this.priceInput);
                com.lanridex.gartetia.model.OrderFilter filter = OrderFilterBinding4.this.filter;
                if (filter != null) {
                    // A plain field assignment raises no property notification, so the write-back
                    // does not by itself mark this binding dirty.
                    filter.orderNo = filterOrderNo;
                }
        }
    };
    // dirty flag: 0x1 filter, 0x2 full rebind
    public long dirtyFlags = 0xffffffffffffffffL;
}
