/*
 * Shows the user behind one observable Offer, with profile picture and display name, on a card. It
 * watches two observables: the offer under local id 0, registered by setVariable, and offer.user
 * under local id 1. The user is re-registered by executeBindings on every pass, so the listener
 * follows whichever user the offer currently holds. onFieldChange maps a whole-offer change to
 * 0x1, a whole-user change to 0x2 and user field 70 to 0x4, and invalidateAll sets 0x8. The
 * picture refreshes on 0x1, 0x2 or 0x8 (mask 0xb), and the name refreshes on any of the four (mask
 * 0xf).
 */
package app.databinding;

import android.view.View;

import com.lanridex.gartetia.R;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfferItemBinding10 extends OfferRowBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids tv_ville and bt_envoyer_offre are only located, at slots 3 and 4, and
        // passed to the super constructor without bound values.
        sViewsWithIds.put(R.id.tv_ville, 3);
        sViewsWithIds.put(R.id.bt_envoyer_offre, 4);
    }
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;

    public OfferItemBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OfferItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, one for the offer and one for its user.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean changed = false;
        if (localFieldId != 0) {
            // Local id 1 is the user registered in executeBindings. Any other non-zero id does not
            // belong to this binding and is ignored.
            if (localFieldId != 1) {
                return false;
            }
            com.lanridex.gartetia.model.User offerUser = (com.lanridex.gartetia.model.User) object;
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
            }
            else if (fieldId == 70) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
            }
            else {
                // changed is still false here, so an unhandled user field id is reported as
                // ignored.
                return changed;
            }
            return true;
        }
        com.lanridex.gartetia.model.Offer offer = (com.lanridex.gartetia.model.Offer) object;
        // For the offer itself, only a whole-object change (field id 0) is reported.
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
        com.lanridex.gartetia.model.User offerUser = null;
        com.lanridex.gartetia.model.Offer offer = this.mOffer;
        java.lang.String offerUserProfilePic = null;
        java.lang.String offerUserDisplayName = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (offer != null) {
                    // read offer.user
                    offerUser = offer.user;
                }
                // This runs even when offerUser is null, which drops any listener left on a
                // previous user.
                updateRegistration(1, offerUser);


                // Example: only field 70 changed, so dirtyFlags is 0x4. Then 0x4 & 0xb is 0, so
                // the picture is not reloaded, while the display name below still is.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (offerUser != null) {
                            // read offerUser.profilePic
                            offerUserProfilePic = offerUser.profilePic;
                        }

                }
                if (offerUser != null) {
                    offerUserDisplayName = offerUser.getDisplayName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageUrl(this.imageView, offerUserProfilePic);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, offerUserDisplayName);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): offer.user
        flag 2 (0x4L): offer.user field 70
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
