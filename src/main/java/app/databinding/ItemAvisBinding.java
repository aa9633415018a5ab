/*
 * Binds one review row: a review object registered at local field 0 and its user registered at
 * local field 1 feed an avatar image and three text views. Each change source sets its own bit:
 * 0x1 for the review, 0x2 for the user as a whole, 0x4 for user field 117 and 0x8 for
 * invalidate-all. executeBindings applies masks over these bits, so only the views that depend on
 * the changed source are set again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Avis;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

import java.util.Date;

public class ItemAvisBinding extends ReviewBinding {
    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;


    /**
     * Five slots and no id map: slot 0 is the root, and slots 1 to 4 are found by binding tag.
     */
    public ItemAvisBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ItemAvisBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 2 
                , (ImageView) objects[1],
                (TextView) objects[4],
                (TextView) objects[3],
                (TextView) objects[2]
                );
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.bodyView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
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
        boolean variableSet = false;
        // Only id 122 is accepted; registering the review at local field 0 routes its change
        // events to onChangeReview.
        if (122 == variableId) {
            Avis review = (Avis) variable;
            updateRegistration(0, review);
            this.review = review;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(122);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReview((com.lanridex.gartetia.model.Avis) object, fieldId);
            case 1 :
                return onChangeReviewUser((com.lanridex.gartetia.model.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReview(com.lanridex.gartetia.model.Avis Review, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 is a whole-object change and marks everything read from the user, field 117 marks
     * only the name, and any other field is ignored.
     */
    private boolean onChangeReviewUser(com.lanridex.gartetia.model.User ReviewUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Avis review = this.review;
        Date reviewCreated = null;
        User reviewUser = null;
        String reviewDescription = null;
        String reviewUserProfilePic = null;
        String reviewUserName = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (review != null) {
                    // read review.created
                    reviewCreated = review.created;
                    // read review.description
                    reviewDescription = review.description;
                }
            }

                // review.user is read on every pass that has any bit set, and the registration at
                // local field 1 is moved to it. The observer therefore follows whichever user the
                // review holds now, and it is dropped when that user is null.
                if (review != null) {
                    // read review.user
                    reviewUser = review.user;
                }
                updateRegistration(1, reviewUser);


                // read review.user.name
                reviewUserName = (reviewUser != null) ? reviewUser.name : null;
            // Mask 0xb covers the review, the user or invalidate-all, and leaves out the name-only
            // bit 0x4.
            if((dirtyFlags & 0xbL) != 0) {

                    if (reviewUser != null) {
                        // read review.user.profilePic
                        reviewUserProfilePic = reviewUser.profilePic;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageUrl(this.avatarView, reviewUserProfilePic);
        }
        // Mask 0x9 covers the review or invalidate-all, so a user change does not touch the date
        // or the description. The created date goes to nameView through setDate, and the
        // description goes to dateView.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setDate(this.nameView, reviewCreated);
            TextViewBindingAdapter.setText(this.dateView, reviewDescription);
        }
        // Every bit reaches this branch, so the user name in bodyView is refreshed on any change.
        // Example: user field 117 fires and the flags become 0x4; 0x4 & 0xb and 0x4 & 0x9 are both
        // zero, so only this setText runs.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.bodyView, reviewUserName);
        }
    }

}
