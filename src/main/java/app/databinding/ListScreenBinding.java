/*
 * Concrete binding for a list screen with no data variables. It finds its views once through
 * mapBindings, hands six of them to RecyclerStateBinding, keeps the CoordinatorLayout root and
 * tags the root view with itself. One dirtyFlags word tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.widget.EmptyStateView;

public class ListScreenBinding extends RecyclerStateBinding {
    // View id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Indices 1 to 6 must match the casts in the private constructor. Slot 0 is left for the
        // root layout, which is why mapBindings is asked for 7 slots.
        viewIdMap.put(R.id.lyt_load, 1);
        viewIdMap.put(R.id.lyt_offline, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.progress_load_more, 5);
        viewIdMap.put(R.id.lyt_empty, 6);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Starts at -1, with all bits set; the constructor's invalidateAll call then sets it to 1.
     */
    public long dirtyFlags = -1;

    public ListScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Views are looked up once and handed to the super constructor
    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observed field exists for onFieldChange. Each
        // cast must agree with viewIdMap: recycler_view maps to 4, and bindings[4] is cast to
        // RecyclerView. A mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (EmptyStateView) bindings[6], (View) bindings[1], (View) bindings[2], (ProgressBar) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stored under R.id.dataBinding so the binding can later be found from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags locks on this, because a Java long write is not
        // atomic without a lock or volatile.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding pass, since no variable feeds any view.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
