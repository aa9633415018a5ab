/*
 * Binds a notifications layout to a list of AppNotification items. The constructor maps the
 * inflated views into the superclass fields and marks everything dirty. setVariable stores a new
 * list and flags it, and executeBindings later hands that list to the recycler through
 * BindingAdapters.setDataSource. The methods share state through mDirtyFlags: setVariable and
 * invalidateAll set bits under the instance lock, and executeBindings reads and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AppNotification;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

import java.util.List;

public class NotificationsBinding2 extends NotificationListBinding {

    /**
     * Maps layout view ids to their slots in the bindings array. Slots 0, 1 and 2 are not listed
     * here; they are the root, recycler and content layout that the constructor casts and untags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.progressbar, 3);
        VIEW_IDS.put(R.id.lyt_offline, 4);
        VIEW_IDS.put(R.id.refresh_layout, 5);
        VIEW_IDS.put(R.id.neested_scrollview, 6);
        VIEW_IDS.put(R.id.tv_not_read_notif_title, 7);
        VIEW_IDS.put(R.id.tv_read_notif_title, 8);
        VIEW_IDS.put(R.id.load_more_progress, 9);
        VIEW_IDS.put(R.id.lyt_empty, 10);
    }
    // views
    public final CoordinatorLayout rootLayout;
    // dirty bits: 0x1 notifications, 0x2 full rebind
    public long mDirtyFlags = -1;

    public NotificationsBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, one more than the highest slot index (10) in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private NotificationsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[9]
                , (EmptyStateView) bindings[10]
                , (RelativeLayout) bindings[2]
                , (View) bindings[4]
                , (NestedScrollView) bindings[6]
                , (View) bindings[3]
                , (BindableRecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationRecycler.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the root view be mapped back
        // to this binding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first pass.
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
        // Only id 121 is accepted. The list is stored without observer registration, so changes
        // inside the list don't rebind; only a new setVariable call does.
        if (121 == variableId) {
            this.mNotifications = (List<AppNotification>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(121);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVariable arriving while bindings run
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.lanridex.gartetia.model.AppNotification> notifications = this.mNotifications;

        // Mask 0x3 covers both the notifications bit and the full-rebind bit, so the recycler is
        // fed after either; a null list is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDataSource(this.notificationRecycler, notifications);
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
