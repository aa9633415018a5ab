/*
 * Binds a layout whose root view is a single Chip: the constructor maps that one view, hands it to
 * the base binding and schedules a rebind. No variables are bound, so each bind pass only clears
 * the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;

public class ChipBinding2 extends SimpleBinding  {

    // views
    public final Chip chip;
    // Dirty flag
    public long mDirtyFlags = -1L;

    public ChipBinding2(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, and slot 0 is the Chip found at the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ChipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chip = (Chip) bindings[0];
        this.chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
