/*
 * Binds a User to a friend row: the profile picture goes to the image, the username to the
 * subtitle and the city name to the title. The user is watched under slot 1 and its city under
 * slot 0, and a whole-object change of either sets its own bit. invalidateAll sets bit 0x4.
 * executeBindings rewrites only the views that depend on the flagged bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

public class UserFriendItemBindingImpl extends UserCardBinding {

    /**
     * Five view ids map to indexes 4 through 8 of the bindings array; these views go to the
     * superclass together with the tagged title and subtitle.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_root, 4);
        sViewsWithIds.put(R.id.cv_image, 5);
        sViewsWithIds.put(R.id.bt_send, 6);
        sViewsWithIds.put(R.id.tv_user_friend_number, 7);
        sViewsWithIds.put(R.id.iv_icon_location, 8);
    }

    public long dirtyFlags = -1;
    public final MaterialCardView cardView;
    public final ImageView imageView;

    public UserFriendItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 card, 1 image, 2 subtitle, 3 title, and 4 to 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private UserFriendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the city and 1 for the user.
        super(bindingComponent, root, 2, (MaterialButton) bindings[6], (MaterialCardView) bindings[5], (ImageView) bindings[8], (ConstraintLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2]
        );
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int fieldVarId, Object object) {
        if (122 == fieldVarId) {
            User v = (User) object;
            updateRegistration(1, v);
            user = v;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(122);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCity((City) object, fieldId);
            }
            case 1: {
                return onChangeUser((User) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeCity(City city, int seq) {
        // 0 means the whole object changed
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change counts; any specific field id of the user returns false and does
     * not rebind.
     */
    private boolean onChangeUser(User changed, int seq) {
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User model = user;

        City modelCity = null;
        String modelCityName = null;
        String modelProfilePic = null;
        String modelUserName = null;

        if ((dirtyFlags & 7L) != 0) {

            // Mask 6 is the user and full-refresh bits, so a city-only change (0x1) leaves the
            // username and picture unread.
            if ((dirtyFlags & 6L) != 0) {
                if (model != null) {
                    modelUserName = model.username;
                    modelProfilePic = model.profilePic;
                }
            }
            if (model != null) {
                modelCity = model.city;
            }
            // Mask 7 holds every bit, so each pass re-registers slot 0 and the listener follows
            // whatever City the user holds now.
            updateRegistration(0, modelCity);
            if (modelCity != null) {
                modelCityName = modelCity.name;
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.loadImage(imageView, modelProfilePic, false);
            TextViewBindingAdapter.setText(subtitle, modelUserName);
        }
        // Example: a City change sets 0x1, and 0x1 & 6 = 0 skips the image and subtitle, while 0x1
        // & 7 rewrites the title with the city name, or with null if the user has no city.
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(title, modelCityName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
