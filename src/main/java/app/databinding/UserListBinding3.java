/*
 * Binds a user list screen: setUsers stores a list of User objects and schedules a rebind, and
 * executeBindings passes the list to userList. The coordinator root and the list (slots 0 and 1)
 * are tagged views, and the load, offline and empty views are found by ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class UserListBinding3 extends UserListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_load, 2);
        sViewsWithIds.put(R.id.lyt_offline, 3);
        sViewsWithIds.put(R.id.lyt_empty, 4);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public UserListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lanridex.gartetia.widget.EmptyStateView) bindings[4]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[1]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.userList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; the 0x3 test still passes, so the list is
                // bound on the first pass even before setUsers is called.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 184 is the users list; any other id returns false.
        if (184 == variableId) {
            setUsers((java.util.List<com.lanridex.gartetia.model.User>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsers(java.util.List<com.lanridex.gartetia.model.User> Users) {
        this.mUsers = Users;
        // 0x1 marks the users; executeBindings reads and clears the whole flag word at once.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap under the lock keeps a setUsers made during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.util.List<com.lanridex.gartetia.model.User> users = this.mUsers;

        // Passes for 0x1, 0x2 or 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDataSource(this.userList, users);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): users
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
