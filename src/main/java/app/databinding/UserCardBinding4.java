/*
 * Binds a user card to a User: an avatar image from profilePic, a rating bar from ratingRates, a
 * listing-count text from productCount and a name text. setVariable registers the user as observed
 * object 0 and sets bit 0x1. onFieldChange sets 0x1 for a whole-object change (field 0) and 0x2
 * for a name change, and invalidateAll sets 0x4. executeBindings snapshots and clears these bits,
 * reads the user once, and refreshes only the views each bit covers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import app.binding.BindingAdapters;


public class UserCardBinding4 extends UserRatingBinding{

    public final MaterialCardView cardView;
    
    // Pending rebind flags
    public long mDirtyFlags = -1L;

    public UserCardBinding4(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all five slots are filled from the layout's binding tags; slot 0
        // becomes cardView and slots 1 to 4 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private UserCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (ImageView) bindings[1],
            (RatingBar) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[2]);
        this.avatar.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.ratingBar.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        User user = (User) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }else if (fieldId == 117) {
            // 117 is the BR id of the user's name
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 122 is the BR id of the user variable
        if (122 == variableId) {
            User user = (User) variable;
            // Registering under local id 0 makes later property changes on this user arrive in
            // onFieldChange with localFieldId 0; passing a different user replaces the earlier
            // registration.
            updateRegistration(0, user);
            this.mUser = user;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
        }      else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User objectId = this.mUser;
        float ratingBarRating = 0.0f;
        String objectIdName = null;
        String objectProfilePicObjectId = null;
        String objectIdProductCountObjectIdProductCount2AndObjectIdProductCountObjectIdProductCount8 = null;
        // Mask 0x7 covers any pending bit. Mask 0x5 covers a new or invalidated user, which
        // refreshes every view, while a name-only change (0x2) skips the avatar, rating and count
        // and updates just the name.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (objectId != null) {
                    // For example, productCount 3 gives "3 Annonces", while 1 or 0 gives the
                    // singular "1 Annonce" or "0 Annonce". With a null user every value keeps its
                    // default, so the views get null text, a null image url and rating 0.
                    objectIdProductCountObjectIdProductCount2AndObjectIdProductCountObjectIdProductCount8 = ((objectId.productCount > 1) ? (objectId.productCount+" Annonces") : (objectId.productCount+" Annonce"));
                    ratingBarRating = objectId.ratingRates;
                    objectProfilePicObjectId = objectId.profilePic;
                }
            }
            if (objectId != null) {
                objectIdName = objectId.name;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.avatar, objectProfilePicObjectId);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingBarRating);
            TextViewBindingAdapter.setText(this.countText, objectIdProductCountObjectIdProductCount2AndObjectIdProductCountObjectIdProductCount8);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, objectIdName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses its own bit, 0x4, so a full refresh falls inside both the 0x5 and 0x7 checks in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
}
