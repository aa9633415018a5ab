/*
 * Binds one listing to a card that shows an image, a name and a displayed price. setVariable
 * registers the listing at slot 0 and sets bit 0x1. onChangeAnnonce maps a whole-object change to
 * 0x1 and field id 68 to 0x2. executeBindings clears the bits under the lock. It rewrites the
 * image and the name only for 0x1 or 0x4, while the price text responds to all three bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class AnnonceCardBinding9 extends AnnonceTextBinding {

    // views
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;

    public AnnonceCardBinding9(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped from binding tags alone; no id table is passed because every view
        // carries an expression.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AnnonceCardBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the inherited titleView, and one observable slot is reserved for the
        // listing.
        super(bindingComponent, root, 1
, (android.widget.TextView) bindings[3]
        );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidate-all bit 0x4 and schedules the first bind, replacing the all-ones
        // value from the field initializer.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            com.lanridex.gartetia.model.Annonce annonce = (com.lanridex.gartetia.model.Annonce) variable;
            // Registers the listing at local slot 0, so its property changes reach onFieldChange
            // with that slot.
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
        switch (localFieldId) {
            case 0 :
                return onChangeAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }
    /**
     * Worked case: an event with field id 68 sets only 0x2. In executeBindings, 0x2 & 0x7 is
     * non-zero but 0x2 & 0x5 is 0, so only titleView is redone and the image is not reloaded.
     */
    private boolean onChangeAnnonce(com.lanridex.gartetia.model.Annonce Annonce, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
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
        java.lang.String annonceDisplayPrice = null;
        com.lanridex.gartetia.model.Media annonceThumb = null;
        java.lang.String annonceThumbUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // The thumb and the name are read only for 0x1 or 0x4; a null listing leaves both
                // null.
                if (annonce != null) {
                    // read Annonce.thumb
                    annonceThumb = annonce.thumb;
                    // read Annonce.name
                    annonceName = annonce.name;
                }


                // A missing thumbnail gives a null URL, and that null is still passed to
                // loadImage.
                if (annonceThumb != null) {
                    // read Annonce.thumb.url
                    annonceThumbUrl = annonceThumb.getUrl();
                }
            }

                // getDisplayPrice() is called for any dirty bit, including the 0x2 event.
                if (annonce != null) {
                    // read Annonce.displayPrice
                    annonceDisplayPrice = annonce.getDisplayPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image and the name are rewritten together, so any whole-listing change also
            // reloads the image.
            BindingAdapters.loadImage(this.imageView, annonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.textView, annonceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // titleView displays the price from getDisplayPrice(), not the listing name.
            TextViewBindingAdapter.setText(this.titleView, annonceDisplayPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annonce
        flag 1 (0x2L): annonce.displayPrice
        flag 2 (0x4L): null
    flag mapping end*/
}
