/*
 * Binds a toolbar list screen whose only variable, a nullable Boolean refreshing flag, switches
 * visibility between an overlay view and the list view. setRefreshing, also reached through
 * setVariable with id 103, sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags under the lock, then applies both visibilities when either bit
 * was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class ListToolbarBinding extends ToolbarListBinding {
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress, 2);
        // Slots 0 (the root) and 1 (the RecyclerView) are not listed here; they are located by
        // binding tags instead.
        viewsWithIds.put(R.id.toolbar, 3);
    }

    public ListToolbarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private ListToolbarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is cast only to View, so any view type may sit at R.id.progress.
        super(component, view, 0, (View) bindings[2], (RecyclerView) bindings[1], (MaterialToolbar) bindings[3]);
        this.dirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (103 != i) {
            return false;
        }
        // Any id other than 103 is rejected first, so only this variable reaches the Boolean cast.
        setRefreshing((Boolean) obj);
        return true;
    }

    @Override // app.databinding.ToolbarListBinding
    public void setRefreshing(Boolean bool) {
        this.mRefreshing = bool;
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
        Boolean refreshingValue = this.mRefreshing;
        boolean refreshing = false;
        // Nonzero when setRefreshing or invalidateAll has run since the last pass; otherwise
        // neither view is changed.
        long changed = dirty & 3L;
        boolean notRefreshing;
        if (changed != 0L) {
            // Null unboxes to false. Example: setRefreshing(true) makes refreshing true and
            // notRefreshing false, so the overlay gets true and the list gets false.
            refreshing = ViewDataBinding.safeUnbox(refreshingValue);
            notRefreshing = ViewDataBinding.safeUnbox(!refreshing);
        } else {
            notRefreshing = false;
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.overlayView, refreshing);
            BindingAdapters.setVisible(this.listView, notRefreshing);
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
