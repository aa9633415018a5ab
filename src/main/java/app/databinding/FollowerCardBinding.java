/*
 * Shows a user's card: avatar, rating, name, follower count, and two action buttons whose
 * visibility, enabled state and loading display follow the user's state. The user is registered as
 * observable slot 0. Property events for field ids 0, 117, 61, 58 and 62 set bits 0x1 through
 * 0x10, and invalidateAll sets 0x20. executeBindings takes and clears the flags under the lock,
 * reads from the user only the values whose bits are dirty, and then updates each view group under
 * the same mask. A full pass or a new user refreshes everything, because every mask includes both
 * 0x1 and 0x20.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

public class FollowerCardBinding extends ProfileRatingBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the follower layout is found by id, at slot 7; slots 0 to 6 are filled from binding
        // tags.
        sViewsWithIds.put(R.id.lyt_follower, 7);
    }
    public final MaterialCardView cardView;
    public final TextView followerCountText;
    public long mDirtyFlags = -1L;
    public FollowerCardBinding(DataBindingComponent __bindingComponent, View __root) {
        this(__bindingComponent, __root, ViewDataBinding.mapBindings(__bindingComponent, __root, 8, null, sViewsWithIds));
    }

    private FollowerCardBinding(DataBindingComponent __bindingComponent, View __root, Object[] __oldBindings) {
        // The 1 reserves the observable slot that setVariable registers the user in as local field
        // 0.
        super(__bindingComponent, __root, 1, (MaterialButton) __oldBindings[6], (MaterialButton) __oldBindings[5],
                (ImageView) __oldBindings[1], (LinearLayout) __oldBindings[7], (RatingBar) __oldBindings[3],
                (TextView) __oldBindings[2]);
        this.editButton.setTag(null);
        this.shareButton.setTag(null);
        this.avatarView.setTag(null);
        this.cardView = (MaterialCardView) __oldBindings[0];
        this.cardView.setTag(null);
        this.followerCountText = (TextView) __oldBindings[4];
        this.followerCountText.setTag(null);
        this.ratingBar.setTag(null);
        this.nameView.setTag(null);
        __root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is included in every mask in executeBindings, so it alone forces a full
            // refresh.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.lanridex.gartetia.model.User) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets one bit: 0 sets 0x1, 117 sets 0x2, 61 sets 0x4, 58 sets 0x8, and 62
     * sets 0x10. Any other id returns false and triggers nothing.
     */
    private boolean onChangeUser(User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            // Handles id 122 inline: it registers the user as slot 0, which moves the listener off
            // any previous user, stores it, and marks bit 0x1.
            if (122 == variableId) {
                com.lanridex.gartetia.model.User User = (com.lanridex.gartetia.model.User) variable;
                updateRegistration(0, User);
                this.user = User;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(122);
                requestRebind();
                variableSet = true;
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
        com.lanridex.gartetia.model.User user = this.user;
        boolean notFollowing = false;
        java.lang.String followerCount = null;
        boolean userFollowing = false;
        boolean userFetching = false;
        boolean notFetching = false;
        float userRatingRates = 0f;
        java.lang.String userProfilePic = null;
        java.lang.String userName = null;

        // 0x3f is the union of all bits; when none are set, nothing is read from the user.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // Mask 0x25 is bit 0x1, 0x4 or a full refresh. The text is "+", then the count,
                // then " followers", so a null user gives "+0 followers" and a count of 12 gives
                // "+12 followers".
                followerCount = new StringBuilder("+").append(user != null ? user.followerCount : 0L).append(" followers").toString();
            }
            // Both flags are read together whenever 0x8 or 0x10 is dirty, because setLoading below
            // needs both; a null user leaves both false.
            if ((dirtyFlags & 0x39L) != 0) {
                if (user != null) {
                    userFollowing = user.following;
                    userFetching = user.isFetching();
                }
                // Example: flags 0x8 alone match 0x39 and 0x29 but not 0x31, so notFetching is
                // computed and the buttons' enabled state and loading display refresh while their
                // visibility is left as it was.
                if ((dirtyFlags & 0x31L) != 0) {
                    notFollowing = !userFollowing;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    notFetching = !userFetching;
                }
            }
            // Avatar and rating have no field bit of their own, so they change only on a new user,
            // a field-0 event or a full refresh; a null user gives rating 0 and a null image URL.
            if ((dirtyFlags & 0x21L) != 0 && user != null) {
                userRatingRates = user.ratingRates;
                userProfilePic = user.profilePic;
            }
            // Mask 0x23 lets field 117 (bit 0x2) refresh the name as well.
            if ((dirtyFlags & 0x23L) != 0 && user != null) {
                userName = user.name;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            View view = this.editButton;
            String tag = BindingAdapters.TAG;
            // Both buttons are enabled only while the user is not fetching.
            view.setEnabled(notFetching);
            this.shareButton.setEnabled(notFetching);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The two buttons take opposite states: editButton shows when not following and
            // shareButton when following, so a null user shows only editButton.
            BindingAdapters.setVisible(this.editButton, notFollowing);
            BindingAdapters.setVisible(this.shareButton, userFollowing);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            BindingAdapters.setLoading(this.editButton, userFetching, userFollowing, null);
            BindingAdapters.setLoading(this.shareButton, userFetching, userFollowing, null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setImageUrl(this.avatarView, userProfilePic);
            RatingBarBindingAdapter.setRating(this.ratingBar, userRatingRates);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.followerCountText, followerCount);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, userName);
        }
    }
}
