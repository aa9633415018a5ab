/*
 * Fills an offer row from an OfferItem and its User: the avatar, the user's name, a price
 * description, the creation date and two markers that show when lastOffert is set. setVariable
 * stores the offer without observing it. The offer's user is registered as local field 0 during
 * each executeBindings, so user notices come through onFieldChange. Bit 0x1 marks a whole-user
 * change, 0x2 a new offer, 0x4 user property 117 and 0x8 a full rebind. Each group of views is
 * refreshed only when its mask meets one of these bits.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OfferItem;
import com.lanridex.gartetia.model.User;

import java.util.Date;
import app.binding.BindingAdapters;


public class OfferItemBinding3 extends OfferItemBinding2 {

    public final android.widget.ImageView lastOfferIcon;
    public final android.widget.TextView descriptionView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView lastOfferView;
    public final android.widget.TextView dateView;

    public OfferItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Seven bound views. Slots 1 and 2 go to the base class as offerImage and offerTitle, and
        // the rest become fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private OfferItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the offer's user.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lastOfferIcon = (android.widget.ImageView) bindings[5];
        this.lastOfferIcon.setTag(null);
        this.offerImage.setTag(null);
        this.offerTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.lastOfferView = (android.widget.TextView) bindings[6];
        this.lastOfferView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[4];
        this.dateView.setTag(null);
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
            // The offer itself is not registered, so later changes to its fields show only after
            // the variable is set again or the binding is invalidated.
            this.mOffer = (OfferItem) variable;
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
                return onChangeOfferUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferUser(User OfferUser, int fieldId) {
        // Id 117 sets bit 0x4, which only the 0xf mask covers, so it rewrites offerTitle alone.
        // fieldId 0 sets 0x1, which also reloads the avatar under 0xb.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        User offerUser = null;
        OfferItem offer = mOffer;
        String offerUserName = null;
        String offerUserProfilePic = null;
        boolean offerLastOffert = false;
        Spanned offerPriceDescription = null;
        Date offerCreated = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Values from the offer alone use 0xa, a new offer or a full rebind, so user notices
            // never reread them.
            if ((dirtyFlags & 0xaL) != 0) {

                if (offer != null) {
                    // read offer.priceDescription
                    offerPriceDescription = offer.getPriceDescription();
                    // read offer.lastOffert
                    offerLastOffert = offer.lastOffert;
                    // read offer.created
                    offerCreated = offer.created;
                }
            }
                // The user is read and registered on every pass that gets past 0xf, so the
                // listener follows the offer's current user.
                if (offer != null) {
                    // read offer.user
                    offerUser = offer.user;
                }
                updateRegistration(0, offerUser);


                if (offerUser != null) {
                    // read offer.user.name
                    offerUserName = offerUser.name;
                }

            // The profile picture uses 0xb, which leaves out 0x4. For example, a 117 notice gives
            // dirty bits 0x4, and 0x4 & 0xb is 0, so the image is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {

                if (offerUser != null) {
                    // read offer.user.profilePic
                    offerUserProfilePic = offerUser.profilePic;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageUrl(this.offerImage, offerUserProfilePic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.descriptionView.setText(offerPriceDescription);
            BindingAdapters.setDate(this.dateView, offerCreated);
            // One lastOffert flag drives both marker views, so they change together. A null offer
            // gives false for both.
            BindingAdapters.setVisible(this.lastOfferIcon, offerLastOffert);
            BindingAdapters.setVisible(this.lastOfferView, offerLastOffert);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.offerTitle, offerUserName);
        }
    }
    /**
     * Starts with all bits set until invalidateAll narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
