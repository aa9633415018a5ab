/*
 * Keeps a card of five views in step with one observable Annonce. setVariable stores the annonce
 * and listens to it, onFieldChange turns its changes into bits in mDirtyFlags, and executeBindings
 * later reads and clears those bits and pushes the needed values into the views. The bits are 0x1
 * for a new or wholly changed annonce, 0x2 for its field id 68 and 0x4 for a full refresh. Any of
 * the three rebuilds the display-price text, but only 0x1 or 0x4 reload the thumbnail, the name
 * text and the click listener. Every read or write of mDirtyFlags happens under the object's lock.
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.AnnonceClickListener;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AnnonceCardBinding13 extends AnnonceActionBinding2  {

    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final android.widget.TextView mboundView3;

    public AnnonceCardBinding13(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's five bound views into an array. The private
        // constructor passes the button, image and text at slots 4, 1 and 2 to the super
        // constructor and keeps slots 0 and 3 itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private AnnonceCardBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, here only the annonce under
        // local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view, even if no annonce
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; the full-refresh bit 0x4 is inside
                // every mask executeBindings tests.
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
            // Only variable id 122 is accepted. Any other id returns false and leaves all state
            // untouched.
            if (122 == variableId) {
                com.lanridex.gartetia.model.Annonce annonce = (com.lanridex.gartetia.model.Annonce) variable;
                // Moves the change listener from the previous annonce to this one, or drops it for
                // null, under local id 0, which is the only id onFieldChange accepts.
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
        if (localFieldId != 0) {
            return false;
        }
        com.lanridex.gartetia.model.Annonce annonce = (com.lanridex.gartetia.model.Annonce) object;
        // Field id 0 means the whole object changed, so it is treated like a new annonce. Field id
        // 68 only sets 0x2, so only the price text is rebuilt. Other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // are being set adds bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanridex.gartetia.model.Media annonceThumb = null;
        com.lanridex.gartetia.model.Annonce annonce = this.mAnnonce;
        java.lang.String annonceGetDisplayPrice = null;
        java.lang.String annonceName = null;
        java.lang.String annonceThumbUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after only field 68 changed, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so
                // the thumbnail and name are not read again.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (annonce != null) {
                        // read annonce.thumb
                        annonceThumb = annonce.thumb;
                        // read annonce.name
                        annonceName = annonce.name;
                    }

                    // read (annonce.thumb) != (null) ? (annonce.thumb.getUrl()) : (null)
                    annonceThumbUrl = ((annonceThumb) != (null)) ? (annonceThumb.getUrl()) : (null);
                }
                if (annonce != null) {
                    // read annonce.getDisplayPrice()
                    annonceGetDisplayPrice = annonce.getDisplayPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.google.android.material.button.MaterialButton button = this.actionButton;
            // A new listener is created on every 0x1 or 0x4 pass, so the button always carries the
            // annonce that is currently bound, null included.
            button.setOnClickListener(new AnnonceClickListener(button, annonce));
            BindingAdapters.loadImage(this.imageView, annonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.priceText, annonceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, annonceGetDisplayPrice);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annonce
        flag 1 (0x2L): annonce field 68
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
