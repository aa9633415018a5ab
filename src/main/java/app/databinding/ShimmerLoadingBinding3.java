/*
 * Wraps a layout whose only mapped view is a shimmer frame. It has no variables or observed
 * fields, and its binding pass only clears flags, so it updates no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanridex.gartetia.R;

public class ShimmerLoadingBinding3 extends ShimmerBinding4 {

    public long mDirtyFlags = -1L;

    public ShimmerLoadingBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observed slots; mapBindings returns one view, and slot 0 is cast to
        // ShimmerFrameLayout.
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Sets the one bit this class uses; executeBindings simply clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, and doing so ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
