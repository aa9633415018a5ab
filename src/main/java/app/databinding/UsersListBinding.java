/*
 * Binds a list of User to a recycler view. setUsers stores the list, sets bit 1 and requests a
 * rebind, and invalidateAll sets bit 2 for a full rebind. executeBindings clears both bits under
 * the lock and passes the list to BindingAdapters.setDataSource when either was set. The other
 * views are only located, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class UsersListBinding extends UserListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        // Maps unbound views to slots 2 to 5. Slot 0 is the root and 1 the recycler, for six
        // slots.
        VIEW_IDS.put(R.id.lyt_load, 2);
        VIEW_IDS.put(R.id.lyt_offline, 3);
        VIEW_IDS.put(R.id.load_more_progress, 4);
        VIEW_IDS.put(R.id.lyt_empty, 5);
    }

    public UsersListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private UsersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[4], (EmptyStateView) bindings[5], (View) bindings[2], (View) bindings[3], (BindableRecyclerView) bindings[1]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // 2 falls inside mask 3, so the first pass sets the data source, passing null if
            // setUsers has not been called yet.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 184 is recognised. Any other id returns false and leaves the binding unchanged.
        if (184 == variableId) {
            setUsers((List<User>) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUsers(List<User> users2) {
        this.mUsers = users2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot then clear, so a setUsers call made during binding sets a fresh bit for the
            // next pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<User> users2 = this.mUsers;
        if ((3 & dirtyFlags2) != 0) {
            BindingAdapters.setDataSource(this.recyclerView, users2);
        }
    }
}
