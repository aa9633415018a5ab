/*
 * Binds a User to a profile screen with a collapsing toolbar, and forwards a list of Annonce items
 * and a count to an included listing layout. Three objects are observed: the user in slot 0, the
 * included binding in slot 1 and the user's city in slot 2, whose registration moves whenever
 * user.city is read. Setters and change callbacks only set dirty bits and request a rebind.
 * executeBindings snapshots the bits, reads just the user properties whose masks are hit, derives
 * follow and fetching states, writes the views, then runs the included binding's pending work. The
 * two buttons' selected state combines user.following with the separate isFollowing variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import java.util.List;

import app.binding.BindingAdapters;

public class UserProfileBinding4 extends AnnonceDetailBinding12  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots in all; the view in slot 14, the scroll view, declares one included
        // layout whose binding is placed in slot 16.
        includes = new ViewDataBinding.IncludedLayouts(28);
        includes.setIncludes(14,
                new String[] {"layout_annonce_listing"},
                new int[] {16},
                new int[] {com.lanridex.gartetia.R.layout.layout_annonce_listing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_offline, 15);
        sViewsWithIds.put(com.karumi.dexter.R.id.action_bar, 17);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.collapsing_toolbar, 18);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.frame_image, 19);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.top_spacer, 20);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.iv_ville, 21);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.bt_a_propos, 22);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.sep, 23);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_follower, 24);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_following, 25);
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_partage, 26);
        // Slots 15 and 17 to 27 hold id-only views passed to the superclass; the remaining slots
        // are the root, the bound views and the included binding.
        sViewsWithIds.put(com.lanridex.gartetia.R.id.lyt_article_share, 27);
    }
    // views
    public final CoordinatorLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView subtitleView;

    public UserProfileBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, sViewsWithIds));
    }
    private UserProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[17]
                , (MaterialButton) bindings[22]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (CollapsingToolbarLayout) bindings[18]
                , (ConstraintLayout) bindings[19]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (AnnonceListBinding3) bindings[16]
                , (View) bindings[15]
                , (LinearLayout) bindings[26]
                , (RatingBar) bindings[4]
                , (View) bindings[23]
                , (MaterialToolbar) bindings[13]
                , (View) bindings[20]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
        );
        this.followButton.setTag(null);
        this.contactButton.setTag(null);
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        if (this.includedLayout != null) {
            // Registers the included binding as contained by this one, so its rebind requests are
            // routed through this binding.
            setContainedBinding(this.includedLayout);
        }
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[14];
        this.scrollView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.ratingBar.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.locationText.setTag(null);
        this.ratingText.setTag(null);
        this.descriptionText.setTag(null);
        this.sellerText.setTag(null);
        root.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included listing also counts, because this binding's executeBindings
        // is what runs it.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is bit 0x400, the full-rebind bit, which every mask that writes a view
                // contains; the included binding is invalidated too so it also rebinds fully.
                dirtyFlags = 1024;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((AnnonceListBinding3) object, fieldId);
            case 2 :
                return onChangeUserCity((City) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Bit 0x1 is in every user-derived mask, so replacing or fully notifying the user rereads
        // everything about it.
        if (fieldId == com.lanridex.gartetia.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
                synchronized (this) {
                        // Property id 117 sets 0x40, which only the name mask 0x441 tests: the
                        // toolbar title and ratingText.
                        dirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == 58) {
                synchronized (this) {
                        // Id 58 sets 0x80, which reaches the fetching masks 0x581 and 0x481 and
                        // the follow read 0x591, but not the selection mask 0x511.
                        dirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == 62) {
                synchronized (this) {
                        // Id 62 sets 0x100, which reaches 0x581, 0x591 and 0x511 but not 0x481, so
                        // it refreshes loading and selection but not the buttons' enabled state.
                        dirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == 61) {
                synchronized (this) {
                        // Id 61 sets 0x200, which only 0x601 tests: the follower count shown in
                        // priceText.
                        dirtyFlags |= 0x200L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedLayout(AnnonceListBinding3 IncludedLayout, int fieldId) {
        if (fieldId == com.lanridex.gartetia.BR._all) {
            synchronized (this) {
                    // The included binding's views are refreshed through executeBindingsOn at the
                    // end of executeBindings.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCity(City UserCity, int fieldId) {
        if (fieldId == com.lanridex.gartetia.BR._all) {
            synchronized (this) {
                    // A city change sets 0x4, which the mask 0x405 uses to reread the city name.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Four ids are handled; any other returns false, and a value of the wrong type throws
        // ClassCastException from its cast.
        if (182 == variableId) {
            setUser((User) variable);
        }
        else if (11 == variableId) {
            setAnnonces((List<Annonce>) variable);
        }
        else if (81 == variableId) {
            setIsFollowing((Boolean) variable);
        }
        else if (30 == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(User User) {
        // Registers the new user at slot 0, dropping the listener on the previous one.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setAnnonces(List<Annonce> Annonces) {
        // The list is not observed: only calling this setter marks 0x8, which forwards the list to
        // the included layout.
        this.annonces = Annonces;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsFollowing(Boolean IsFollowing) {
        // Marks 0x10, which reaches the follow masks 0x591 and 0x511 so the button selection is
        // recomputed without rereading other user data.
        this.isFollowing = IsFollowing;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer Count) {
        // Marks 0x20, which forwards the count to the included layout.
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        java.util.List<Annonce> annonces = this.annonces;
        Boolean isFollowing = this.isFollowing;
        Integer count = this.count;
        boolean userFollowing = false;
        boolean userNotFollowing = false;
        boolean userIsFetching = false;
        boolean userNotFetching = false;
        long userAnnonceCountOnline = 0;
        City userCity = null;
        String userCityName = null;
        long userFollowingCount = 0;
        float userRatingRates = 0f;
        String userRatingText = null;
        java.lang.String userProfilePic = null;
        String userName = null;
        long userFollowerCount = 0;
        long userShareCount = 0;
        // 0x7d5 is the union of bits 0x1, 0x4, 0x10 and 0x40 to 0x400; a pass dirtied only by
        // annonces (0x8), count (0x20) or the included binding (0x2) skips every user read.
        if ((0x7d5L & dirtyFlags) != 0) {

            // With a null user these stay 0, 0f or null and are passed to the views as such.
            if ((dirtyFlags & 0x401L) != 0) {
                if (user != null) {
                    // read user.annonceCountOnline
                    userAnnonceCountOnline = user.annonceCountOnline;
                    // read user.followingCount
                    userFollowingCount = user.followingCount;
                    // read user.shareCount
                    userShareCount = user.shareCount;
                    // read user.ratingRates
                    userRatingRates = user.ratingRates;
                    // read user.profilePic
                    userProfilePic = user.profilePic;
                    // read user.getRatingText()
                    userRatingText = user.getRatingText();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.name;
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (user != null) {
                    // read user.city
                    userCity = user.city;
                }
                // Moves slot 2 to whichever city the user has now, so after user.city is replaced
                // the new city, not the old one, is observed; a null city stops observation.
                updateRegistration(2, userCity);


                if (userCity != null) {
                    // read user.city.name
                    userCityName = userCity.name;
                }
            }
            if ((dirtyFlags & 0x581L) != 0) {
                if (user != null) {
                    // read user.isFetching()
                    userIsFetching = user.isFetching();
                }
                // Example: a change with id 58 gives 0x80, and 0x80 & 0x481 is nonzero, so
                // userNotFetching is derived and both buttons end up enabled only when not
                // fetching.
                if((dirtyFlags & 0x481L) != 0) {
                    userNotFetching = !userIsFetching;
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (user != null) {
                    // read user.followerCount
                    userFollowerCount = user.followerCount;
                }
            }
            if ((dirtyFlags & 0x591L) != 0) {
                if (user != null) {
                    // read user.following
                    userFollowing = user.following;
                }
                if((dirtyFlags & 0x511L) != 0) {
                    // Exactly one of 0x4000 or 0x2000 is set here, and below exactly one of 0x1000
                    // or 0x800, so whenever 0x511 is hit one bit of 0x5000 is set and temp0 is
                    // computed.
                    if(userFollowing) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !user.following
                    userNotFollowing = !userFollowing;
                if((dirtyFlags & 0x511L) != 0) {
                    if(userNotFollowing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        boolean temp0 = false;
        // safeUnbox turns a null isFollowing into false, so temp0 is true until isFollowing is set
        // to true.
        if ((dirtyFlags & 0x5000L) != 0) {
            // read !isFollowing
            temp0 = !ViewDataBinding.safeUnbox(isFollowing);
        }
        // read !user.following ? !isFollowing : false
        boolean temp4 = false;
        // read user.following ? !isFollowing : false
        boolean temp5 = false;
        // Worked values: user.following false with isFollowing false gives temp4 true and temp5
        // false, selecting only contactButton; user.following true gives the reverse; isFollowing
        // true clears both.
        if ((dirtyFlags & 0x511L) != 0) {
                temp4 = userNotFollowing ? temp0 : false;
                temp5 = userFollowing ? temp0 : false;
        }
        if ((dirtyFlags & 0x481L) != 0) {
            String tag = BindingAdapters.TAG;
            // Both buttons are disabled while the user reports it is fetching.
            this.followButton.setEnabled(userNotFetching);
            this.contactButton.setEnabled(userNotFetching);
        }
        if ((dirtyFlags & 0x511L) != 0) {
            BindingAdapters.setSelected(this.followButton, temp5);
            BindingAdapters.setSelected(this.contactButton, temp4);
        }
        if ((dirtyFlags & 0x581L) != 0) {
            // Both buttons receive the same loading flag and the same userNotFollowing value.
            BindingAdapters.setLoading(this.followButton, userIsFetching, userNotFollowing, null);
            BindingAdapters.setLoading(this.contactButton, userIsFetching, userNotFollowing, null);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The same profilePic value feeds both images.
            BindingAdapters.setImageUrl(this.coverImage, userProfilePic);
            BindingAdapters.setImageUrl(this.avatarImage, userProfilePic);
            TextViewBindingAdapter.setText(this.subtitleView, userRatingText);
            RatingBarBindingAdapter.setRating(this.ratingBar, userRatingRates);
            // These counters share the 0x401 mask with no property bit, so only a full rebind or a
            // whole-user change refreshes them.
            BindingAdapters.setFormattedLong(this.titleText, userAnnonceCountOnline);
            BindingAdapters.setFormattedLong(this.locationText, userFollowingCount);
            BindingAdapters.setFormattedLong(this.descriptionText, userShareCount);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // Setting the child's variables only marks it dirty; its views update when
            // executeBindingsOn runs at the end.
            this.includedLayout.setAnnonces(annonces);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.includedLayout.setCount(count);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // The user name goes both to the toolbar title and to ratingText, both driven by the
            // 0x441 mask.
            this.toolbar.setTitle(userName);
            TextViewBindingAdapter.setText(this.ratingText, userName);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.setFormattedLong(this.priceText, userFollowerCount);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            // A null user or null city leaves sellerText set from null.
            TextViewBindingAdapter.setText(this.sellerText, userCityName);
        }
        // Runs the included binding's pending bindings after its variables were set above, so it
        // uses this pass's annonces and count.
        executeBindingsOn(this.includedLayout);
    }
    // dirty flag: 0x1-0x20 user, included layout, user.city, annonces, isFollowing, count;
    // 0x40-0x200 user property changes; 0x400 full rebind; 0x800-0x4000 derived follow state
    public long dirtyFlags = 0xffffffffffffffffL;
}
