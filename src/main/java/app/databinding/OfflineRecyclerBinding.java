/*
 * Shows or hides a linear progress indicator from a nullable Boolean refresh flag. setIsRefreshing
 * stores the flag, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings
 * unboxes the flag and passes it to BindingAdapters.setVisible when either bit is set. No
 * observable objects are registered, so onFieldChange has nothing to handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.R;

public class OfflineRecyclerBinding extends ProgressListBinding {

    public static final SparseIntArray sparseIds;

    static {
        // Slots 3 to 5 of the 6-slot array come from layout ids; slots 0, 1 and 2 are read by the
        // constructor as the root layout, the progress indicator and the container.
        sparseIds = new SparseIntArray();
        sparseIds.put(com.lanridex.gartetia.R.id.progress, 3);
        sparseIds.put(com.lanridex.gartetia.R.id.lyt_offline, 4);
        sparseIds.put(com.lanridex.gartetia.R.id.recycler_view, 5);
    }
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public OfflineRecyclerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sparseIds));
    }

    private OfflineRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false for every call.
        super(bindingComponent, view, 0,
                (RelativeLayout) bindings[2],
                (View) bindings[4],
                (View) bindings[3],
                (LinearProgressIndicator) bindings[1],
                (RecyclerView) bindings[5]);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 103 is accepted; the cast to Boolean lets null through.
        if (103 == variableId) {

            setIsRefreshing((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsRefreshing(Boolean isRefreshing) {

        this.mIsRefreshing = isRefreshing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isRefreshingJavaLangObjectFalseInt0 = false;
        java.lang.Boolean isRefreshing = this.mIsRefreshing;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isRefreshing)
                isRefreshingJavaLangObjectFalseInt0 = ViewDataBinding.safeUnbox(isRefreshing);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible(this.progressBar, isRefreshingJavaLangObjectFalseInt0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
