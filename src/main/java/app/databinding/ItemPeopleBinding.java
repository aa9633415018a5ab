/*
 * Binds one person card: a registered User supplies the avatar image URL, and an unobserved
 * following flag sets the card's left margin. The bits are 0x1 for a new or wholly changed user,
 * 0x2 for a new following value and 0x4 for invalidate-all. The avatar uses mask 0x5 and the
 * margin uses 0x6, so changing one input does not redo the other's work.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

public class ItemPeopleBinding extends UserProfileBinding2 {
    public final MaterialCardView cardView;
    public final ImageView avatarImage;

    public long dirtyFlags = -1;


    /**
     * Two slots and no id map: slot 0 is the card root and slot 1 is the avatar.
     */
    public ItemPeopleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemPeopleBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1 
                );
        this.cardView = (MaterialCardView) objects[0];
        this.cardView.setTag(null);
        this.avatarImage = (ImageView) objects[1];
        this.avatarImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 122 goes to setUser and id 84 goes to setFollowing, and any other id returns false; a
        // non-Boolean value for 84 fails the cast.
        if (122 == variableId) {
            setUser((com.lanridex.gartetia.model.User) variable);
        }
        else if (84 == variableId) {
            setFollowing((Boolean) variable);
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
                return onChangeUser((com.lanridex.gartetia.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.lanridex.gartetia.model.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUser(com.lanridex.gartetia.model.User user) {
        // Registering at local field 0 sends the user's change events to onChangeUser, and passing
        // null drops the registration.
        updateRegistration(0, user);
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setFollowing(Boolean following) {
        // following is a plain Boolean and is not observed, so only a new call to setFollowing
        // updates the margin.
        this.following = following;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFollowing = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float cardViewLeftMargin = 0;
        User user = this.user;
        Boolean following = this.following;
        String userProfilePic = null;

        if ((dirtyFlags & 0x5L) != 0) {


                if (user != null) {
                    // read user.profilePic
                    userProfilePic = user.profilePic;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null following into false, so null behaves as not following.
                androidxDatabindingViewDataBindingSafeUnboxFollowing = ViewDataBinding.safeUnbox(following);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFollowing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            Resources cardViewResources;
            int marginDimen;
            // Following picks people_no_margin and anything else picks people_margin. Example:
            // setFollowing(null) sets 0x2, unboxes to false and picks people_margin.
            if (androidxDatabindingViewDataBindingSafeUnboxFollowing) {
                cardViewResources = this.cardView.getResources();
                marginDimen = R.dimen.people_no_margin;
            } else {
                cardViewResources = this.cardView.getResources();
                marginDimen = R.dimen.people_margin;
            }
            // getDimension returns pixels as a float; the int cast below drops the fraction.
            cardViewLeftMargin = cardViewResources.getDimension(marginDimen);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            View marginView = this.cardView;
            // reading this field makes sure BindingAdapters is initialized
            String tag = BindingAdapters.TAG;
            // The cast requires the card's layout params to be margin params and otherwise throws
            // ClassCastException; setLayoutParams then requests a new layout so the margin takes
            // effect.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) marginView.getLayoutParams();
            layoutParams.leftMargin = (int) cardViewLeftMargin;
            marginView.setLayoutParams(layoutParams);
        }
        // Only user changes and invalidate-all reload the avatar, so a following change alone
        // leaves the image as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImage(this.avatarImage, userProfilePic, false);
        }
    }

}
