/*
 * Binds an AnnonceMeta to a row of two text views: one shows the object's display value and the
 * other the name of its nested Meta. The AnnonceMeta itself is not observed. setVariable only
 * stores it and sets bit 0x2. The nested Meta is registered at local id 0 inside executeBindings,
 * so whole-object changes to it set bit 0x1, and invalidateAll sets 0x4. executeBindings clears
 * the flags. It rewrites the display value for bits 0x2 or 0x4 and the name for any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnnonceMetaBinding3 extends AnnonceMetaBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The criteria icon has no binding expression and takes slot 3.
        sViewsWithIds.put(R.id.iv_criteres, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AnnonceMetaBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AnnonceMetaBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the nested Meta, which is registered during executeBindings
        // rather than here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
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
            // Stored without updateRegistration, so changes inside the AnnonceMeta never reach
            // onFieldChange; a new value only shows after it is set again.
            this.mMeta = (com.lanridex.gartetia.model.AnnonceMeta) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeta((com.lanridex.gartetia.model.Meta) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeta(com.lanridex.gartetia.model.Meta Meta, int fieldId) {
        // Only a whole-object change (field id 0) is handled; any other field id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.AnnonceMeta meta = this.mMeta;
        com.lanridex.gartetia.model.Meta metaMeta = null;
        java.lang.String annonceMetaDisplayValue = null;
        java.lang.String metaMetaName = null;
        if ((dirtyFlags & 0x7L) != 0) {

                if (meta != null) {
                    // read meta.meta
                    metaMeta = meta.meta;
                }
                // Registering again on every pass follows meta.meta if it was replaced; passing
                // null drops the listener on the old Meta.
                updateRegistration(0, metaMeta);


                if (metaMeta != null) {
                    // read meta.meta.name
                    metaMetaName = metaMeta.name;
                }
                // getDisplayValue is called only when the outer object changed or a full refresh
                // is pending. A Meta-only change (0x1) skips it and skips the matching write
                // below.
                if ((dirtyFlags & 0x6L) != 0 && meta != null) {
                    // read meta.displayValue
                    annonceMetaDisplayValue = meta.getDisplayValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.titleView, annonceMetaDisplayValue);
        }
        // Example: flags 0x1 fail the 0x6 test above, so only this view is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.valueView, metaMetaName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meta.meta
        flag 1 (0x2L): meta
        flag 2 (0x4L): null
    flag mapping end*/
}
