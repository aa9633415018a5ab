/*
 * Binds a User, and through it the user's City, to a profile card with an avatar and four text
 * views. Two objects are observed: the User in slot 1, set by setVariable, and its City in slot 0,
 * registered again inside executeBindings each time the city is read so the observer follows
 * whichever City the user holds. Separate bits for the user's name and follower count let those
 * changes rewrite only their own view, while a new or wholly changed User rewrites all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

public class UserCardBinding3 extends UserCardBinding2  {

    /**
     * The separator and the two layouts are found by id into slots 6 to 8.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v_separate, 6);
        viewsWithIds.put(R.id.lyt_follower, 7);
        viewsWithIds.put(R.id.lyt_share, 8);
    }

    public UserCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private UserCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the user's City and 1 for the User.
        super(bindingComponent, root, 2
            , (CardView) bindings[0], (ImageView) bindings[1], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[6]);
        this.card.setTag(null);
        this.avatar.setTag(null);
        this.countText.setTag(null);
        this.cityText.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the first pass fills all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            User User = (User) variable;
            // The User takes slot 1 because slot 0 is kept for the City read from it.
            updateRegistration(1, User);
            this.mUser = User;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserCity((City) object, fieldId);
            case 1 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCity(City UserCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 sets 0x2, which every mask includes; 117 sets 0x4 for the name only and 61
        // sets 0x8 for the follower count only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userProfilePic = null;
        String userCityName = null;
        long userFollowerCount = 0;
        long userAnnonceCountOnline = 0;
        User user = mUser;
        City userCity = null;
        String userName = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: flags 0x8 alone pass only 0x1a (0x2, 0x8, 0x10), so followerCount is the
            // one value read and countText the one view written.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (user != null) {
                    // read user.followerCount
                    userFollowerCount = user.followerCount;
                }
            }
            // Mask 0x13 covers the City bit, the User bit and invalidate-all, so a change in the
            // City alone reloads its name without touching the other views.
            if ((dirtyFlags & 0x13L) != 0) {
                if (user != null) {
                    // read user.city
                    userCity = user.city;
                }
                // Registering here moves the slot-0 observer to the current City and drops the
                // previous one, so a City swapped on the user is the one watched; a null city
                // leaves nothing observed.
                updateRegistration(0, userCity);

                if (userCity != null) {
                    // read user.city.name
                    userCityName = userCity.name;
                }
            }
            // The avatar URL and the online annonce count share mask 0x12, so they change only
            // with the User itself or a full refresh.
            if ((dirtyFlags & 0x12L) != 0) {
                if (user != null) {
                    // read user.annonceCountOnline
                    userAnnonceCountOnline = user.annonceCountOnline;
                    // read user.profilePic
                    userProfilePic = user.profilePic;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.name;
                }
            }
        }
        // A null User leaves the counts at 0 and the strings null, and those defaults are what the
        // adapters receive.
        if ((dirtyFlags & 0x12L) != 0) {

            app.binding.BindingAdapters.loadImage(this.avatar, userProfilePic, false);
            app.binding.BindingAdapters.setFormattedLong(this.cityText, userAnnonceCountOnline);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            app.binding.BindingAdapters.setFormattedLong(this.countText, userFollowerCount);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, userName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, userCityName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.city
        flag 1 (0x2L): user
        flag 2 (0x4L): user.name
        flag 3 (0x8L): user.followerCount
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
