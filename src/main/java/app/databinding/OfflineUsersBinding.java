/*
 * Binds a list of users to a RecyclerView: setUsers stores the list, sets bit 0x1 and requests a
 * rebind, invalidateAll sets 0x2, and executeBindings passes the list to the recycler's data
 * source when either bit is pending. The list itself is not observed, so changes inside it reach
 * the view only through another setUsers call or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;

import java.util.List;

public class OfflineUsersBinding extends OfflineUsersBindingBase {

    /**
     * Only lyt_offline lacks a binding expression; it fills slot 3 and is passed to the superclass
     * as a plain View.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_offline, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout mboundView0;
    public final RelativeLayout offlineLayout;

    public OfflineUsersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OfflineUsersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0, (View) bindings[3], (BindableRecyclerView) bindings[2]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offlineLayout = (RelativeLayout) bindings[1];
        this.offlineLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask of executeBindings, so the first bind sets the data
                // source even while users is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 184 is known to this layout; any other id returns false.
        if (184 == variableId) {
            setUsers((List<User>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsers(@Nullable List<User> Users) {
        this.users = Users;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setUsers call during the bind keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<User> users = this.users;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDataSource(this.recyclerView, users);
        }
    }
}
