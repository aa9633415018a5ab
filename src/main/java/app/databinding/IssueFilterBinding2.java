/*
 * Shows the date range of an observable IssueFilter: executeBindings formats dateFrom into
 * titleText and dateTo into subtitleText through BindingAdapters.setDate. setIssueFilter registers
 * the filter for change callbacks at local id 0 and sets bit 0x1, and a callback for field id 0 on
 * that filter sets the same bit. invalidateAll sets bit 0x2, and either bit makes the next pass
 * rewrite both dates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.IssueFilter;

public class IssueFilterBinding2 extends IssueFilterBinding {

    /**
     * Gives slots 3 to 15 of the 16-slot bindings array to layout ids; slots 0, 1 and 2 are read
     * by the constructor as the scroll view and the two date text views.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(com.lanridex.gartetia.R.id.iv_cancel, 3);
        sparseIds.put(com.lanridex.gartetia.R.id.sep1, 4);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_title, 5);
        sparseIds.put(com.lanridex.gartetia.R.id.sep2, 6);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_filtre_status, 7);
        sparseIds.put(com.lanridex.gartetia.R.id.status_group, 8);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_filtre_etat, 9);
        sparseIds.put(com.lanridex.gartetia.R.id.motif_group, 10);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_periode, 11);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_lbl_date_du, 12);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_lbl_date_au, 13);
        sparseIds.put(com.lanridex.gartetia.R.id.g_center, 14);
        sparseIds.put(com.lanridex.gartetia.R.id.bt_rechercher, 15);
    }
    public final NestedScrollView scrollView;
    public long dirtyFlags = -1L;

    public IssueFilterBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, null, sparseIds));
    }

    private IssueFilterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the IssueFilter registered in
        // setIssueFilter.
        super(bindingComponent, view, 1,
                (MaterialButton) bindings[15],
                (Guideline) bindings[14],
                (ImageButton) bindings[3],
                (ChipGroup) bindings[10],
                (View) bindings[4],
                (View) bindings[6],
                (ChipGroup) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[5]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (94 == variableId) {

            // Id 94 is the only accepted variable; any other id returns false.
            setIssueFilter((IssueFilter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIssueFilter(IssueFilter issueFilter) {
        // Registering first lets later field changes on this filter reach onFieldChange at local
        // id 0.
        updateRegistration(0, issueFilter);
        this.mIssueFilter = issueFilter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIssueFilter((IssueFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIssueFilter(IssueFilter IssueFilter, int fieldId) {
        // Only field id 0 counts; any other field id of the filter returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.Date issueFilterDateTo = null;
        java.util.Date issueFilterDateFrom = null;
        com.lanridex.gartetia.model.IssueFilter issueFilter = this.mIssueFilter;

        // Mask 0x3 covers a new filter (0x1) or an invalidation (0x2). With a null filter both
        // dates stay null, and setDate receives null for each view.
        if ((dirtyFlags & 0x3L) != 0) {


            if (issueFilter != null) {
                // read issueFilter.dateTo
                issueFilterDateTo = issueFilter.dateTo;
                // read issueFilter.dateFrom
                issueFilterDateFrom = issueFilter.dateFrom;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together because one bit covers both dates, so a change
            // reported for dateTo still rewrites titleText.
            BindingAdapters.setDate(this.titleText, issueFilterDateFrom);
            BindingAdapters.setDate(this.subtitleText, issueFilterDateTo);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; the constructor's call replaces the initial
            // -1L with 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
