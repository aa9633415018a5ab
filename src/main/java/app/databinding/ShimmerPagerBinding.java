/*
 * Drives a loading placeholder and a content layout from three Boolean variables. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind; executeBindings then updates
 * only the views tied to the changed bits. showNext starts or stops the shimmer, showSkip hides
 * the shimmer layout when true, and showPrev shows the list layout. Null values unbox to false
 * throughout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class ShimmerPagerBinding extends OnboardingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.imageView7, 4);
        sViewsWithIds.put(R.id.imageView3, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.imageView5, 7);
        sViewsWithIds.put(R.id.imageView6, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.btn_retry, 10);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    public final android.widget.LinearLayout listLayout;

    public ShimmerPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: slots 0 to 2 are the tagged root, shimmer and list layouts, and slots 3 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShimmerPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // These three views are held by this class and are the only ones whose tags are cleared.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.shimmerLayout.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[2];
        this.listLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, shared by all three masks (0x9, 0xa and 0xc), so
                // the first pass sets all three view states.
                mDirtyFlags = 0x8L;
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
        // Each accepted id goes through its setter, so the dirty bit and the notification match a
        // direct setter call.
        if (103 == variableId) {
            setShowNext((Boolean) variable);
        }
        else if (174 == variableId) {
            setShowSkip((Boolean) variable);
        }
        else if (55 == variableId) {
            setShowPrev((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPrev(Boolean ShowPrev) {
        this.mShowPrev = ShowPrev;
        synchronized(this) {
            // Each setter owns one bit: showPrev 0x4, showNext 0x1, showSkip 0x2. Calling two
            // setters before a pass sets both bits, and one pass handles them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setShowNext(Boolean ShowNext) {
        this.mShowNext = ShowNext;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setShowSkip(Boolean ShowSkip) {
        this.mShowSkip = ShowSkip;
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
        java.lang.Boolean showNext = this.mShowNext;
        java.lang.Boolean showSkip = this.mShowSkip;
        java.lang.Boolean showPrev = this.mShowPrev;

        boolean shimmerShown = false;
        boolean shimmerVisible = false;
        boolean listVisible = false;

        if ((dirtyFlags & 0x9L) != 0) {
                // For example, with only setShowNext(TRUE) since the last pass, the flags are 0x1,
                // so only the shimmer activation runs and both visibility states keep their
                // values.
                shimmerShown = ViewDataBinding.safeUnbox(showNext);
        }
        // A null showSkip unboxes to false, so the shimmer layout is visible by default; the outer
        // valueOf and unbox leave the negated value unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
                // visible while showSkip is not set
                shimmerVisible = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(showSkip)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null showPrev hides the list. On a first pass with no variables set, the
                // shimmer is visible but inactive and the list layout is hidden.
                listVisible = ViewDataBinding.safeUnbox(showPrev);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setShimmerActive(this.shimmerLayout, shimmerShown);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisible(this.shimmerLayout, shimmerVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisible(this.listLayout, listVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNext
        flag 1 (0x2L): showSkip
        flag 2 (0x4L): showPrev
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
