/*
 * Binds a Rating and its author to a review card: author avatar and name, rating date, comment and
 * star level. Two observable slots are kept: slot 1 for the Rating and slot 0 for its User, and
 * onFieldChange turns their change events into dirty bits. executeBindings swaps the bits out
 * under the lock and uses masks to refresh only the views whose inputs changed. It re-registers
 * slot 0 on the rating's current user on each pass, so a replaced user is observed from then on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.User;

import java.util.Date;

public class ItemRatingBinding2 extends RatingDetailBinding  {

    /**
     * Maps the view with id R.id.rating to slot 6, so mapBindings places a view found by id rather
     * than by binding tag.
     */
    public static final SparseIntArray ratingViewIndexes = new SparseIntArray();
    // dirty flags: 0x1 rating.user, 0x2 rating, 0x4 user field 117, 0x8 full rebind
    public long ratingDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;

    static {
        ratingViewIndexes.put(R.id.rating, 6);
    }

    public ItemRatingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6; slot 0 is the root card and slot 6 is the view found
        // through ratingViewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, ratingViewIndexes));
    }
    private ItemRatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots: 0 for the User and 1 for the Rating,
        // matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        this.nameText.setTag(null);
        this.starLevel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            Rating rating = (Rating) variable;
            // Registering before storing moves change listening from the previous rating to this
            // one; a null rating just drops the old registration.
            updateRegistration(1, rating);
            this.mRating = rating;
            synchronized(this) {
                ratingDirtyFlags |= 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = ratingDirtyFlags;
            ratingDirtyFlags = 0;
        }
        String creatorProfilePic = null;
        String ratingDescription = null;
        Date timeCreated = null;
        String creatorName = null;
        User creator = null;
        int ratingRate = 0;
        Rating rating = mRating;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xa covers a new rating (0x2) or a full rebind (0x8); only then are the
                // date, rate and description read.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (rating != null) {
                        // read Rating.created
                        timeCreated = rating.created;
                        // read Rating.rate
                        ratingRate = rating.rate;
                        // read Rating.description
                        ratingDescription = rating.description;
                    }
                }
                if (rating != null) {
                    // read Rating.user
                    creator = rating.user;
                }
                // Runs on every pass, so when rating.user now points to another User, slot 0
                // switches to it and that user's changes keep arriving.
                updateRegistration(0, creator);


                if (creator != null) {
                    // read User.name
                    creatorName = creator.name;
                }
                // Mask 0xb adds a whole-user change (0x1) to 0xa, so the avatar reloads for a new
                // rating, a replaced user or a full rebind, but not for a field-117 change alone.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (creator != null) {
                        // read User.profilePic
                        creatorProfilePic = creator.profilePic;
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.setImageUrl(this.avatarImage, creatorProfilePic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setDate(this.dateText, timeCreated);
            TextViewBindingAdapter.setText(this.commentText, ratingDescription);
            BindingAdapters.setFormattedInt(this.starLevel, ratingRate);
        }
        // Example: a User event with field id 117 sets only 0x4; 0x4 & 0xa and 0x4 & 0xb are both
        // zero, so only the name text is set again.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, creatorName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (ratingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            ratingDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeUser((User) object, fieldId);
            }
            case 1: {
                return onFieldChangeRating((Rating) object, fieldId);
            }
        }
        return false;
    }
    private boolean onFieldChangeRating(Rating Rating, int fieldId) {
        // Field id 0 is the whole-object change event, so a notifyChange on the rating rebinds its
        // fields as if a new rating had been set.
        if (fieldId == 0) {
            synchronized(this) {
                    ratingDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFieldChangeUser(User User, int fieldId) {
        // A whole-user change marks 0x1 and a change to field id 117 marks 0x4; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    ratingDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    ratingDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
