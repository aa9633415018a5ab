/*
 * Binds a feed screen layout that has no bound variables. The constructor maps its views into a
 * seven-slot array, passes the empty-state, content, offline, list, refresh and shimmer views to
 * the parent class, tags the root with this binding and marks everything dirty. With no data to
 * bind, a rebind only clears the single dirty bit, so the object mainly gives typed access to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.EmptyStateView;
import com.lanridex.gartetia.widget.ShimmerView;

public class ActivityFeedBinding extends RefreshableListBinding {
    /**
     * Maps layout ids to slots in the array that mapBindings returns; slots 0 and 1 are not listed
     * here and are filled from the views' binding tags instead.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.lyt_offline, 2);
        viewsWithIds.put(R.id.refresh_layout, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
        viewsWithIds.put(R.id.shimmer_view, 5);
        viewsWithIds.put(R.id.lyt_empty, 6);
    }

    public final CoordinatorLayout coordinatorRoot;

    /**
     * Bit 0x1 is the only flag and means everything must be rebound; the -1 start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;


    public ActivityFeedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private ActivityFeedBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0 
                , (EmptyStateView) objects[6],
                (RelativeLayout) objects[1],
                (View) objects[2],
                (RecyclerView) objects[4],
                (SwipeRefreshLayout) objects[3],
                (ShimmerView) objects[5]
                );
        this.contentLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) objects[0];
        this.coordinatorRoot.setTag(null);
        // Tagging the root view with this object lets the data binding library find the existing
        // binding for the view instead of creating a second one.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No view depends on data, so a rebind only clears the flag under the same lock
        // invalidateAll uses, which makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
