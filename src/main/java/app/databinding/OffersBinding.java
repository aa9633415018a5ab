/*
 * Binds an offers screen whose only data-driven view is the offer list. setOffers stores the list
 * and schedules a rebind, and executeBindings hands it to offerList through setDataSource. Three
 * views (slots 0 to 2) are tagged and five are found by ID. No observable field is registered, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class OffersBinding extends OfferListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.lyt_offline, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.bt_close, 6);
        sViewsWithIds.put(R.id.bt_pertinents, 7);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final android.widget.RelativeLayout relativeRoot;

    public OffersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots, 0 to 7; slots 3 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OffersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[2]
            );
        // The two root containers are held by this class rather than the superclass, and they lose
        // their tags like offerList.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[1];
        this.relativeRoot.setTag(null);
        this.offerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone passes the 0x3 test, so the first pass binds the
                // list even before setOffers is called.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 124 is the offers list; any other id returns false.
        if (124 == variableId) {
            setOffers((java.util.List<com.lanridex.gartetia.model.Offer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffers(java.util.List<com.lanridex.gartetia.model.Offer> Offers) {
        this.mOffers = Offers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed inside the lock, so a setOffers made during this pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        java.util.List<com.lanridex.gartetia.model.Offer> offers = this.mOffers;

        // True for the offers bit 0x1, the invalidate-all bit 0x2, or both.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDataSource(this.offerList, offers);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOffers
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
