/*
 * Switches a feed area between a progress bar and its RecyclerView using a nullable Boolean
 * loading variable. Bit 0x2 marks a new loading value, 0x4 a full invalidation and 0x1 an item
 * change; executeBindings acts only on the first two.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

public class FeedLoadingBinding extends RecyclerBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ProgressBar progressBar;

    public FeedLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed because all three views are tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FeedLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so both views get their visibility on the first
                // bind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 103 takes a Boolean, null included; a value of another type throws at the cast.
        if (103 == variableId) {
            this.loading = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(103);
            requestRebind();
        }
        else if (122 == variableId) {
            // the item is only type-checked, it is not bound
            com.lanridex.gartetia.model.ItemFeed item = (com.lanridex.gartetia.model.ItemFeed) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.lanridex.gartetia.model.ItemFeed) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lanridex.gartetia.model.ItemFeed Item, int fieldId) {
        // Sets bit 0x1, which lies outside the 0x6 mask, so an item change marks a pending bind
        // but updates no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, as the other bindings do.
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = null;
        boolean loadingUnboxed = false;
        boolean loadingNot = false;

        loading = this.loading;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so an unset loading shows the list and hides the
            // bar, and true does the opposite.
            loadingUnboxed = safeUnbox(loading);
            // loadingNot is always the inverse of loadingUnboxed, so the two views always get
            // opposite visibility flags.
            loadingNot = safeUnbox(!loadingUnboxed);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.setVisible(this.progressBar, loadingUnboxed);
            app.binding.BindingAdapters.setVisible(this.recyclerView, loadingNot);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
