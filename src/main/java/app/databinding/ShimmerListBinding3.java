/*
 * Toggles the visibility of a list screen's parts from two nullable Boolean flags. Each setter
 * stores its flag, sets that flag's dirty bit and requests a rebind. executeBindings then unboxes
 * the flags, reading null as false, and shows or hides the content layout, shimmer placeholder,
 * progress bar and recycler. The first flag drives the loading state (progress bar, shimmer
 * animation, recycler); the second decides whether the content layout or the shimmer is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class ShimmerListBinding3 extends ToggleListBinding3 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_title, 5);
        VIEW_IDS.put(R.id.tv_subtitle, 6);
        VIEW_IDS.put(R.id.bt_more, 7);
    }
    // views
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final ProgressBar progressBar;
    public final ShimmerFrameLayout shimmerLayout;
    // dirty bits: 0x1 firstFlag, 0x2 secondFlag, 0x4 full rebind
    public long mDirtyFlags = -1;

    public ShimmerListBinding3(DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 to 4 are the views the constructor casts and untags, and 5 to 7 come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ShimmerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[4];
        this.shimmerLayout.setTag(null);
        this.itemRecycler.setTag(null);
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // check for each fields
        boolean variableSet = true;
        // Ids 103 and 174 go through the setters, so the dirty bit and property notification match
        // a direct setter call; any other id returns false.
        if (103 == variableId) {
            setFirstFlag((java.lang.Boolean) variable);
        }
        else if (174 == variableId) {
            setSecondFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstFlag(java.lang.Boolean firstFlag) {
        this.mFirstFlag = firstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(java.lang.Boolean secondFlag) {
        this.mSecondFlag = secondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean firstFlag = this.mFirstFlag;
        java.lang.Boolean secondFlag = this.mSecondFlag;
        boolean firstFlagBooleanFalse = false;
        boolean secondFlagBooleanFalse = false;
        boolean secondFlagBoolean = false;
        boolean firstFlagBoolean = false;

        // Mask 0x5 is the first flag's bit plus the full-rebind bit. For example, a second-flag
        // change alone (0x2) skips this block, and the loading views keep their state.
        if ((dirtyFlags & 0x5L) != 0) {
            // read first
            firstFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(firstFlag);
            // read ~first
            firstFlagBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!firstFlagBoolean);
        }
        // 0x6 pairs the second flag's bit with the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // read second
            secondFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(secondFlag);
            // read ~second
            secondFlagBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!secondFlagBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.constraintLayout, secondFlagBoolean);
            // The shimmer layout is shown exactly when the content layout is hidden; for example,
            // secondFlag true shows the content and hides the shimmer.
            BindingAdapters.setVisible(this.shimmerLayout, secondFlagBooleanFalse);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.progressBar, firstFlagBoolean);
            // The shimmer's visibility follows the second flag, but its animation follows the
            // first, so the two are set in different blocks.
            BindingAdapters.setShimmerActive(this.shimmerLayout, firstFlagBoolean);
            // The recycler is hidden while the first flag is true and shown otherwise, the
            // opposite of the progress bar.
            BindingAdapters.setVisible(this.itemRecycler, firstFlagBooleanFalse);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
}
