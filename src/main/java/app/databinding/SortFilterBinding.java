/*
 * Binds a card with sort and filter buttons and a count label to an Integer count variable.
 * setVariable routes id 30 to setCount, which stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the mask
 * under the lock, then writes the count to the label when either bit is set. No observable object
 * is registered, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import app.binding.BindingAdapters;


public class SortFilterBinding extends CountBinding{

    // Views that have an id, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Pending rebind flags
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.bt_sort, 2);
        sViewsWithIds.put(R.id.bt_filter, 3);
    }

    public SortFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SortFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, found through bt_filter, fills the first button parameter, and slot 2, found
        // through bt_sort, fills the second; the label comes from slot 1, which has no entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0,
            (MaterialButton) bindings[3],
            (MaterialButton) bindings[2],
            (MaterialCardView) bindings[0],
            (TextView) bindings[1]);
        this.card.setTag(null);
        this.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the BR id of the count variable
        if (30 == variableId) {
            setCount((Integer) variable);
        }      else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(Integer object) {
        this.mCount = object;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags inside one lock means a bit set by setCount on
            // another thread is either seen in this pass or kept for the next one, never dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = this.mCount;
        int countTextCount0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null count into 0, so after invalidateAll with no count set the
            // label still receives 0; after setCount(5) the mask is 0x1, 0x1 & 0x3 is nonzero, and
            // 5 is passed on.
            countTextCount0 = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setFormattedInt(this.countText, countTextCount0);
        }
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
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
}
