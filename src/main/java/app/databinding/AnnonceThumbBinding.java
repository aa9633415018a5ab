/*
 * Binds an Annonce to a small card with one image and one date text. setVariable registers the
 * Annonce at local id 0, so whole-object changes return through onChangeAnnonce as bit 0x1;
 * invalidateAll uses bit 0x2. executeBindings takes and clears the flags under the lock. For
 * either bit it loads the thumbnail URL into the image and writes the publish date into the text
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class AnnonceThumbBinding extends AnnonceImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The time icon has no binding expression and takes slot 3.
        sViewsWithIds.put(R.id.iv_icon_time, 3);
    }
    // views
    public final com.google.android.material.card.MaterialCardView root;

    public AnnonceThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AnnonceThumbBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the Annonce. Slot 1 is the bound image, slot 2 the date text
        // and slot 3 the unbound icon.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.secondImage.setTag(null);
        this.root = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so both views are rewritten.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            com.lanridex.gartetia.model.Annonce Annonce = (com.lanridex.gartetia.model.Annonce) variable;
            // Moves the listener from any previous Annonce to this one before storing it.
            updateRegistration(0, Annonce);
            this.mAnnonce = Annonce;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnonce(com.lanridex.gartetia.model.Annonce Annonce, int fieldId) {
        // Only field id 0, a whole-object change, marks the card dirty; changes to single
        // properties return false and are not shown.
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
            // Copied and cleared under the lock so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;
        com.lanridex.gartetia.model.Media annonceThumb = null;
        java.util.Date annoncePublishedAt = null;
        java.lang.String annonceThumbUrl = null;
        // Both masks here are 0x3, so any pending bit rebinds both views together.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null Annonce leaves a null thumb and date, and a missing thumb gives a null
                // URL rather than an exception.
                if (annonce != null) {
                    // read annonce.thumb
                    annonceThumb = annonce.thumb;
                    // read annonce.publishedAt
                    annoncePublishedAt = annonce.publishedAt;
                }


                if (annonceThumb != null) {
                    // read annonce.thumb.getUrl()
                    annonceThumbUrl = annonceThumb.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.loadImage(this.secondImage, annonceThumbUrl, false);
                BindingAdapters.setDate(this.titleView, annoncePublishedAt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Annonce
        flag 1 (0x2L): null
    flag mapping end*/
}
