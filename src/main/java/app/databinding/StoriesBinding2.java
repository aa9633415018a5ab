/*
 * Binds a stories layout to a list of Storie items. setStories stores the list, sets its dirty bit
 * and requests a rebind, and executeBindings passes the list to the recycler through
 * BindingAdapters.setDataSource. setVariable forwards id 168 to setStories. mDirtyFlags, guarded
 * by the instance lock, records what changed between passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class StoriesBinding2 extends StorieListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.lyt_progress, 2);
        VIEW_IDS.put(R.id.lyt_offline, 3);
        VIEW_IDS.put(R.id.progress_load_more, 4);
        VIEW_IDS.put(R.id.lyt_empty, 5);
    }
    // views
    public final CoordinatorLayout rootLayout;
    // dirty bits: 0x1 stories, 0x2 full rebind
    public long mDirtyFlags = -1;

    public StoriesBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the recycler at 1, both untagged in the constructor, then the
        // four ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private StoriesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed (0), so list contents are not watched; only a new setStories call
        // refreshes the recycler.
        super(bindingComponent, root, 0
                , (EmptyStateView) bindings[5]
                , (View) bindings[3]
                , (View) bindings[2]
                , (ProgressBar) bindings[4]
                , (BindableRecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storieRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // check for each fields
        boolean variableSet = true;
        if (168 == variableId) {
            // Any other id returns false, telling the caller this layout doesn't declare it.
            setStories((java.util.List<com.lanridex.gartetia.model.Storie>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStories(java.util.List<com.lanridex.gartetia.model.Storie> list) {
        this.mStories = list;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a setStories that arrives during
            // the pass from being dropped; it sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.lanridex.gartetia.model.Storie> stories = this.mStories;

        // 0x3 is the stories bit or the full-rebind bit. After the constructor only 0x2 is set, so
        // the first pass also binds the list, which is null if none was given.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDataSource(this.storieRecycler, stories);
        }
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
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
