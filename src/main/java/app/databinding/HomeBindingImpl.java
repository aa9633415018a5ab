/*
 * Concrete binding for the home screen with tabs. It finds the layout's views once through
 * ViewDataBinding.mapBindings, passes them to HomeTabsBinding, and tags the root so the library
 * can find this binding from the view. It binds no variables, so its update cycle only tracks a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;

public class HomeBindingImpl extends HomeTabsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.collapsing_toolbar, 2);
        VIEW_IDS.put(R.id.ad_banner_main, 3);
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(R.id.tab_layout, 5);
        VIEW_IDS.put(R.id.view_pager, 6);
    }

    public final CoordinatorLayout root;
    public long dirtyFlags;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above. For example, the view with R.id.tab_layout
        // lands in slot 5 and is cast to TabLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // mapBindings holds the layout's views at the indices given in VIEW_IDS
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, 0, (com.lanridex.gartetia.widget.AdBanner) mapBindings[3],
                (com.google.android.material.appbar.AppBarLayout) mapBindings[1],
                (com.google.android.material.appbar.CollapsingToolbarLayout) mapBindings[2],
                (com.google.android.material.tabs.TabLayout) mapBindings[5],
                (com.google.android.material.appbar.MaterialToolbar) mapBindings[4],
                (androidx.viewpager.widget.ViewPager) mapBindings[6]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        this.root = (CoordinatorLayout) mapBindings[0];
        this.root.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // object for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is read and written under the instance lock, so an invalidation and a pending
        // rebind on different threads see one value.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no field change can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and stores nothing.
        final boolean variableSet = true;
        return variableSet;
    }
}
