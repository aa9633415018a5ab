/*
 * Wraps a layout whose root is a single MaterialButton and has no binding expressions to evaluate.
 * setVariable accepts variable id 122 as an IUserPreference and only stores it in mUserPreference;
 * it sets no dirty bit and requests no rebind. executeBindings merely clears the dirty flags, so
 * hasPendingBindings reports false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.IUserPreference;

public class PreferenceButtonBindingImpl extends ItemUserPreferenceBinding  {

    // views
    @NonNull
    public final MaterialButton toggleButton;

    public PreferenceButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }
    private PreferenceButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, and the superclass takes no views beyond the root.
        super(bindingComponent, root, 0
            );
        // The root view is the button itself, kept here as a typed field.
        this.toggleButton = (MaterialButton) bindings[0];
        this.toggleButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets a dirty bit so a first pass runs, which then only clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            this.mUserPreference = (IUserPreference) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so every notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

}
