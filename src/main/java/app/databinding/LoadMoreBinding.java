package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

/**
 * Two variables, refreshing (bit 0x1) and empty (bit 0x2), plus 0x4 for a full rebind; masks 0x5
 * and 0x6 join each variable with the full-rebind bit.
 */
public class LoadMoreBinding extends ToggleListBinding  {

    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.lanridex.gartetia.R.id.bt_more, 4);
        viewsWithIds.put(com.lanridex.gartetia.R.id.recycler_view, 5);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    public LoadMoreBinding(e.l.d_2 bindingComponent, View root) {
        // No includes, so null is passed; 6 equals the largest index (5) plus one.
        this(bindingComponent, root, C(bindingComponent, root, 6, null, viewsWithIds));
    }
    private LoadMoreBinding(e.l.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.shimmer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.shimmer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        z();
    }

    @Override
    public void z() {
        synchronized(this) {
                // Full-rebind bit only; both the 0x5 and 0x6 masks contain it, so every adapter
                // runs next pass.
                mDirtyFlags = 0x4L;
        }
        G();
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public boolean K(int variableId, Object object) {
        boolean variableSet = true;
        // Variable ids 103 and 174 must match the ids passed to p in the setters.
        if (103 == variableId) {
            setRefreshing((Boolean) object);
        }
        else if (174 == variableId) {
            setEmpty((Boolean) object);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the variable is not part of this layout.
            return variableSet;
        }

        @Override
        public void setRefreshing(Boolean Refreshing) {
            this.refreshing = Refreshing;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of the property before scheduling the rebind.
            p(103);
            G();
        }
        @Override
        public void setEmpty(Boolean Empty) {
            this.empty = Empty;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            p(174);
            G();
        }

    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void s() {
        long dirtyFlags = 0;
        boolean isEmpty = false;
        boolean refreshingGetValue = false;
        boolean notEmpty = false;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes made during the pass mark a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean refreshing = this.refreshing;
        java.lang.Boolean empty = this.empty;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null Boolean becomes false here, so an unset refreshing hides the progress bar.
            refreshingGetValue = I(refreshing);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isEmpty = I(empty);
            // Container and shimmer are set opposite: empty shows the container, otherwise the
            // shimmer.
            notEmpty = I(!isEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.showIf(this.container, isEmpty);
            BindingAdapters.showIf(this.shimmer, notEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.showIf(this.progressBar, refreshingGetValue);
            // Shimmer animation follows refreshing, while its visibility follows empty.
            BindingAdapters.setShimmering(this.shimmer, refreshingGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
