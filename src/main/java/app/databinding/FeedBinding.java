/*
 * Binds the feed screen layout, which has no variables of its own. The constructor maps nine view
 * slots, hands most of them to the superclass and marks everything dirty. Its only observed field
 * is the included loading layout, so a change there or a call to invalidateAll just sets a dirty
 * bit. executeBindings clears the bits and leaves the real work to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;

public class FeedBinding extends CollapsingToolbarBinding  {

    /**
     * Slot 0, the root coordinator, contains the included layout_feed_loading, whose binding goes
     * to slot 2 and reaches the superclass as a ShimmerBinding4.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"layout_feed_loading"}, new int[] {2}, new int[] {com.lanridex.gartetia.R.layout.layout_feed_loading});
        // Views located by id; their slot numbers are the indexes read in the private constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.lanridex.gartetia.R.id.lyt_offline, 1);
        viewsWithIds.put(com.lanridex.gartetia.R.id.appbar, 3);
        viewsWithIds.put(com.lanridex.gartetia.R.id.collapsing_toolbar, 4);
        viewsWithIds.put(com.lanridex.gartetia.R.id.toolbar, 5);
        viewsWithIds.put(com.lanridex.gartetia.R.id.recycler_view, 6);
        viewsWithIds.put(com.lanridex.gartetia.R.id.lyt_empty, 7);
        viewsWithIds.put(com.lanridex.gartetia.R.id.load_more_progress, 8);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    public FeedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.lanridex.gartetia.widget.EmptyStateView) bindings[7]
            , (app.databinding.ShimmerBinding4) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // toolbarInclude, a superclass field, is registered as a child binding only when the
        // include was found.
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the included binding is invalidated as well so
                // its views refresh on the same pass.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        @Override
        public boolean setVariable(int variableId, Object object) {
        return true;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; its change events set bit 0x1 so this binding
        // reports pending work.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ShimmerBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ShimmerBinding4 Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions of its own are bound here, so the flags are just cleared before the
        // included binding runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
