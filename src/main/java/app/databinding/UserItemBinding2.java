/*
 * Binds one User to a profile card. setVariable stores and observes the user, and executeBindings
 * fills the avatar, rating, name, email, follower and following counts, and a location line. Dirty
 * bit 1 marks a new or wholly changed user, bit 2 the change reported as field 70, and bit 4
 * invalidateAll. A field-70 change alone refreshes only bioView, while bits 1 or 4 refresh every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

public class UserItemBinding2 extends UserProfileBinding5
{
    /**
     * Only the three separators are located by id, into slots 8 to 10; the other views are placed
     * by their binding tags.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final MaterialCardView cardView;

    static {
        viewIndexes = new SparseIntArray();
        UserItemBinding2.viewIndexes.put(R.id.sep1, 8);
        UserItemBinding2.viewIndexes.put(R.id.sep2, 9);
        UserItemBinding2.viewIndexes.put(R.id.sep3, 10);
    }

    public UserItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, UserItemBinding2.viewIndexes));
    }

    // Receives the views found by mapBindings.
    private UserItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Views pass to the superclass in its parameter order, so each slot number here must match
        // the layout's tags and viewIndexes.
        super(bindingComponent, view, 1, (ImageView)bindings[1], (AppCompatRatingBar)bindings[7], (View)bindings[8], (View)bindings[9], (View)bindings[10], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.avatarView.setTag((Object)null);
        this.cardView = (MaterialCardView)bindings[0];
        this.cardView.setTag((Object)null);
        this.ratingBar.setTag((Object)null);
        this.nameView.setTag((Object)null);
        this.emailView.setTag((Object)null);
        this.phoneView.setTag((Object)null);
        this.cityView.setTag((Object)null);
        this.bioView.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final User user = this.mUser;
        float ratingRates = 0.0f;
        String profilePic = null;
        String bio;
        String name;
        String followers;
        String following;
        String email;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // bioView shows the user's location, which is recomputed for any dirty bit.
            bio = user != null ? user.getLocation() : null;
            if ((dirtyFlags & 0x5L) != 0x0L && user != null) {
                final long followerCount = user.followerCount;
                // The suffix is plural only above 1: a count of 0 or 1 gives " Abonné". For
                // example, 1 gives "1 Abonné" and 3 gives "3 Abonnés".
                followers = new StringBuilder().append(user.followerCount)
                        .append(followerCount > 1L ? " Abonn\u00e9s" : " Abonn\u00e9").toString();
                email = user.email;
                ratingRates = user.ratingRates;
                name = user.getDisplayName();
                final long followingCount = user.followingCount;
                final StringBuilder sb = new StringBuilder();
                String suffix;
                // The following count uses the same rule: 2 gives "2 Abonnements" and 1 gives "1
                // Abonnement".
                if (followingCount > 1L) {
                    sb.append(user.followingCount);
                    suffix = " Abonnements";
                }
                else {
                    sb.append(user.followingCount);
                    suffix = " Abonnement";
                }
                following = sb.append(suffix).toString();
                profilePic = user.profilePic;
            }
            else {
                // With a null user, or with only bit 2 set, these stay null. They are applied only
                // when bit 1 or 4 is set, and in that case the views are cleared.
                email = null;
                followers = null;
                following = null;
                name = null;
            }
        }
        else {
            email = null;
            followers = null;
            following = null;
            bio = null;
            name = null;
        }
        // Bit 2 alone fails this mask, so for a field-70-only change the default null avatar and
        // zero rating are never written.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            BindingAdapters.setImageUrl(this.avatarView, profilePic);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingRates);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.emailView, email);
            // phoneView receives the follower text and cityView the following text.
            TextViewBindingAdapter.setText(this.phoneView, followers);
            TextViewBindingAdapter.setText(this.cityView, following);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.bioView, bio);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final User user = (User)o;
        // Field id 0 (the whole object) sets bit 1 and id 70 sets bit 2; other ids return false
        // without scheduling a rebind.
        if (n2 != 0) {
            if (n2 != 70) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (122 != n) {
            return false;
        }
        final User user = (User) o;
        // Observation slot 0 moves to the new user, so its later change notifications arrive in
        // onFieldChange with n == 0.
        this.updateRegistration(0, user);
        this.mUser = user;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(122);
        this.requestRebind();
        return true;
    }
}
