/*
 * Binds one Annonce to a card layout: its thumbnail URL goes to the photo, and its discount label,
 * name and display price go to three text views. Setting the Annonce through setVariable, or a
 * change reported by the observed Annonce, raises bits in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views whose masks match,
 * so a price-only change leaves the photo and the other texts alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Media;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class AnnonceItemBinding5 extends AnnonceItemBinding3  {

    /**
     * Maps the card's view id to slot 5 of the array mapBindings fills, so the constructor can
     * cast bindings[5] to the MaterialCardView.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card, 5);
    }
    public final RelativeLayout layout;
    public final TextView titleText2;

    public AnnonceItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the RelativeLayout root, 1 to 4 are the photo and text views, and
        // 5 is the card located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private AnnonceItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base binding to keep one observer slot, the one setVariable fills with
        // the Annonce through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // Clearing the tags drops the markers mapBindings used to find these views; the root then
        // stores this binding under R.id.dataBinding so it can be looked up from the view.
        this.photo.setTag(null);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.titleText2 = (TextView) bindings[2];
        this.titleText2.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with the invalidate-all bit, which both masks in
        // executeBindings include, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            Annonce Annonce = (Annonce) variable;
            // Observes the new Annonce so its property changes reach onFieldChange as local field
            // 0; a null value leaves nothing observed.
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
                return onChangeAnnonce((Annonce) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnonce(Annonce Annonce, int fieldId) {
        // Field id 0 raises the same bit as a new Annonce, so thumbnail, label, name and price are
        // all rewritten; field id 68 raises 0x2, which reaches only the price text.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String annonceDiscountLabel = null;
        String annonceName = null;
        String annonceThumbUrl = null;
        Annonce annonce = mAnnonce;
        String annonceDisplayPrice = null;
        Media annonceThumb = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: flags 0x2 alone pass the 0x7 test but fail 0x5, so only getDisplayPrice is
            // read and only priceText is set; flags 0x1 or 0x4 pass both tests.
            if ((dirtyFlags & 0x5L) != 0) {

                if (annonce != null) {
                    // read annonce.thumb
                    annonceThumb = annonce.thumb;
                    // read annonce.discountLabel
                    annonceDiscountLabel = annonce.getDiscountLabel();
                    // read annonce.name
                    annonceName = annonce.name;
                }

                // A null Annonce or a null thumb leaves the URL null, and that null is what
                // loadImage receives.
                if (annonceThumb != null) {
                    // read annonce.thumb.getUrl()
                    annonceThumbUrl = annonceThumb.getUrl();
                }
            }
                if (annonce != null) {
                    // read annonce.displayPrice
                    annonceDisplayPrice = annonce.getDisplayPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.binding.BindingAdapters.loadImage(this.photo, annonceThumbUrl, false);
            TextViewBindingAdapter.setText(this.titleText2, annonceDiscountLabel);
            TextViewBindingAdapter.setText(this.titleText, annonceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, annonceDisplayPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): annonce
        flag 1 (0x2L): annonce.displayPrice
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
