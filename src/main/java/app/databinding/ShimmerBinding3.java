/*
 * Binding for a layout that holds one shimmer container and no expressions. The constructor maps
 * the container and clears its tag, and each bind pass only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

public class ShimmerBinding3 extends ShimmerBinding2 {

    public ShimmerBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a one-element array whose slot 0 is the shimmer layout; no
        // observable slots are reserved.
        super(bindingComponent, root, 0
, (com.facebook.shimmer.ShimmerFrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.shimmer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it stands for invalidate-all.
                mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
