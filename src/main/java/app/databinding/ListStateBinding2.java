/*
 * Backs a list screen layout that has no variables and no expressions. It only hands the loading,
 * offline, list, load-more and empty views to the base class and keeps the usual dirty-flag state.
 * Because nothing is bound, executeBindings just clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;

public class ListStateBinding2 extends ListStateBinding  {

    // views that have an id but no binding expression, mapped to their binding index
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyt_load, 1);
        sViewsWithIds.put(R.id.lyt_offline, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.load_more_progress, 4);
        sViewsWithIds.put(R.id.lyt_empty, 5);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ListStateBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array. Slots 1 to 5 are found by id through sViewsWithIds,
        // and slot 0, the root layout, through its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots because nothing is observed, and onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.lanridex.gartetia.widget.EmptyStateView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here. It keeps hasPendingBindings true until the next
                // executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
