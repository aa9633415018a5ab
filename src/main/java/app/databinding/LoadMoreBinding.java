/*
 * Drives the visibility of a load-more list footer from two Boolean variables, refreshing and
 * empty. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * then snapshots the bits and updates only the views tied to the changed variable. The container
 * and the shimmer's visibility follow empty, while the progress bar and the shimmer animation
 * follow refreshing.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class LoadMoreBinding extends ToggleListBinding  {

    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // No included layouts here; bt_more and recycler_view are found by id into slots 4 and 5
        // and passed to the superclass.
        viewsWithIds.put(com.lanridex.gartetia.R.id.bt_more, 4);
        viewsWithIds.put(com.lanridex.gartetia.R.id.recycler_view, 5);
    }
    // views
    public final android.widget.FrameLayout frameLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    public LoadMoreBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 3 are the views kept in this class, 4 and 5 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }
    private LoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to handle and returns
        // false.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings (0x5 and 0x6), so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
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
        public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Variable ids 103 and 174 go to the typed setters; the cast throws ClassCastException for
        // anything other than a Boolean or null.
        if (103 == variableId) {
            setRefreshing((Boolean) object);
        }
        else if (174 == variableId) {
            setEmpty((Boolean) object);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

        @Override
        public void setRefreshing(Boolean Refreshing) {
            // Bit 0x1 marks refreshing as changed, and notifyPropertyChanged(103) tells listeners
            // of this binding that the property changed.
            this.mRefreshing = Refreshing;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(103);
            requestRebind();
        }
        @Override
        public void setEmpty(Boolean Empty) {
            this.mEmpty = Empty;
            synchronized(this) {
                // Bit 0x2 marks empty as changed.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(174);
            requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean isEmpty = false;
        boolean refreshingGetValue = false;
        boolean notEmpty = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean refreshing = this.mRefreshing;
        java.lang.Boolean empty = this.mEmpty;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset refreshing hides the progress
            // bar and stops the shimmer.
            refreshingGetValue = safeUnbox(refreshing);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isEmpty = safeUnbox(empty);
            // Example: setEmpty(true) sets 0x2; 0x2 & 0x6 is nonzero, so the container is shown
            // and the shimmer hidden, while 0x2 & 0x5 is zero and the progress bar is left alone.
            // A null empty counts as false and gives the opposite.
            notEmpty = safeUnbox(!isEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVisible(this.container, isEmpty);
            BindingAdapters.setVisible(this.shimmer, notEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.progressBar, refreshingGetValue);
            // The shimmer gets its visibility from empty and its animation from refreshing, and
            // each is updated only when its own bit is set.
            BindingAdapters.setShimmerActive(this.shimmer, refreshingGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
