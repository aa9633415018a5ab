/*
 * Binds a layout whose root is a single LinearLayout and tracks pending work in a bit mask of
 * dirty flags. onFieldChange sets bit 1 when local field 0 reports a change on field 0, and
 * invalidateAll sets bit 2. executeBindings only clears the mask, because no view takes a value
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import androidx.databinding.DataBindingComponent;

public class AnnonceItemBinding7 extends ViewBindingBase {

    public final LinearLayout mboundView0;

    /**
     * Bit mask of pending rebinds, read and written under synchronized(this). Bit 1 marks an
     * Annonce change and bit 2 a full invalidate. Any nonzero value makes hasPendingBindings
     * return true.
     */
    public long dirtyFlags;

    public AnnonceItemBinding7(DataBindingComponent dcomp, View root) {
        super(dcomp, root, 1);
        // Set to all ones first so the binding counts as pending before invalidateAll runs;
        // invalidateAll then sets it to 2.
        this.dirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(dcomp, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeAnnonce(Annonce obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
           case 0 :
               return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            // The variable is only type-checked; this layout binds nothing from it.
            Annonce annonce = (Annonce) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
