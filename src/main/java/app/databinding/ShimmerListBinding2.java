/*
 * Switches a list screen between its content and a shimmer placeholder using two Boolean
 * variables. setSelected sets bit 0x2 and decides which of contentLayout and shimmerLayout is
 * visible. setEnabled sets 0x1 and decides whether the shimmer animation runs. invalidateAll sets
 * 0x4, which is in both masks. Neither value is observed, so the screen changes only when a setter
 * or invalidateAll runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;

public class ShimmerListBinding2 extends SortListBinding  {

    // views that have an id but no binding expression, mapped to their binding index
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public final android.widget.FrameLayout rootFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ShimmerListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array. Slots 3 and 4 are found by id, and slots 0 to 2
        // through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShimmerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[2];
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones initial flags with 0x4, so the first pass sets both
        // visibility and shimmer activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 103 goes to setEnabled and id 174 to setSelected; any other id returns
        // false.
        if (103 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (174 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setter called during this pass from
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.Boolean selected = this.mSelected;
        boolean isSelected = false;
        boolean isEnabled = false;
        boolean notSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null enabled counts as false.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            // Its value is always the opposite of isSelected; a null selected becomes false, so
            // the content is hidden and the shimmer is shown.
            notSelected = ViewDataBinding.safeUnbox(!isSelected);
        }

        // Example: setSelected(true) alone leaves 0x2. Since 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
        // zero, visibility is redone and the shimmer activity call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.contentLayout, isSelected);
            BindingAdapters.setVisible(this.shimmerLayout, notSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The shimmer's activity follows only enabled and is independent of whether the
            // shimmer is visible.
            BindingAdapters.setShimmerActive(this.shimmerLayout, isEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
