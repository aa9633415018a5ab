/*
 * Binds a Rating and the User attached to it to a review row with an avatar image, star bar, date,
 * comment text and author name. Two objects are observed. The rating sits in slot 1, registered by
 * setVariable. Its user sits in slot 0, registered again from rating.user during each pass through
 * executeBindings. Change notices go through onFieldChange to onChangeRating or onChangeUser,
 * which set flag bits. executeBindings tests masks over those bits so each view updates only when
 * its sources changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.User;

import java.util.Date;

public class RatingItemBindingImpl extends ItemRatingBinding  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public RatingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, icon 1, name 2, rating bar 3, date 4, comment 5; the casts below
        // follow the superclass parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }
    private RatingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the user and slot 1 for the rating.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (RatingBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.dateView.setTag(null);
        this.commentView.setTag(null);
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date ratingCreated = null;
        String userName = null;
        String userProfilePic = null;
        int ratingRate = 0;
        String ratingDescription = null;
        Rating rating = this.mRating;
        User user = null;

        // 0xf covers every flag, so this block runs for any change; the inner masks then narrow
        // what is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is rating (0x2) or invalidate (0x8); only then are the rating's own fields read
            // again.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (rating != null) {
                        // read rating.created
                        ratingCreated = rating.created;
                        // read rating.rate
                        ratingRate = rating.rate;
                        // read rating.description
                        ratingDescription = rating.description;
                    }
            }

                // The user is read for any change, because the name must follow both a new rating
                // and a user field change.
                if (rating != null) {
                    // read rating.user
                    user = rating.user;
                }
                // Moves the slot 0 observer to the current rating's user, or drops it when there
                // is none, so later edits to that user mark flag 0x1 or 0x4.
                updateRegistration(0, user);


                if (user != null) {
                    // read user.name
                    userName = user.name;
                }
            // 0xb is user, rating or invalidate but not the field 117 flag 0x4, so the avatar is
            // not refreshed when only that field changes.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (user != null) {
                        // read user.profilePic
                        userProfilePic = user.profilePic;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageUrl(this.iconView, userProfilePic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingRate);
            BindingAdapters.setDateTime(this.dateView, ratingCreated);
            TextViewBindingAdapter.setText(this.commentView, ratingDescription);
        }
        // Example: a notice for user field 117 leaves dirtyFlags at 0x4. 0x4 & 0xa and 0x4 & 0xb
        // are 0, but 0x4 & 0xf is 4, so only the name view is bound again.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, userName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): rating
        flag 2 (0x4L): user field 117
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used above, so the next pass rebinds all five views.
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
            Rating rating = (Rating) variable;
            // Observes the new rating in slot 1; its user is registered later, in executeBindings.
            updateRegistration(1, rating);
            this.mRating = rating;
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the user and slot 1 the rating; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeRating((Rating) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notice marks 0x1 and field 117 marks 0x4; any other field id returns false
     * and changes nothing.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // field id 0 stands for the whole object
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
    private boolean onChangeRating(Rating Rating, int fieldId) {
        // Only whole-object notices about the rating mark it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
