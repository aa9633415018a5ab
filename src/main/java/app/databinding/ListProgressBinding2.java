/*
 * Drives the visibility of a LinearProgressIndicator from a nullable Boolean loading value; the
 * RecyclerView beneath it is only held, not bound. setLoading, also reached through setVariable
 * with id 103, sets dirty bit 1, and invalidateAll sets bit 2. executeBindings copies and clears
 * the flags under the lock, then calls setVisible on the indicator when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class ListProgressBinding2 extends ProgressListBinding2 {
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Only the RecyclerView is found by id; slot 0 (the root) and slot 1 (the indicator) are
        // located through binding tags.
        sparseIntArray.put(R.id.recycler_view, 2);
    }

    public ListProgressBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
    }

    // Receives the views found in the layout, indexed by binding position.
    private ListProgressBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearProgressIndicator) bindings[1], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        // Clears the binding tag that let mapBindings find the indicator.
        this.progressIndicator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (103 != i) {
            return false;
        }
        setLoading((Boolean) obj);
        return true;
    }

    @Override // app.databinding.ProgressListBinding2
    public void setLoading(Boolean bool) {
        this.mLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loadingValue = this.mLoading;
        boolean isLoading = false;
        // Mask 3 covers the setLoading bit and the invalidateAll bit; if neither is set, the
        // indicator is left alone.
        long changed = dirty & 3L;
        if (changed != 0L) {
            // A null value unboxes to false. Example: after invalidateAll alone, dirty is 2 and
            // changed is 2, so the indicator is given false unless setLoading(true) ran first.
            isLoading = ViewDataBinding.safeUnbox(loadingValue);
        }
        if (changed != 0L) {
            BindingAdapters.setVisible(this.progressIndicator, isLoading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 so a full pass can be told apart from a setLoading change, though both
            // take the same path in executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
