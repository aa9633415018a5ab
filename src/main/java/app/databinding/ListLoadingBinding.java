/*
 * Switches between a ProgressBar and a RecyclerView based on a single nullable Boolean loading
 * value. setLoading, also reached through setVariable with id 103, stores the value, sets dirty
 * bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings reads and clears the
 * flags under the lock. When either bit is set, it passes the loading state to the progress bar
 * and its negation to the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;

public class ListLoadingBinding extends ListProgressBinding {
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    public ListLoadingBinding(DataBindingComponent component, View view) {
        // No id table is needed, because all three slots (the root and both children) are found
        // through their binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Receives the views found in the layout, indexed by binding position.
    private ListLoadingBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (103 != i) {
            return false;
        }
        // Any id other than 103 is rejected above; a non-Boolean value here would throw
        // ClassCastException.
        setLoading((Boolean) obj);
        return true;
    }

    @Override // app.databinding.ListProgressBinding
    public void setLoading(Boolean bool) {
        this.mLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loadingValue = this.mLoading;
        boolean isLoading = false;
        // Bit 1 comes from setLoading and bit 2 from invalidateAll; either one means the views
        // must be updated.
        long changed = dirty & 3L;
        boolean notLoading;
        if (changed != 0L) {
            // A null loading value unboxes to false, so before setLoading is called the progress
            // bar gets false and the list gets true. Example: setLoading(true) leaves dirty at 1,
            // so changed is nonzero and the pair becomes true, false.
            isLoading = ViewDataBinding.safeUnbox(loadingValue);
            notLoading = ViewDataBinding.safeUnbox(!isLoading);
        } else {
            notLoading = false;
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.progressBar, isLoading);
            BindingAdapters.setVisible(this.recyclerView, notLoading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
