/*
 * Binding for a layout whose only view is a button. It accepts a data variable but has no
 * expressions to evaluate, so each bind only clears the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

public class ButtonBinding extends DataButtonBinding {

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The constructor maps a one-view array inline and takes slot 0 as the button, reserving
        // no observable slots.
        super(bindingComponent, root, 0
, (com.google.android.material.button.MaterialButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            // The value is stored without setting a dirty bit or requesting a rebind, and
            // executeBindings writes nothing to the button.
            this.mData = variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every change event is reported as not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
