/*
 * Binding for a user rating card that shows the user's avatar, name and star rating. Setting
 * variable 122 registers the user on observer id 0 and marks bit 0x1. Later changes from that user
 * arrive in onFieldChange as bit 0x1 for a whole-object change or 0x2 for property 117, and
 * invalidateAll sets 0x4. executeBindings copies and clears the bits under the lock, then
 * refreshes the avatar and rating for 0x5 and the name for any of the three bits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

public class UserRatingBinding3 extends UserBinding {
    public long progressFlags;

    public final MaterialCardView card;
    public final RatingBar ratingBar;

    public UserRatingBinding3(final DataBindingComponent listener, final View root) {
        // With no id map, every view used comes from the layout's binding tags: the card at 0, the
        // avatar at 1, the name at 2 and the rating bar at 3.
        this(listener, root, mapBindings(listener, root, 4, null, null));
    }

    // Receives the views already mapped from the layout.
    private UserRatingBinding3(final DataBindingComponent listener, final View root, final Object[] objects) {
        // One observed local field: the user, registered at id 0.
        super(listener, root, 1, (ImageView)objects[1], (TextView)objects[2]);
        // invalidateAll() at the end overwrites this, leaving only 0x4.
        this.progressFlags = -1L;
        this.avatarView.setTag((Object)null);
        this.card = (MaterialCardView)objects[0];
        this.card.setTag((Object)null);
        this.ratingBar = (RatingBar)objects[3];
        this.ratingBar.setTag((Object)null);
        this.nameView.setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        final User user = (User)o;
        if (n2 == 0) {
            synchronized (this) {
                this.progressFlags |= 0x1L;
                return true;
            }
        }
        // Property 117 refreshes only the name; any other single-property change returns false and
        // leaves the views as they are.
        if (n2 != 117) {
            return false;
        }
        synchronized (this) {
            this.progressFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if (122 != n) {
            return false;
        }
        final User user = (User)o;
        // Registering moves observation from any previous user to this one, so that user's changes
        // reach onFieldChange.
        this.updateRegistration(0, user);
        this.user = user;
        synchronized (this) {
            this.progressFlags |= 0x1L;
        }
        this.notifyPropertyChanged(122);
        this.requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long progressFlags;
        synchronized (this) {
            progressFlags = this.progressFlags;
            this.progressFlags = 0L;
        }
        final User user = this.user;
        float floatValue = 0.0f;
        String profilePic = null;
        final long n = progressFlags & 0x7L;
        String name = null;
        if (n != 0L) {
            // With a null user, the rating stays 0.0 and profilePic stays null, and both are still
            // written to the views.
            if ((progressFlags & 0x5L) != 0x0L && user != null) {
                floatValue = user.ratingRates;
                profilePic = user.profilePic;
            }
            if (user != null) {
                name = user.name;
            }
        }
        if ((progressFlags & 0x5L) != 0x0L) {
            BindingAdapters.setImageUrl(this.avatarView, profilePic);
            RatingBarBindingAdapter.setRating(this.ratingBar, floatValue);
        }
        // Example: property 117 fires and leaves only 0x2. The 0x5 mask is clear, so the avatar
        // and rating are untouched, while 0x7 matches and the name is rewritten.
        if ((progressFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.progressFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-pass bit and lies inside both masks, 0x5 and 0x7, so the next pass
            // rewrites every view.
            this.progressFlags = 4L;
        }
        this.requestRebind();
    }
}
