/*
 * Binds one Offer to a card showing the offer's annonce thumbnail, a status text, a modified date
 * and two views made visible from the last item's lastOffert flag. It observes two slots: the
 * Offer in slot 0 and that offer's annonce in slot 1. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits and rereads the offer fields under
 * mask 0x5. Whenever any of the three bits is set, it also rereads the annonce and re-registers
 * slot 1, so the annonce listener follows the current offer.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.model.OfferItem;

import java.util.Date;

public class OfferCardBinding2 extends OfferBinding {

    /**
     * Slots 6 to 9 of the bindings array come from these view ids; the constructor casts slot 6 to
     * LinearLayout and slots 7 to 9 to MaterialButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mb_toggle_groupe, 6);
        sViewsWithIds.put(R.id.bt_accepter, 7);
        sViewsWithIds.put(R.id.bt_refuser, 8);
        sViewsWithIds.put(R.id.bt_reproposer, 9);
    }

    /**
     * Declared here rather than in the base class, and filled from slot 0 of the bindings array.
     */
    @NonNull
    public final MaterialCardView cardView;
    /**
     * Starts at -1 so every bit is set and a binding is pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    public OfferCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private OfferCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares the two observed slots that onFieldChange dispatches on.
        super(bindingComponent, root, 2,
                (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Clears the tags mapBindings relied on to find these views.
        this.acceptIcon.setTag(null);
        this.rejectIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the invalidate bit; it matches both 0x7 and 0x5, so every view refreshes.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Offer registered in setVariable, and slot 1 is the annonce registered
        // during executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeOffer((Offer) object, fieldId);
            case 1:
                return onChangeOfferAnnonce((Annonce) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOffer(Offer Offer, int fieldId) {
        // Only field id 0 marks the offer dirty. Any other property id on the offer returns false,
        // so that change requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOfferAnnonce(Annonce OfferAnnonce, int fieldId) {
        // Bit 0x2 falls only under mask 0x7, so an annonce change reloads the thumbnail without
        // touching the offer texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 122. The offer is registered in slot 0 before it is stored, so
        // later changes reach onChangeOffer.
        if (122 == variableId) {
            Offer Offer = (Offer) variable;
            updateRegistration(0, Offer);
            this.mOffer = Offer;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change during this pass sets fresh bits
        // and brings another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer model = mOffer;
        Date modelModified = null;
        String modelAnnonceThumbGetUrl = null;
        Media modelAnnonceThumb = null;
        Spanned modelGetStatusTextValue = null;
        boolean modelLastItemLastOffert = false;
        OfferItem modelLastItem = null;
        Annonce modelAnnonce = null;

        // With flags 0x2 (annonce changed), 0x2 & 0x7 is nonzero but 0x2 & 0x5 is 0, so only the
        // annonce branch runs.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read offer.modified
                    modelModified = model.modified;
                    // read offer.getStatusText()
                    modelGetStatusTextValue = model.getStatusText();
                    // read offer.lastItem
                    modelLastItem = model.lastItem;
                }


                // lastItem may be null, which leaves lastOffert false, so both views bound to it
                // receive false.
                if (modelLastItem != null) {
                    // read offer.lastItem.lastOffert
                    modelLastItemLastOffert = modelLastItem.lastOffert;
                }
            }

            // Read outside the 0x5 branch because the annonce path is needed for bits 0x1, 0x2 and
            // 0x4 alike.
            if (model != null) {
                // read offer.annonce
                modelAnnonce = model.annonce;
            }
            // Re-registering on each pass moves the slot-1 listener to the annonce the offer holds
            // now. Without it, a replaced annonce would stay observed and the new one would go
            // unheard.
            updateRegistration(1, modelAnnonce);


            if (modelAnnonce != null) {
                // read offer.annonce.thumb
                modelAnnonceThumb = modelAnnonce.thumb;
            }


            // A null offer, annonce or thumb at any step leaves the url null when it reaches
            // setImageUrl.
            if (modelAnnonceThumb != null) {
                // read offer.annonce.thumb.url
                modelAnnonceThumbGetUrl = modelAnnonceThumb.getUrl();
            }
        }
        // acceptIcon receives the annonce thumbnail url.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setImageUrl(this.acceptIcon, modelAnnonceThumbGetUrl);
        }
        // titleText shows the status text and priceText shows the modified date; rejectIcon and
        // statusText share one visibility taken from lastOffert.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.rejectIcon, modelLastItemLastOffert);
            this.titleText.setText(modelGetStatusTextValue);
            BindingAdapters.setDate(this.priceText, modelModified);
            BindingAdapters.setVisible(this.statusText, modelLastItemLastOffert);
        }
    }
}
