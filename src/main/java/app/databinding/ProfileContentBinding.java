/*
 * Binds a User profile, plus isVerified and isOnline flags, to a profile screen whose views come
 * from several root views. It drives the avatar and cover image, rating bar and text, counts,
 * location, member-since text and the call and message buttons. The setters and onFieldChange set
 * bits in profileDirtyFlags under the binding's lock and request a rebind. executeBindings swaps
 * the bits out and tests masks, so each view is written only when one of its inputs changed. Only
 * the User is observed, through registration slot 0; the two Boolean flags take effect only when
 * their setters run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;
import com.lanridex.gartetia.model.User;

public class ProfileContentBinding extends UserDetailBinding  {

    public static final SparseIntArray profileViewIndexes = new SparseIntArray();
    // dirty flags: 0x1 user, 0x2 verified, 0x4 online, 0x8..0x40 user fields, 0x80 full rebind
    public long profileDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView statusText3;

    static {
        // These five views are found by id rather than by binding tag and are placed in slots 16
        // to 20.
        profileViewIndexes.put(com.lanridex.gartetia.R.id.sep, 16);
        profileViewIndexes.put(com.lanridex.gartetia.R.id.lyt_follower, 17);
        profileViewIndexes.put(com.lanridex.gartetia.R.id.lyt_following, 18);
        profileViewIndexes.put(com.lanridex.gartetia.R.id.lyt_partage, 19);
        profileViewIndexes.put(com.lanridex.gartetia.R.id.lyt_article_share, 20);
    }

    public ProfileContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 21 matches the highest index read in the constructor, 20, plus one; views from every
        // root land in their fixed slots of the one array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, null, profileViewIndexes));
    }
    private ProfileContentBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the observable-slot count, with slot 0 holding the User. Only slot 8 is kept
        // here, as statusText3; the other slots go to UserDetailBinding in its constructor's
        // parameter order.
        super(bindingComponent, roots[0], 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        this.callButton.setTag(null);
        this.messageButton.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.infoLayout.setTag(null);
        this.ratingLayout.setTag(null);
        this.statusText3 = (android.widget.TextView) bindings[8];
        this.statusText3.setTag(null);
        this.ratingBar.setTag(null);
        this.userName.setTag(null);
        this.userCity.setTag(null);
        this.userAge.setTag(null);
        this.userJob.setTag(null);
        this.userHeight.setTag(null);
        this.userInfoText.setTag(null);
        this.userStatus.setTag(null);
        this.userLastRequest.setTag(null);
        // Every root gets the tag, so the binding can be looked up from any of the separate views
        // it spans.
        for (View view : roots) {
            view.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        }
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeUser(User User, int fieldId) {
        // Field id 0 is the whole-object event and marks 0x1, which refreshes every user-derived
        // view. Ids 62, 70, 58 and 61 mark 0x8, 0x10, 0x20 and 0x40, each refreshing a narrower
        // group, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    profileDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    profileDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    profileDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    profileDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    profileDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id is routed through its setter, so the dirty bit, the property
        // notification and the rebind request happen the same way as with a direct call.
        if (103 == variableId) {
            setIsVerified((java.lang.Boolean) variable);
        }
        else
        if (182 == variableId) {
            setUser((User) variable);
        }
        else
        if (81 == variableId) {
            setIsOnline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOnline(@Nullable Boolean IsOnline) {
        // Bit 0x4 alone refreshes only the rating layout's visibility.
        this.mIsOnline = IsOnline;
        synchronized(this) {
            profileDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }
    @Override
    public void setIsVerified(@Nullable Boolean IsVerified) {
        // Bit 0x2 refreshes the status visibility and, through the follow masks, the call and
        // message buttons.
        this.mIsVerified = IsVerified;
        synchronized(this) {
            profileDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Registration comes first, so the old user's listener is dropped and later changes of
        // this user reach onFieldChangeUser through slot 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            profileDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = profileDirtyFlags;
            profileDirtyFlags = 0;
        }
        Boolean verified = mIsVerified;
        User user = mUser;
        Boolean online = mIsOnline;
        boolean statusTextVisible;
        boolean verifiedNot;
        // Example: isVerified null unboxes to false, so verifiedNot and statusTextVisible are true
        // and the status view is shown.
        if ((dirtyFlags & 0x82L) != 0) {
            verifiedNot = !ViewDataBinding.safeUnbox(verified);
            statusTextVisible = ViewDataBinding.safeUnbox(verifiedNot);
        } else {
            verifiedNot = false;
            statusTextVisible = false;
        }
        String userProfilePic;
        float userRatingRates;
        String userStatus;
        long userFollowingCount;
        boolean userFetched;
        boolean userFollowing;
        String userMemberSince;
        long userAnnonceCountOnline;
        boolean userNotFetched;
        boolean userNotFollowing;
        long userShareCount;
        long userFollowerCount;
        String userCity;
        // 0xfb is every bit except online (0x4), which no user-derived value depends on.
        if ((dirtyFlags & 0xfbL) != 0) {
            // Counts, rating, profile picture, member-since and rating text are read only for a
            // whole-user change or a full rebind (0x81); a null user leaves zeros and nulls.
            if ((dirtyFlags & 0x81L) != 0 && user != null) {
                userAnnonceCountOnline = user.annonceCountOnline;
                userFollowingCount = user.followingCount;
                userShareCount = user.shareCount;
                userRatingRates = user.ratingRates;
                userProfilePic = user.profilePic;
                // read User.memberSince
                userMemberSince = user.getMemberSinceText();
                // read User.status
                userStatus = user.getRatingText();
            } else {
                userFollowingCount = 0;
                userShareCount = 0;
                userAnnonceCountOnline = 0;
                userRatingRates = 0f;
                userProfilePic = null;
                userStatus = null;
                userMemberSince = null;
            }
            // isFetching is read for mask 0xa9 (user, field 62, field 58 or full rebind); its
            // negation, which enables the buttons, is computed only for 0xa1.
            if ((dirtyFlags & 0xa9L) != 0) {
                if (user != null) {
                    // read User.fetched
                    userFetched = user.isFetching();
                } else {
                    userFetched = false;
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    userNotFetched = !userFetched;
                } else {
                    userNotFetched = false;
                }
            } else {
                userFetched = false;
                userNotFetched = false;
            }
            // The follower count also depends on field 61 (0x40), and the location below on field
            // 70 (0x10), besides a whole-user change or a full rebind.
            if ((dirtyFlags & 0xc1L) != 0 && user != null) {
                userFollowerCount = user.followerCount;
            } else {
                userFollowerCount = 0;
            }
            if ((dirtyFlags & 0x91L) != 0 && user != null) {
                // read User.city
                userCity = user.getLocation();
            } else {
                userCity = null;
            }
            // following is read for mask 0xab; the narrower 0x8b also drives the button
            // visibilities below.
            if ((dirtyFlags & 0xabL) != 0) {
                if (user != null) {
                    userFollowing = user.following;
                } else {
                    userFollowing = false;
                }
                if ((dirtyFlags & 0x8bL) != 0) {
                    // Bits 0x800 and 0x200 mark the two follow branches. One of following and its
                    // negation is true, so one of these bits is set whenever 0x8b is, which makes
                    // the recheck of verifiedNot below run.
                    dirtyFlags |= userFollowing ? 0x800L : 0x400L;
                }
                long followFlags = dirtyFlags & 0x8bL;
                if (followFlags != 0) {
                    userNotFollowing = !userFollowing;
                    if (followFlags != 0) {
                        dirtyFlags |= userNotFollowing ? 0x200L : 0x100L;
                    }
                } else {
                    userNotFollowing = false;
                }
            } else {
                userFollowing = false;
                userNotFollowing = false;
            }
        } else {
            userNotFetched = false;
            userCity = null;
            userRatingRates = 0f;
            userFollowing = false;
            userProfilePic = null;
            userStatus = null;
            userAnnonceCountOnline = 0;
            userFollowingCount = 0;
            userFetched = false;
            userFollowerCount = 0;
            userMemberSince = null;
            userNotFollowing = false;
            userShareCount = 0;
        }
        long onlineFlags = dirtyFlags & 0x84L;
        // Example: isOnline false or null gives true, so the rating layout is shown; isOnline true
        // hides it.
        boolean ratingLayoutVisible = onlineFlags != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(online))) : false;
        // verifiedNot is recomputed here because it was left false when 0x82 was clear but a
        // follow-related bit was set.
        if ((dirtyFlags & 0xa00L) != 0) {
            verifiedNot = !ViewDataBinding.safeUnbox(verified);
        }
        long followFlags = dirtyFlags & 0x8bL;
        boolean messageButtonVisible;
        // from here on verifiedNot holds the call button's visibility
        if (followFlags != 0) {
            // Example: not verified and not following shows the message button and info text and
            // hides the call button; not verified and following reverses that; verified hides all
            // three.
            messageButtonVisible = userNotFollowing ? verifiedNot : false;
            if (!userFollowing) {
                verifiedNot = false;
            }
        } else {
            verifiedNot = false;
            messageButtonVisible = false;
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            View view = this.callButton;
            String adaptersTag = BindingAdapters.TAG;
            // Both buttons are enabled only while isFetching returns false.
            view.setEnabled(userNotFetched);
            this.messageButton.setEnabled(userNotFetched);
        }
        if (followFlags != 0) {
            BindingAdapters.setVisible(this.callButton, verifiedNot);
            BindingAdapters.setVisible(this.messageButton, messageButtonVisible);
            BindingAdapters.setVisible(this.userInfoText, messageButtonVisible);
        }
        if ((dirtyFlags & 0xa9L) != 0) {
            // setLoading receives the fetching and following state for each button whenever
            // fetching may have changed (0xa9).
            BindingAdapters.setLoading(this.callButton, userFetched, userFollowing, null);
            BindingAdapters.setLoading(this.messageButton, userFetched, userFollowing, null);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The same profilePic string feeds both the avatar, through loadImage, and the cover
            // image, through setImageUrl.
            BindingAdapters.loadImage(this.avatarImage, userProfilePic, false);
            BindingAdapters.setImageUrl(this.coverImage, userProfilePic);
            TextViewBindingAdapter.setText(this.statusText3, userStatus);
            RatingBarBindingAdapter.setRating(this.ratingBar, userRatingRates);
            // userName receives the online Annonce count, userAge the following count, userJob the
            // share count and userHeight the member-since text.
            BindingAdapters.setFormattedLong(this.userName, userAnnonceCountOnline);
            BindingAdapters.setFormattedLong(this.userAge, userFollowingCount);
            BindingAdapters.setFormattedLong(this.userJob, userShareCount);
            TextViewBindingAdapter.setText(this.userHeight, userMemberSince);
        }
        if (onlineFlags != 0) {
            BindingAdapters.setVisible(this.ratingLayout, ratingLayoutVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // userCity receives the follower count, while the location text goes to
            // userLastRequest below.
            BindingAdapters.setFormattedLong(this.userCity, userFollowerCount);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setVisible(this.userStatus, statusTextVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.userLastRequest, userCity);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value counts as pending until the constructor's invalidateAll
            // replaces it with 0x80.
            if (profileDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is inside every mask tested against the incoming bits in executeBindings, so an
            // invalidate refreshes every view.
            profileDirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
