/*
 * Binds an offer to a card with a photo, a status text and a date, and it also observes the
 * listing nested inside the offer. The offer is registered at slot 0 in setVariable. The nested
 * listing is registered at slot 1 from inside executeBindings, so the listener follows whichever
 * listing the offer held at the last bind. Change events set 0x1 for the offer or 0x2 for its
 * listing, and the masks 0x7 and 0x5 decide which views are rewritten.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;

public class OfferItemBinding8 extends OfferItemBinding7 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no expressions, so they are found by id and placed in slots 4 to
        // 7.
        sViewsWithIds.put(R.id.mb_toggle_groupe, 4);
        sViewsWithIds.put(R.id.bt_accepter, 5);
        sViewsWithIds.put(R.id.bt_refuser, 6);
        sViewsWithIds.put(R.id.bt_reproposer, 7);
    }
    // views
    public final com.google.android.material.card.MaterialCardView cardView;

    public OfferItemBinding8(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped: 0 to 3 from binding tags and 4 to 7 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private OfferItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the offer and 1 for its listing.
        super(bindingComponent, root, 2
, (com.google.android.material.button.MaterialButton) bindings[5]
, (com.google.android.material.button.MaterialButton) bindings[6]
, (com.google.android.material.button.MaterialButton) bindings[7]
, (android.widget.ImageView) bindings[1]
, (android.widget.LinearLayout) bindings[4]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[3]
        );
        this.photoView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit, and it matches both masks in executeBindings.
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
            com.lanridex.gartetia.model.Offer offer = (com.lanridex.gartetia.model.Offer) variable;
            // Registers the offer at slot 0, so its change events reach onChangeOffer.
            updateRegistration(0, offer);
            this.mOffer = offer;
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
                return onChangeOffer((com.lanridex.gartetia.model.Offer) object, fieldId);
            case 1 :
                return onChangeOfferAnnonce((com.lanridex.gartetia.model.Annonce) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled for the offer; any other property id returns false and triggers
     * no rebind.
     */
    private boolean onChangeOffer(com.lanridex.gartetia.model.Offer Offer, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Worked case: a whole change of the nested listing sets 0x2. Since 0x2 & 0x5 is 0, only the
     * photo is reloaded, and the status text and date are left as they are.
     */
    private boolean onChangeOfferAnnonce(com.lanridex.gartetia.model.Annonce OfferAnnonce, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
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
        com.lanridex.gartetia.model.Offer offer = this.mOffer;
        java.util.Date offerModified = null;
        com.lanridex.gartetia.model.Media annonceThumb = null;
        android.text.Spanned offerGetStatusText = null;
        com.lanridex.gartetia.model.Annonce offerAnnonce = null;
        java.lang.String annonceThumbUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The modified date and the status text are read only for 0x1 or 0x4.
                if ((dirtyFlags & 0x5L) != 0 && offer != null) {
                    // read Offer.modified
                    offerModified = offer.modified;
                    // read Offer.getStatusText()
                    offerGetStatusText = offer.getStatusText();
                }


                // The listing is reread for any dirty bit, because the photo depends on it.
                if (offer != null) {
                    // read Offer.annonce
                    offerAnnonce = offer.annonce;
                }
                // Registering at slot 1 on every pass moves the listener to the offer's current
                // listing, so events from a listing the offer no longer holds are not routed here.
                updateRegistration(1, offerAnnonce);

                if (offerAnnonce != null) {
                    // read Offer.annonce.thumb
                    annonceThumb = offerAnnonce.thumb;
                }

                // A null offer, listing or thumb leaves the URL null, and that null is still
                // passed to setImageUrl.
                if (annonceThumb != null) {
                    // read Offer.annonce.thumb.url
                    annonceThumbUrl = annonceThumb.getUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setImageUrl(this.photoView, annonceThumbUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String emptyText = BindingAdapters.TAG;
            // titleView shows the status text, and priceView shows the modified date through
            // BindingAdapters.setDate.
            this.titleView.setText(offerGetStatusText);
            BindingAdapters.setDate(this.priceView, offerModified);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): offer.annonce
        flag 2 (0x4L): null
    flag mapping end*/
}
