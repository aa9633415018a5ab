/*
 * Binds a list of AppNotification items to a recycler inside a screen layout. The layout also
 * holds an app bar, a toolbar, progress views, offline and empty layouts and a refresh layout. The
 * list is not observed. setNotifications stores it, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the flags and, for either bit, passes the current
 * list to the recycler through BindingAdapters.setDataSource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class NotificationsBinding3 extends NotificationsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression get fixed slots 3 to 9; slots 1 and 2 hold the recycler
        // and the content layout.
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.lyt_offline, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.lyt_empty, 8);
        sViewsWithIds.put(R.id.load_more_progress, 9);
    }
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;

    public NotificationsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private NotificationsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (com.lanridex.gartetia.widget.EmptyStateView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (com.lanridex.gartetia.widget.BindableRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.contentLayout.setTag(null);
        this.root = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.notificationRecycler.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (121 == variableId) {
            // Delegates so that setting the variable and calling the setter directly take one
            // update path.
            setNotifications((java.util.List<com.lanridex.gartetia.model.AppNotification>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifications(java.util.List<com.lanridex.gartetia.model.AppNotification> Notifications) {
        // Storing a new list is the only trigger; changes made inside the same list object set no
        // flag.
        this.mNotifications = Notifications;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lanridex.gartetia.model.AppNotification> notifications = this.mNotifications;
        // Mask 0x3 accepts either bit; a null list is passed to setDataSource unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.setDataSource(this.notificationRecycler, notifications);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifications
        flag 1 (0x2L): null
    flag mapping end*/
}
