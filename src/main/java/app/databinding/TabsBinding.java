/*
 * Locates a toolbar, a tab layout and a view pager under a CoordinatorLayout root and passes them
 * to TabbedPagerBinding. With no variables to bind, the dirty value only tracks whether
 * invalidateAll has run since the last executeBindings, which clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.R;

public class TabsBinding extends TabbedPagerBinding {
    public static final SparseIntArray viewsWithIds;
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 1 to 3 come from this table; slot 0 is the root.
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.viewpager, 3);
    }

    public TabsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private TabsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The parent takes the tab layout first, then the toolbar, then the pager, so the slots
        // are passed in the order 2, 1, 3.
        super(component, view, 0, (TabLayout) bindings[2], (MaterialToolbar) bindings[1], (ViewPager) bindings[3]);
        this.dirtyFlags = -1;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for every id; nothing is kept.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }
}
