/*
 * Shows one observable Annonce's name on a single Chip that is the layout root. setVariable stores
 * the annonce and listens to it, and onFieldChange sets bit 0x1 only for a whole-object change.
 * invalidateAll sets bit 0x2, and executeBindings copies the name into the chip when either bit is
 * set.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import androidx.databinding.DataBindingComponent;

public class AnnonceChipBinding2 extends AnnonceChipBinding  {

    public AnnonceChipBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout has only one view, so mapBindings returns a one-slot array whose slot 0 is
        // the chip itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AnnonceChipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        this.chip.setTag(null);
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
                com.lanridex.gartetia.model.Annonce annonce = (com.lanridex.gartetia.model.Annonce) variable;
                // Moves the listener from the previous annonce to this one under local id 0, the
                // only id onFieldChange accepts.
                updateRegistration(0, annonce);
                this.mAnnonce = annonce;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(122);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        com.lanridex.gartetia.model.Annonce annonce = (com.lanridex.gartetia.model.Annonce) object;
        // Any field id other than 0 returns false. A change to a single property therefore does
        // not show until the whole object is reported changed or the variable is set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;
        java.lang.String annonceName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null annonce leaves annonceName null, which clears the chip's text.
                if (annonce != null) {
                    // read annonce.name
                    annonceName = annonce.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.chip.setText(annonceName);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annonce
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
