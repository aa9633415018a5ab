/*
 * Switches a section between its content and a shimmer placeholder. setEnabled and setVisible each
 * store a Boolean, set bit 0x1 or 0x2 and schedule a rebind, and invalidateAll sets bit 0x4, which
 * both masks in executeBindings include. On a pass, the visible flag shows the content layout and
 * hides the shimmer, or the reverse, while the enabled flag starts or stops the shimmer animation.
 * No object is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class SectionBinding extends ButtonListBinding2  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Label, more button and list are found by id at slots 3 to 5; slots 0 to 2 are filled
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.bt_more, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    public final FrameLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public long mDirtyFlags = -1L;
    public SectionBinding(DataBindingComponent __bindingComponent, View __root) {
        this(__bindingComponent, __root, ViewDataBinding.mapBindings(__bindingComponent, __root, 6, null, sViewsWithIds));
    }

    private SectionBinding(DataBindingComponent __bindingComponent, View __root, Object[] __oldBindings) {
        // The 0 reserves no observable slots, matching onFieldChange always returning false.
        super(__bindingComponent, __root, 0, (MaterialButton) __oldBindings[4], (RecyclerView) __oldBindings[5],
                (TextView) __oldBindings[3]);
        this.rootLayout = (FrameLayout) __oldBindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) __oldBindings[1];
        this.contentLayout.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) __oldBindings[2];
        this.shimmerLayout.setTag(null);
        __root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 103 goes to setEnabled and id 174 to setVisible; any other id returns false.
            if (103 == variableId) {
                setEnabled((java.lang.Boolean) variable);
            }
            else if (174 == variableId) {
                setVisible((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean visible = this.visible;
        boolean visibleValue = false;
        long enabledFlags = dirtyFlags & 0x5L;
        // Mask 0x5 is the enabled bit or a full refresh; safeUnbox maps null to false, so a null
        // enabled stops the shimmer.
        boolean enabledValue = enabledFlags != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        long visibleFlags = dirtyFlags & 0x6L;
        boolean hiddenValue;
        // Example: setVisible(true) gives flags 0x2, so the content is shown and the shimmer
        // hidden; setVisible(null) unboxes to false and gives the reverse.
        if (visibleFlags != 0) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
            hiddenValue = ViewDataBinding.safeUnbox(!visibleValue);
        } else {
            hiddenValue = false;
        }
        // Visibility and shimmer animation are set in separate groups, each only when its own bit
        // or the full-refresh bit is dirty.
        if (visibleFlags != 0) {
            BindingAdapters.setVisible(this.contentLayout, visibleValue);
            BindingAdapters.setVisible(this.shimmerLayout, hiddenValue);
        }
        if (enabledFlags != 0) {
            BindingAdapters.setShimmerActive(this.shimmerLayout, enabledValue);
        }
    }
}
