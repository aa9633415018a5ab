/*
 * Binding for a layout whose only mapped view is a shimmer container, with no variables and
 * nothing to bind. The constructor maps one slot, passes it to ShimmerBinding and queues a single
 * pass that only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanridex.gartetia.R;

public class ShimmerLoadingBinding extends ShimmerBinding{

    public long dirtyFlags = -1L;

    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot. Slot 0 is the shimmer layout, passed to the
        // superclass with zero local fields.
        super(bindingComponent, root, 0, (ShimmerFrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.shimmerLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough to mark a pass pending, since executeBindings checks no
            // bits.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Nothing is bound; the pass just clears the pending flag so hasPendingBindings() turns false.
            this.dirtyFlags = 0L;
        }

    }
}
