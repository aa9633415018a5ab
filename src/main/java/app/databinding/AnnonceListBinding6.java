/*
 * Forwards count and an Annonce list to an included listing binding. Each setter sets a bit in
 * dirtyFlags and requests a rebind; executeBindings later takes and clears the bits under the
 * lock, passes only the marked values to includedBinding, then lets that binding apply its own
 * changes. Pending work is reported if either this binding or the included one has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class AnnonceListBinding6 extends AnnonceListBinding5 {

    /**
     * Six mapped slots; the layout_annonce_listing include found under slot 1 is placed in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
        6);
    static {
        sIncludes.setIncludes(1, new String[] {"layout_annonce_listing"},
            new int[] {3}, new int[] {R.layout.layout_annonce_listing});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_offline, 2);
        sViewsWithIds.put(R.id.neested_scrollview, 4);
        sViewsWithIds.put(R.id.lyt_empty, 5);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.LinearLayout offlineLayout;

    public AnnonceListBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // receives the views already mapped from the layout
    private AnnonceListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included binding is observed as local field 0, the one case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.lanridex.gartetia.widget.EmptyStateView) bindings[5]
            , (AnnonceListBinding3) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        setContainedBinding(this.includedBinding);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offlineLayout = (android.widget.LinearLayout) bindings[1];
        this.offlineLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value of dirtyFlags with 0x8 and cascades the invalidation
        // to the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is in both masks tested by executeBindings, so a full invalidation forwards both
        // the list and count on the next pass.
        synchronized(this) {
                this.dirtyFlags = 0x8L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 stores count directly and sets bit 0x2; id 11 goes through setAnnonces. Any other
        // id returns false, and a value of the wrong type fails its cast.
        if (30 == variableId) {
            this.count = (java.lang.Integer) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(30);
            super.requestRebind();
        }
        else if (11 == variableId) {
            setAnnonces((java.util.List<com.lanridex.gartetia.model.Annonce>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnonces(java.util.List<com.lanridex.gartetia.model.Annonce> Annonces) {
        this.annonces = Annonces;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingLayoutAnnonceListing(((AnnonceListBinding3) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBindingLayoutAnnonceListing(AnnonceListBinding3 BindingLayoutAnnonceListing, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a change inside the included binding; returning true lets
                    // the base class schedule a rebind, though neither mask forwards a value for
                    // this bit alone.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called in the middle of a pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.util.List<com.lanridex.gartetia.model.Annonce> annonces = this.annonces;
        // Example: after setAnnonces alone the flags are 0x4; 0x4 & 0xc is non-zero, so the list
        // is forwarded, but 0x4 & 0xa is 0, so count is not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includedBinding.setAnnonces(annonces);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includedBinding.setCount(count);
        }
        executeBindingsOn(this.includedBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
