/*
 * Switches a list between a shimmer placeholder and a RecyclerView using two Boolean variables,
 * loading and empty. Each setter stores its value, raises its own dirty bit and requests a rebind.
 * executeBindings starts or stops the shimmer when loading or a full rebind is pending. It sets
 * the visibility of both views when empty or a full rebind is pending, so a change to one variable
 * leaves the other's effect untouched.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

//noinspection all
public class ShimmerListBinding extends ToggleListBinding2 {

    public  long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.FrameLayout frame;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 103 goes to setLoading and id 174 to setEmpty; any other id returns false, and a
        // value that is not a Boolean throws ClassCastException at the cast.
        if (103 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            if (174 != variableId) {
                return false;
            }
            setEmpty((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public void setEmpty(Boolean empty) {
        this.empty = empty;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no id map: frame, recyclerView and shimmer sit at 0, 1 and 2, all found
        // by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.shimmer = (ShimmerFrameLayout) bindings[2];
        this.shimmer.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, 0x5 and 0x6, so the first pass applies loading and empty
                // even if neither was set.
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

    // dirty bits: 0x1 loading, 0x2 empty, 0x4 full rebind

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean empty = this.empty;
        boolean emptyBooleanFalse = false;
        // For example, setLoading(true) alone leaves flags 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, so only the shimmer's active state changes.
        long loadingDirty = dirtyFlags & 0x5L;
        // safeUnbox turns a null Boolean into false, so an unset loading stops the shimmer.
        boolean loadingBoolean0 = loadingDirty != 0 ? ViewDataBinding.safeUnbox(loading) : false;
        long emptyDirty = dirtyFlags & 0x6L;
        boolean emptyBoolean;

        if (emptyDirty != 0) {
                    emptyBoolean = ViewDataBinding.safeUnbox(empty);
                    // With empty true the shimmer is hidden and the recyclerView shown; with empty
                    // false or null the shimmer is shown and the list hidden.
                    emptyBooleanFalse = ViewDataBinding.safeUnbox(!emptyBoolean);
        } else {
                    emptyBoolean = false;
        }
        if (loadingDirty != 0) {
            BindingAdapters.setShimmerActive(this.shimmer, loadingBoolean0);
        }
        if (emptyDirty != 0) {
            BindingAdapters.setVisible(this.shimmer, emptyBooleanFalse);
            BindingAdapters.setVisible(this.recyclerView, emptyBoolean);
        }
    }
}
