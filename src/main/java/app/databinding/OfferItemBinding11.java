/*
 * Shows an Offer card with the user's picture and name, the offer date, an accepted or refused
 * label in a matching color, and the price of the last item. Observable slot 1 holds the offer and
 * slot 0 its user, and the user is re-registered on each bind. The bits are 0x1 for the user
 * object, 0x2 for the offer, 0x4 for user property 117 and 0x8 for a full invalidation.
 * executeBindings picks views by mask: 0xa for the offer's own fields, 0xb for the picture and 0xf
 * for the name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanridex.gartetia.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfferItemBinding11 extends OfferBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // lyt_dot, in slot 6, is the only view with no bound value.
        sViewsWithIds.put(R.id.lyt_dot, 6);
    }
    public final com.google.android.material.card.MaterialCardView cardView;

    public OfferItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private OfferItemBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the offer and one for its user.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.dateView.setTag(null);
        this.discountView.setTag(null);
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings.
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
            // The offer takes slot 1; the user slot is filled during executeBindings.
            updateRegistration(1, offer);
            this.offer = offer;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
                return onChangeOfferUser((com.lanridex.gartetia.model.User) object, fieldId);
            case 1 :
                return onChangeOffer((com.lanridex.gartetia.model.Offer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferUser(com.lanridex.gartetia.model.User OfferUser, int fieldId) {
        // Field id 0 means the user object as a whole changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    // Property 117 gets its own bit 0x4, and only the name mask 0xf includes it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffer(com.lanridex.gartetia.model.Offer Offer, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during binding triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String offerUserProfilePic = null;
        int offerLastItemPrice = 0;
        java.util.Date offerCreated = null;
        int offerisAcceptedRedPrimaryColorPrimary = 0;
        com.lanridex.gartetia.model.User offerUser = null;
        java.lang.String isAcceptedAccepterRefuser = null;
        java.lang.String offerUserName = null;
        com.lanridex.gartetia.model.Offer offer = null;
        boolean offerIsAccepted = false;
        com.lanridex.gartetia.model.OfferItem offerLastItem = null;

        offer = this.offer;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null offer leaves created and lastItem null and isAccepted false.
                if(offer != null) {
                    // read offer.created
                    offerCreated = offer.created;
                    // read offer.lastItem
                    offerLastItem = offer.lastItem;
                    // read offer.isAccepted
                    offerIsAccepted = offer.isAccepted();
                }
                // Example: an accepted offer gives "Accepter" in colorPrimary, otherwise "Refuser"
                // in red_primary; both colors are resolved through discountView's resources.
                if((dirtyFlags & 0xaL) != 0) {
                    if(offerIsAccepted) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // With no last item the price stays 0 and that 0 is passed to setPriceFcfa.
                if(offerLastItem != null) {
                    // read offer.lastItem.price
                    offerLastItemPrice = offerLastItem.price;
                }
                // read offer.isAccepted ? Accepter : Refuser
                isAcceptedAccepterRefuser = ((offerIsAccepted) ? ("Accepter") : ("Refuser"));
                // read offer.isAccepted ? @color/colorPrimary : @color/red_primary
                offerisAcceptedRedPrimaryColorPrimary = ((offerIsAccepted) ? (getColorFromResource(discountView, R.color.colorPrimary)) : (getColorFromResource(discountView, R.color.red_primary)));
            }
            // The user is read on any bit, so slot 0 always follows the current offer.user.
            if(offer != null) {
                // read offer.user
                offerUser = offer.user;
            }
            // Re-registers slot 0 with the current user, which is null when the offer or its user
            // is null.
            updateRegistration(0, offerUser);
            if(offerUser != null) {
                // read offer.user.name
                offerUserName = offerUser.name;
            }
            // The picture uses mask 0xb, so a change to property 117 alone (0x4) does not reload
            // it.
            if((dirtyFlags & 0xbL) != 0) {
                if(offerUser != null) {
                    // read offer.user.profilePic
                    offerUserProfilePic = offerUser.profilePic;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            app.binding.BindingAdapters.setImageUrl(this.imageView, offerUserProfilePic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.BindingAdapters.setDate(this.dateView, offerCreated);
            TextViewBindingAdapter.setText(this.discountView, isAcceptedAccepterRefuser);
            // The color is set directly on the view, not through an adapter.
            this.discountView.setTextColor(offerisAcceptedRedPrimaryColorPrimary);
            app.binding.BindingAdapters.setPriceFcfa(this.priceView, offerLastItemPrice);
        }
        // Example: a change to user property 117 gives 0x4, which matches only this mask, so only
        // titleView gets the name again.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, offerUserName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
