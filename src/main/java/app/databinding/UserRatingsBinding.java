/*
 * Binds a user's rating profile: image, rating text, rating bar and two text views from an
 * observable User, plus two recycler lists for ratings and rating stats. The setters store their
 * value and OR their own dirty bit (user 0x1, ratings 0x2, stats 0x8); field callbacks on the
 * registered User set 0x1, 0x10 or 0x20, and invalidateAll sets 0x40. executeBindings reads only
 * the User properties whose bits are set and writes only the views those bits gate, so a narrow
 * field change touches a single view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.RatingStat;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;
import com.lanridex.gartetia.widget.EmptyStateView;

import java.util.List;

public class UserRatingsBinding extends UserRatingBinding2 {

    /**
     * Slots 8 to 14 of the 15-slot array come from layout ids; slots 0 to 7 are read by position
     * in the constructor.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(com.lanridex.gartetia.R.id.progressbar, 8);
        sparseIds.put(com.lanridex.gartetia.R.id.lyt_offline, 9);
        sparseIds.put(com.lanridex.gartetia.R.id.neested_scrollview, 10);
        sparseIds.put(com.lanridex.gartetia.R.id.sep1, 11);
        sparseIds.put(com.lanridex.gartetia.R.id.sep2, 12);
        sparseIds.put(com.lanridex.gartetia.R.id.tv_rate_title, 13);
        sparseIds.put(com.lanridex.gartetia.R.id.lyt_empty, 14);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final TextView subtitleView;
    /**
     * Starts with every bit set, so the first pass counts as fully dirty until invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public UserRatingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sparseIds));
    }

    private UserRatingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the User registered in setUser.
        super(bindingComponent, view, 1,
                (ImageView) bindings[1],
                (EmptyStateView) bindings[14],
                (View) bindings[9],
                (NestedScrollView) bindings[10],
                (View) bindings[8],
                (RatingBar) bindings[4],
                (BindableRecyclerView) bindings[7],
                (BindableRecyclerView) bindings[6],
                (View) bindings[11],
                (View) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // subtitleView is taken from slot 5 here rather than passed to the superclass;
        // executeBindings writes the user's rating text into it.
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingsRecycler.setTag(null);
        this.statsRecycler.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        view.setTag(com.lanridex.gartetia.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 182, 147, 16 and 148 are accepted; any other id returns false.
        if (182 == variableId) {

            setUser((User) variable);
        } else if (147 == variableId) {

            setRatings((List<Rating>) variable);
        } else if (16 == variableId) {

            this.badgets = (List) variable;
        } else if (148 == variableId) {

            setRatingStats((List<RatingStat>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRatings(List<Rating> ratings) {

        this.ratings = ratings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setRatingStats(List<RatingStat> ratingStats) {

        this.ratingStats = ratingStats;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setUser(User user) {
        // Registering first routes later property changes on this User to onChangeUser through
        // local id 0.
        updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 marks every User read dirty (0x1); ids 117 and 104 set narrower bits that
        // each refresh one text view; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userGetLocation = null;
        java.lang.String userProfilePic = null;
        java.lang.String userName = null;
        java.lang.String userGetRatingText = null;
        User user = this.user;
        java.util.List<Rating> ratings = this.ratings;
        java.util.List<RatingStat> ratingStats = this.ratingStats;
        float userRatingRates = 0f;

        // 0x71 joins every User bit (0x1, 0x10, 0x20) with invalidation 0x40, so User reads are
        // skipped when only the list bits 0x2 or 0x8 are set.
        if ((dirtyFlags & 0x71L) != 0) {


            // Example: a callback with field id 117 leaves flags at 0x10; 0x10 & 0x51 is nonzero
            // while & 0x61 and & 0x41 are zero, so only user.name is read and only dateText is
            // written.
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (user != null) {
                        // read user.name
                        userName = user.name;
                    }
            }
            // Field id 104 sets 0x20, which passes only this mask and the nameText write below.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (user != null) {
                        // read user.getLocation()
                        userGetLocation = user.getLocation();
                    }
            }
            // Image, rating text and rating value share mask 0x41, so they refresh only on a
            // whole-User change or an invalidation; with a null User the rating falls back to 0f
            // and the strings to null.
            if (((dirtyFlags & 0x41L) != 0)) {

                    if (user != null) {
                        // read user.profilePic
                        userProfilePic = user.profilePic;
                        // read user.ratingRates
                        userRatingRates = user.ratingRates;
                        // read user.getRatingText()
                        userGetRatingText = user.getRatingText();
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            BindingAdapters.setImageUrl(this.imageView, userProfilePic);
            TextViewBindingAdapter.setText(this.subtitleView, userGetRatingText);
            RatingBarBindingAdapter.setRating(this.ratingBar, userRatingRates);
        }
        // The ratings list refreshes on 0x2 or an invalidation, apart from any User change.
        if ((dirtyFlags & 0x42L) != 0) {

            BindingAdapters.setDataSource(this.ratingsRecycler, ratings);
        }
        // 0x8 from setRatingStats, or an invalidation, refreshes the stats list.
        if ((dirtyFlags & 0x48L) != 0) {

            BindingAdapters.setDataSource(this.statsRecycler, ratingStats);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, userGetLocation);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, userName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which every mask in executeBindings includes, so the pass after an
            // invalidation rewrites every view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
