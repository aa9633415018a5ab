/*
 * Wraps a layout whose only view is a Chip and binds no data: setVariable returns true for every
 * id without storing anything, no fields are observed, and executeBindings only clears the dirty
 * bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;

public class ChipBinding3 extends ChipBinding  {

    public ChipBinding3(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id table, mapBindings puts the root view at slot 0, which is cast
        // to the Chip; 0 observed local fields are passed up.
        super(bindingComponent, root, 0
            , (Chip) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just marks a pass as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        return true;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
