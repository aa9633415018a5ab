/*
 * Concrete binding for a layout whose only mapped view is a MaterialButton, passed to
 * ActionButtonBinding as the action button. Its dirty-flag word tracks a single state, a pending
 * full rebind. invalidateAll sets it, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;

public class ItemButtonBinding extends ActionButtonBinding  {

    // dirty flag
    public long buttonDirtyFlags = 0xffffffffffffffffL;

    public ItemButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a one-slot array; slot 0 is the button the
        // superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            );
        this.actionButton.setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets
        // DataBindingUtil.getBinding find it from the view later.
        root.setTag(R.id.dataBinding, this);
        // The flags start with all bits set; invalidateAll narrows them to 0x2 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            this.mData = variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            buttonDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (buttonDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            buttonDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
