/*
 * Binds an OfferItem to a row that shows the user's picture and name, a price description, a
 * creation date and a pair of views that depend on the item's lastOffert flag. setVariable stores
 * the item and marks bit 0x2 without registering it, so only the item's user is observed.
 * executeBindings re-registers that user in slot 0 on every pass, and onFieldChange turns the
 * user's field 0 into bit 0x1 and field 117 into bit 0x4. executeBindings then uses per-view masks
 * to pick which reads and updates to redo, and bit 0x8 from invalidateAll is part of every mask.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OfferItem;
import com.lanridex.gartetia.model.User;

import java.util.Date;

public class OfferItemBinding6 extends OfferItemBinding5  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final ImageView lastOfferIcon;
    @NonNull
    public final TextView lastOfferText;

    public OfferItemBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the id map because all seven views are found through their binding tags;
        // slots 1 and 2 go to the base class as image and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private OfferItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        this.lastOfferIcon = (ImageView) bindings[5];
        this.lastOfferIcon.setTag(null);
        this.lastOfferText = (TextView) bindings[6];
        this.lastOfferText.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is the full-rebind marker, and it lies in each of the masks 0xa,
                // 0xb and 0xf, so it redraws every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            // The item is stored without updateRegistration, so notifications from the item itself
            // are not listened for here; a new item reaches the views through this call, and user
            // changes arrive through slot 0.
            this.mOfferItem = (OfferItem) variable;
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
            case 0 : {
                User offerItemUser = (User) object;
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
        Spanned offerItemPriceDescription = null;
        String offerItemUserName = null;
        String offerItemUserProfilePic = null;
        Date offerItemCreated = null;
        User offerItemUser = null;
        OfferItem offerItem = this.mOfferItem;
        boolean offerItemLastOffert = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xa is the item bit 0x2 or the full bit 0x8, so the price, flag and date
                // are reread only when the item was replaced or everything is invalid; a user
                // change alone (0x1) skips them.
                if ((dirtyFlags & 0xaL) != 0 && offerItem != null) {
                    // read offerItem.getPriceDescription()
                    offerItemPriceDescription = offerItem.getPriceDescription();
                    // read offerItem.lastOffert
                    offerItemLastOffert = offerItem.lastOffert;
                    // read offerItem.created
                    offerItemCreated = offerItem.created;
                }

                if (offerItem != null) {
                    // read offerItem.user
                    offerItemUser = offerItem.user;
                }
                // Runs on every pass and points slot 0 at the current user, so after the item or
                // its user is replaced, later notifications come from the new user; a null item
                // leaves the user null.
                updateRegistration(0, offerItemUser);

                if (offerItemUser != null) {
                    // read offerItem.user.name
                    offerItemUserName = offerItemUser.name;
                }
                // Mask 0xb adds the user bit 0x1 to 0xa, so a user change reloads the picture
                // while a field-117 change (0x4) does not.
                if ((dirtyFlags & 0xbL) != 0 && offerItemUser != null) {
                    // read offerItem.user.profilePic
                    offerItemUserProfilePic = offerItemUser.profilePic;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageUrl(this.image, offerItemUserProfilePic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextView textView = this.descriptionView;
            // static field of the adapters is read, its value is not used
            String tag = BindingAdapters.TAG;
            textView.setText(offerItemPriceDescription);
            BindingAdapters.setDateTime(this.dateView, offerItemCreated);
            // One boolean drives both the icon and its label, so the two always receive the same
            // visibility; a null item leaves it false.
            BindingAdapters.setVisible(this.lastOfferIcon, offerItemLastOffert);
            BindingAdapters.setVisible(this.lastOfferText, offerItemLastOffert);
        }
        // The title uses the widest mask 0xf, so any of the four bits rewrites the user name,
        // which is null when the item or its user is null.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.title, offerItemUserName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerItem.user
        flag 1 (0x2L): offerItem
        flag 2 (0x4L): offerItem.user.name
        flag 3 (0x8L): null
    flag mapping end*/
}
