/*
 * Loads the image of one observable Deliver's media into a card's single ImageView. setVariable
 * stores the Deliver and listens to it, and onFieldChange sets bit 0x1 only for a whole-object
 * change. invalidateAll sets 0x2, and executeBindings resolves deliver.media.getUrl(), checking
 * for null at each step, and passes the result to BindingAdapters.loadImage.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class MediaItemBinding3 extends DeliverItemBinding3  {

    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public MediaItemBinding3(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the card root at 0 and the image at 1, which is the only view
        // passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private MediaItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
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
                com.lanridex.gartetia.model.Deliver deliver = (com.lanridex.gartetia.model.Deliver) variable;
                // Only the Deliver is observed, not its media object. Replacing deliver.media
                // alone shows only once the Deliver reports a whole-object change or is set again.
                updateRegistration(0, deliver);
                this.mDeliver = deliver;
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
        com.lanridex.gartetia.model.Deliver deliver = (com.lanridex.gartetia.model.Deliver) object;
        // Field id 0 is the only change that marks the binding dirty. Every other field id returns
        // false.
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
        com.lanridex.gartetia.model.Media deliverMedia = null;
        com.lanridex.gartetia.model.Deliver deliver = this.mDeliver;
        java.lang.String deliverMediaUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null deliver and a null media both leave the URL null, which is still passed
                // to loadImage.
                if (deliver != null) {
                    // read deliver.media
                    deliverMedia = deliver.media;
                }

                if (deliverMedia != null) {
                    // read deliver.media.getUrl()
                    deliverMediaUrl = deliverMedia.getUrl();
                }
        }
        // Both the 0x1 (new deliver) and 0x2 (full refresh) bits reach this call.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, deliverMediaUrl, false);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliver
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
