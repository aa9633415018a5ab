/*
 * Binds an Offer to a card that shows its annonce thumbnail, a status text and a modified date.
 * Three buttons and a toggle group go to the parent but take no values here. Two objects are
 * observed: the Offer under local field 0 (flag bit 1) and its nested Annonce under local field 1
 * (bit 2); invalidateAll sets bit 4. executeBindings snapshots and clears the flags, registers
 * whichever Annonce the offer now holds, and rebinds only the views whose bits are set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Offer;
import androidx.databinding.DataBindingComponent;

import java.util.Date;

public class OfferDecisionBinding extends OfferItemBinding9 {

    /**
     * Maps view ids that have no binding tag to slots 4 to 7 of the bindings array, so mapBindings
     * places the toggle group and the three buttons by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mb_toggle_groupe, 4);
        sViewsWithIds.put(R.id.bt_accepter, 5);
        sViewsWithIds.put(R.id.bt_refuser, 6);
        sViewsWithIds.put(R.id.bt_reproposer, 7);
    }

    public final MaterialCardView mboundView0;

    public long dirtyFlags;

    public OfferDecisionBinding(DataBindingComponent dcomp, View root) {
        // mapBindings runs first so its 8-slot array can be split across the parent constructor's
        // arguments in the private constructor.
        this(dcomp, root, ViewDataBinding.mapBindings(dcomp, root, 8, null, sViewsWithIds));
    }

    private OfferDecisionBinding(DataBindingComponent dcomp, View root, Object[] bindings) {
        // Slots 5, 6 and 7 hold the buttons, 1 the image, 4 the toggle group, 2 the title and 3
        // the subtitle. Slot 0 is the card root, which is kept below.
        super(dcomp, root, 2, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (ImageView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeAnnonce(Annonce obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // An annonce change sets only bit 2. That bit passes mask 7, which guards the image,
            // but not mask 5, which guards the texts.
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeOffer(Offer obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
           case 0 :
               return onChangeOffer((Offer) object, fieldId);
           case 1 :
               return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            // Registers the new Offer under local field 0, so its changes reach onChangeOffer and
            // set bit 1.
            updateRegistration(0, (Offer) variable);
            this.offer = (Offer) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Date offerModified = null;
        Spanned offerStatusText = null;
        Offer offer = this.offer;
        String annonceThumbUrl = null;
        Annonce offerAnnonce = null;
        // Mask 7 is any pending bit, and mask 5 is bit 1 (offer) or bit 4 (invalidateAll).
        // Example: an Annonce change leaves the flags at 2. Because 2 & 7 is nonzero, the
        // thumbnail URL is recomputed and set. Because 2 & 5 is 0, the status and date are neither
        // read nor applied.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (offer != null) {
                    offerModified = offer.modified;
                    offerStatusText = offer.getStatusText();
                }
            }
            if (offer != null) {
                offerAnnonce = offer.annonce;
            }
            // Runs on every pass through this block so the Annonce listener follows offer.annonce.
            // A null offer or annonce registers null, which leaves field 1 with no listener.
            updateRegistration(1, offerAnnonce);
            Media annonceThumb = null;
            if (offerAnnonce != null) {
                annonceThumb = offerAnnonce.thumb;
            }
            // A missing annonce or thumbnail leaves the URL null, and that null is still passed to
            // setImageUrl.
            if (annonceThumb != null) {
                annonceThumbUrl = annonceThumb.getUrl();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.setImageUrl(this.image, annonceThumbUrl);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextView titleView = this.title;
            String defaultText = BindingAdapters.TAG;
            titleView.setText(offerStatusText);
            BindingAdapters.setDate(this.subtitle, offerModified);
        }
    }
}
