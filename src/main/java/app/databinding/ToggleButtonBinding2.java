/*
 * Shows or hides a MaterialButton according to a checked flag. setChecked stores the Boolean, sets
 * bit 0x2 and requests a rebind, and invalidateAll sets 0x4. executeBindings clears the flags and,
 * for either bit, sets the button's visibility from the unboxed value. The tag variable, id 122,
 * is only stored and sets no flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class ToggleButtonBinding2 extends ToggleButtonBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title text has no binding expression and takes slot 2.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ToggleButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToggleButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.toggleButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            // stored only, no rebind
            this.mTag = variable;
        }
        else if (23 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(java.lang.Boolean Checked) {
        // The Boolean is not observed; a new value only shows after this setter runs again.
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a value set during binding is applied on the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkedBoolean = false;
        java.lang.Boolean checked = this.mChecked;
        // Mask 0x6 accepts the checked bit or the full-refresh bit; safeUnbox turns a null Checked
        // into false, which is passed on as hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Checked
                checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setVisible(this.toggleButton, checkedBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): Checked
        flag 2 (0x4L): null
    flag mapping end*/
}
