/*
 * Binds a pager layout that declares no variables. The constructor passes the ViewPager to the
 * superclass and keeps the root. Since executeBindings sets no view values, the dirty-flag methods
 * only record whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class ViewPagerBinding extends PagerBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.view_pager, 1);
    }
    // views
    public final CoordinatorLayout rootLayout;

    public long mDirtyFlags = -1;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the pager at 1 from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit set and schedules a pass; hasPendingBindings stays true
        // until that pass clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // the layout declares no variables; every id is reported as handled
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
