/*
 * Shows an AnnonceMeta in a MetaView: the title comes from its nested Meta's name and the value
 * from its display value. Setting the variable sets bit 2, a change reported by the registered
 * Meta sets bit 1, and invalidateAll sets bit 4; executeBindings refreshes the title for any of
 * these bits but the value only for bits 2 and 4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.widget.MetaView;

import androidx.databinding.DataBindingComponent;

public class MetaBinding3 extends AnnonceMetaBinding {

    public final MetaView metaView;
    public long mDirtyFlags = -1L;

    public MetaBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private MetaBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 matches field slot 0, where executeBindings registers the nested Meta.
        super(component, view, 1);
        this.metaView = (MetaView) bindings[0];
        this.metaView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are pending updates
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int variationId) {
        switch (fieldId) {
            case 0:
                Meta meta = (Meta) object;
                if (variationId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (122 != variableId) {
            return false;
        }
        // The AnnonceMeta itself is not registered, so only replacing it, not changing it,
        // triggers a rebind.
        this.meta = (AnnonceMeta) variable;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(122);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AnnonceMeta annonceMeta = this.meta;
        Meta meta = null;
        String annonceMetaDisplayValue = null;
        String metaName = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (annonceMeta != null) {
                meta = annonceMeta.meta;
            }

            // Registration runs each time the mask matches, moving the listener to the current
            // Meta or dropping it when meta is null; this is how a Meta change reaches
            // onFieldChange.
            updateRegistration(0, meta);

            if (meta != null) {
                metaName = meta.name;
            }
            // Example: a Meta change leaves bit 1; 1 & 0x7 is 1 so the title is reset, but 1 & 0x6
            // is 0 so the display value is neither read nor set.
            if ((dirtyFlags & 0x6L) != 0) {
                if (annonceMeta != null) {
                    annonceMetaDisplayValue = annonceMeta.getDisplayValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            metaView.setTitle(metaName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            metaView.setValue(annonceMetaDisplayValue);
        }
    }

}
