/*
 * Shows or hides a shimmer placeholder layout depending on a count. setCount stores the Integer,
 * sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings clears the flags
 * and, for either bit, computes the visibility flag from the count and passes it to
 * BindingAdapters.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class ShimmerBinding6 extends ShimmerBinding5 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The shimmer container has no binding expression and takes slot 2.
        sViewsWithIds.put(R.id.shimmer_container, 2);
    }
    // views
    public final android.widget.LinearLayout root;

    public ShimmerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ShimmerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.root = (android.widget.LinearLayout) bindings[1];
        this.root.setTag(null);
        this.shimmerLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (164 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(java.lang.Integer Count) {
        // The Integer is not observed; a new count only takes effect after this setter runs.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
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
            // Copied and cleared under the lock so a count set during binding is picked up on the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = this.mCount;
        boolean visibleBool = false;
        // safeUnbox turns a null count into 0, which hides the layout. For example, a count of 2
        // gives true and a count of 1 gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // shown only when more than one item is counted
                visibleBool = ViewDataBinding.safeUnbox(count) > 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setVisible(this.root, visibleBool);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
