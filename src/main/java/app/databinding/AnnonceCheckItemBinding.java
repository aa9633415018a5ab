/*
 * Keeps a card with a check box, thumbnail, title and price in step with an Annonce in both
 * directions. setVariable or a change event from the registered Annonce sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views that the set bits cover. Ticking the box runs
 * checkBoxcheckedAttrChanged, which copies the new state into annonce.selected and calls its
 * notifyChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;

public class AnnonceCheckItemBinding extends AnnonceItemBinding6 {

    // writes the check box state back into annonce.selected
    public InverseBindingListener checkBoxcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = AnnonceCheckItemBinding.this.checkBox.isChecked();
            Annonce annonce = AnnonceCheckItemBinding.this.mAnnonce;

            // With no Annonce bound yet, a toggle changes only the view and is recorded nowhere.
            if (annonce != null) {
                annonce.selected = checked;
                annonce.notifyChange();
            }
        }
    };

    // bit 0: whole object, bit 1: field 157, bit 2: initial binding
    public long mDirtyFlags = -1;
    public final MaterialCardView mboundView0;

    public AnnonceCheckItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private AnnonceCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (MaterialCheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the initial-binding bit, so the first executeBindings refreshes every view and
        // also attaches the check box listener.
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
        // Only id 122 is accepted; any other id returns false.
        if (122 == variableId) {
            Annonce annonce = (Annonce) variable;
            // Moves the change listener from the previous Annonce to this one under local field 0,
            // which onFieldChange routes to onChangeAnnonce.
            updateRegistration(0, annonce);
            this.mAnnonce = annonce;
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
                return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnonce(Annonce annonce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a change arriving during the pass sets fresh bits for
        // the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Annonce annonce = this.mAnnonce;
        String annonceName = null;
        int annonce_price = 0;
        Media annonceThumb = null;
        boolean annonceSelected = false;
        String annonceThumbUrl = null;

        // selected is read on any dirty bit, while thumb, price and name need bit 0 or 2. For
        // example, dirtyFlags 0x2 passes the 0x7 test but fails 0x5, so only the check box is set
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (annonce != null) {
                    annonceThumb = annonce.thumb;
                    annonce_price = annonce.price;
                    annonceName = annonce.name;
                }
                annonceThumbUrl = (annonceThumb != null) ? annonceThumb.getUrl() : null;
            }
            annonceSelected = ((annonce != null) ? annonce.selected : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, annonceSelected);
        }
        // The listener is attached only on the initial pass, since only invalidateAll sets bit 2.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxcheckedAttrChanged);
        }
        // A null Annonce or thumb leaves name and url null and the price 0, and these go to the
        // adapters unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.loadImage(this.imageView, annonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.titleText, annonceName);
            app.binding.BindingAdapters.setPriceFcfa(this.priceText, annonce_price);
        }
    }

}
