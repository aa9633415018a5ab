/*
 * Binds a filter sheet in which only one view is driven by data: the list of Meta items set
 * through setMetas is handed to the result list on each rebind. The constructor passes 35 views
 * from the layout to the superclass. Of these, the scroll container and result list (slots 0 and
 * 1) are tagged views, and the other 33 are found by ID. No observable field is registered, so
 * onFieldChange always returns false, and only setMetas or invalidateAll starts a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class FilterBinding extends FilterSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs for slots 2 to 34; slots 0 and 1 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_filter, 2);
        sViewsWithIds.put(R.id.lyt_location, 3);
        sViewsWithIds.put(R.id.tv_localisation, 4);
        sViewsWithIds.put(R.id.chip_group_localisation, 5);
        sViewsWithIds.put(R.id.lyt_category, 6);
        sViewsWithIds.put(R.id.tv_category, 7);
        sViewsWithIds.put(R.id.chip_group_category, 8);
        sViewsWithIds.put(R.id.lyt_prices, 9);
        sViewsWithIds.put(R.id.tv_lbl_price, 10);
        sViewsWithIds.put(R.id.tip_price_start, 11);
        sViewsWithIds.put(R.id.et_minimum_price, 12);
        sViewsWithIds.put(R.id.tip_price_end, 13);
        sViewsWithIds.put(R.id.et_maximum_price, 14);
        sViewsWithIds.put(R.id.lyt_brand, 15);
        sViewsWithIds.put(R.id.tv_lbl_brand, 16);
        sViewsWithIds.put(R.id.group_brand, 17);
        sViewsWithIds.put(R.id.lyt_etat, 18);
        sViewsWithIds.put(R.id.tv_lbl_etat, 19);
        sViewsWithIds.put(R.id.group_etat, 20);
        sViewsWithIds.put(R.id.lyt_filter_subhead, 21);
        sViewsWithIds.put(R.id.iv_delivery_trunk, 22);
        sViewsWithIds.put(R.id.checkbox_livraison, 23);
        sViewsWithIds.put(R.id.sep1, 24);
        sViewsWithIds.put(R.id.iv_discount, 25);
        sViewsWithIds.put(R.id.checkbox_sold, 26);
        sViewsWithIds.put(R.id.sep2, 27);
        sViewsWithIds.put(R.id.iv_state_product, 28);
        sViewsWithIds.put(R.id.checkbox_debattre, 29);
        sViewsWithIds.put(R.id.sep3, 30);
        sViewsWithIds.put(R.id.tv_lbl_disponible, 31);
        sViewsWithIds.put(R.id.group_disponibilite, 32);
        sViewsWithIds.put(R.id.bt_clear_filter, 33);
        sViewsWithIds.put(R.id.bt_apply_filter, 34);
    }

    public FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is the array size, one slot for each index 0 to 34 passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[26]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[17]
            , (com.google.android.material.chip.ChipGroup) bindings[32]
            , (com.google.android.material.chip.ChipGroup) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only slots 0 and 1 carry binding tags, so these two are the only ones cleared.
        this.scrollContainer.setTag(null);
        this.resultList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The 0x3 mask in executeBindings includes it,
                // so the list is bound even if setMetas was never called.
                mDirtyFlags = 0x2L;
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
        // No field is observed, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 115 is handled through setMetas; the unchecked cast accepts any List, and element
        // types are not checked here.
        if (115 == variableId) {
            setMetas((java.util.List<com.lanridex.gartetia.model.Meta>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMetas(java.util.List<com.lanridex.gartetia.model.Meta> Metas) {
        // Nothing here observes the list's contents, so only another setMetas call or
        // invalidateAll marks the list dirty.
        this.mMetas = Metas;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules executeBindings rather than binding at once.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed inside the lock, so a setMetas that races with this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lanridex.gartetia.model.Meta> metas = this.mMetas;

        // 0x3 covers both the metas bit and invalidate-all. For example, a first pass with flags
        // 0x2 and a later pass with flags 0x1 from setMetas both reach setDataSource.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDataSource(this.resultList, metas);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMetas
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
