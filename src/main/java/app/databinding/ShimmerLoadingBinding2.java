/*
 * Switches a list screen between its content and a shimmer placeholder, and also shows a progress
 * spinner. setSelected sets bit 0x2 and picks which of contentLayout and shimmerLayout is visible.
 * setEnabled sets 0x1 and drives both the spinner's visibility and the shimmer animation.
 * invalidateAll sets 0x4, which both masks include. Neither Boolean is observed, so nothing
 * changes until a setter or invalidateAll runs, and executeBindings touches only the views whose
 * bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;

public class ShimmerLoadingBinding2 extends FilterListBinding  {

    // views that have an id but no binding expression, mapped to their binding index
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    public final android.widget.FrameLayout rootFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ProgressBar loadingProgress;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array. Slots 4 and 5 are found by id through sViewsWithIds,
        // and slots 0 to 3 through their layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[2];
        this.loadingProgress.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-ones initial flags with 0x4, so the first pass sets visibility,
        // the spinner and the shimmer activity.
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
        // Variable id 103 goes to setEnabled and id 174 to setSelected; any other id returns false
        // and stores nothing.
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
            // Copying and clearing under the lock means a setter called during the pass sets new
            // bits for a following pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.mEnabled;
        java.lang.Boolean selected = this.mSelected;
        boolean isSelected = false;
        boolean isEnabled = false;
        boolean notSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null enabled counts as false, which hides the spinner.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            // notSelected is the opposite of isSelected, so exactly one of content and shimmer is
            // shown at any time: true shows the content and false shows the shimmer.
            notSelected = ViewDataBinding.safeUnbox(!isSelected);
        }

        // Example: setEnabled(true) alone leaves 0x1. Since 0x1 & 0x6 is zero, visibility is
        // untouched, while 0x1 & 0x5 is nonzero, so the spinner and the shimmer activity are
        // updated.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.contentLayout, isSelected);
            BindingAdapters.setVisible(this.shimmerLayout, notSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both the spinner and the shimmer animation follow enabled; enabled set to true shows
            // the spinner.
            BindingAdapters.setVisible(this.loadingProgress, isEnabled);
            BindingAdapters.setShimmerActive(this.shimmerLayout, isEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
