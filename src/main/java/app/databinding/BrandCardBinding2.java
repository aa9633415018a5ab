/*
 * Binds a card layout whose views are located by a fixed id-to-slot table plus binding tags, and
 * hands them to ChipCardBinding. It declares no bindable variables, so its dirty-flag cycle has a
 * single bit: construction and invalidateAll set it, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.R;

public class BrandCardBinding2 extends ChipCardBinding {
    /**
     * Maps view ids to slots in the five-entry array from mapBindings; slot 0 is the root, and
     * slot 1 is not listed, so it is filled from the view's binding tag.
     */
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout innerLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress, 2);
        viewsWithIds.put(R.id.chip_brand, 3);
        viewsWithIds.put(R.id.btnNext, 4);
    }

    public BrandCardBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private BrandCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (CardView) bindings[4], (ChipGroup) bindings[3], (LinearLayout) bindings[0],
                (View) bindings[2]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.innerLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Lets the binding be looked up later from the root view.
        view.setTag(R.id.dataBinding, this);
        // Sets the one dirty bit and schedules the first binding pass, which has no view updates
        // to apply.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
