/*
 * Holds a Chip that is the layout root and binds no data: setVariable returns true for any id
 * without storing a value, no fields are observed, and executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingComponent;

public class ChipItemBinding extends ChipBinding6  {

    public ChipItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observer slots are kept, since nothing is registered for change tracking.
        super(bindingComponent, root, 0
            , (Chip) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a rebind does, which makes hasPendingBindings return false again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
