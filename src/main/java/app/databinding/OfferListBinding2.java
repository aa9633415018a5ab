/*
 * Binds a list of AnnonceOffre items to a BindableRecyclerView inside a coordinator layout. The
 * list is stored, not observed: setVariable keeps it and sets bit 0x1, invalidateAll sets 0x2, and
 * onFieldChange never reports a change. executeBindings hands the list to
 * BindingAdapters.setDataSource whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class OfferListBinding2 extends AnnonceOffreListBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven views (progress, offline, search field and its layout, checkbox, add button, empty
        // state) are found by id at slots 3 to 9. They are only passed to the super constructor,
        // so mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_progress, 3);
        sViewsWithIds.put(R.id.lyt_offline, 4);
        sViewsWithIds.put(R.id.til_search, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.cb_tous, 7);
        sViewsWithIds.put(R.id.bt_add, 8);
        sViewsWithIds.put(R.id.lyt_empty, 9);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OfferListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private OfferListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; nothing in this binding registers a property listener.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.lanridex.gartetia.widget.EmptyStateView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Of all the views, only the root layout, the coordinator and the list take part in
        // binding, so only their markers are cleared.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 12 is the only id accepted. The cast checks only that the value is a
            // List; its element type is not checked here.
            if (12 == variableId) {
                this.mAnnonceOffres = (java.util.List<com.lanridex.gartetia.model.AnnonceOffre>) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(12);
                // Schedules a rebind so the new list reaches the view on the next pass rather than
                // immediately.
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lanridex.gartetia.model.AnnonceOffre> annonceOffres = this.mAnnonceOffres;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null list is passed through as is.
            BindingAdapters.setDataSource(this.offerList, annonceOffres);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annonceOffres
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
