/*
 * Binds a User to a profile card: avatar, two text lines, the city name and two buttons whose
 * visibility, enabled state and loading look follow the user's following and fetching values. The
 * user is watched under slot 1 and its city under slot 0. onChangeUser turns each reported field
 * id into its own bit, so executeBindings can refresh only the views fed by that bit. The city
 * slot is re-registered whenever the city branch runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import app.binding.BindingAdapters;

public class UserCardBindingImpl extends UserProfileBinding {

    /**
     * Maps lyt_location to index 7, so mapBindings places it in bindings[7].
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_location, 7);
    }

    /**
     * Bits: 0x1 city, 0x2 user, 0x4 field 117, 0x8 field 58, 0x10 field 62, 0x20 full refresh;
     * 0x40 and 0x80 are set only on the local copy in executeBindings, to mark no city or a city.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView cardView;
    public final TextView cityText;

    public UserCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the city and 1 for the user.
        super(bindingComponent, root, 2, (MaterialButton) bindings[6], (MaterialButton) bindings[5], (ImageView) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[2]
        );
        firstButton.setTag(null);
        secondButton.setTag(null);
        avatar.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        cityText = (TextView) bindings[3];
        cityText.setTag(null);
        nameText.setTag(null);
        detailText.setTag(null);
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

    private boolean onChangeUser(User changed, int seq) {
        if (seq == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        if (seq == 117) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }

        if (seq == 58) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }

        if (seq == 62) {
            synchronized (this) {
                dirtyFlags |= 0x10;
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

        boolean modelFollowing = false;
        String modelProfilePic = null;
        City modelCity = null;
        String modelAnnonceCountLabel = null;
        String modelName = null;
        boolean modelFetching = false;
        String cityNonRenseigne;
        boolean modelFetchingModelFollowingModelAmisNotageValue = false;
        boolean hasCity = false;
        boolean modelFetchingModelFollowingModelAmisNotage = false;

        // Mask 63 covers bits 0x1 through 0x20, so any stored change enters this block.
        if ((dirtyFlags & 63L) != 0) {

            // Mask 58 is 0x2|0x8|0x10|0x20: following and fetching are read when the user, field
            // 58, field 62 or a full refresh is flagged.
            if ((dirtyFlags & 58L) != 0) {
                if (model != null) {
                    modelFollowing = model.following;
                    modelFetching = model.isFetching();
                }
                if ((dirtyFlags & 50L) != 0) {
                    // Mask 50 leaves out 0x8, so field 62 but not field 58 recomputes the first
                    // button's visibility from the negated following value.
                    modelFetchingModelFollowingModelAmisNotage = !modelFollowing;
                }
                if ((dirtyFlags & 42L) != 0) {
                    // Mask 42 leaves out 0x10, so field 58 recomputes the enabled state: both
                    // buttons are disabled while fetching.
                    modelFetchingModelFollowingModelAmisNotageValue = !modelFetching;
                }
            }
            if ((dirtyFlags & 35L) != 0) {
                if (model != null) {
                    modelCity = model.city;
                }
                updateRegistration(0, modelCity);
                hasCity = modelCity != null;
                // Records the city case in the local flags: 0x80 when a city exists, 0x40 when it
                // does not.
                if ((dirtyFlags & 35L) != 0) {
                    if (hasCity) {
                        {
                            dirtyFlags |= 0x80;
                        }
                    } else {
                        {
                            dirtyFlags |= 0x40;
                        }
                    }
                }
            }
            if ((dirtyFlags & 34L) != 0) {
                if (model != null) {
                    modelAnnonceCountLabel = model.getAnnonceCountLabel();
                    modelProfilePic = model.profilePic;
                }
            }
            if ((dirtyFlags & 38L) != 0) {
                if (model != null) {
                    modelName = model.name;
                }
            }
        }
        // Example: a full refresh 0x20 with a city present adds 0x80, so the city text becomes
        // city.name; with no city, hasCity is false and the text becomes "Aucune ville". When mask
        // 35 is not hit the value is null, but it is not written, since the setText below uses the
        // same mask.
        cityNonRenseigne = ((dirtyFlags & 128L) != 0 && modelCity != null) ? modelCity.name : null;
        if ((dirtyFlags & 35L) != 0) {
            if (!hasCity) {
                cityNonRenseigne = "Aucune ville";
            }
        } else {
            cityNonRenseigne = null;
        }
        if ((dirtyFlags & 42L) != 0) {
            View view = firstButton;
            String tag = BindingAdapters.TAG;
            view.setEnabled(modelFetchingModelFollowingModelAmisNotageValue);
            secondButton.setEnabled(modelFetchingModelFollowingModelAmisNotageValue);
        }
        if ((dirtyFlags & 50L) != 0) {
            BindingAdapters.setVisible(firstButton, modelFetchingModelFollowingModelAmisNotage);
            // Exactly one button is visible at a time: the first when not following, the second
            // when following.
            BindingAdapters.setVisible(secondButton, modelFollowing);
        }
        if ((dirtyFlags & 58L) != 0) {
            BindingAdapters.setLoading(firstButton, modelFetching, modelFollowing, null);
            BindingAdapters.setLoading(secondButton, modelFetching, modelFollowing, null);
        }
        // Mask 34 is the user or full refresh only: nameText receives the annonce count label, not
        // the name.
        if ((dirtyFlags & 34L) != 0) {
            BindingAdapters.setImageUrl(avatar, modelProfilePic);
            TextViewBindingAdapter.setText(nameText, modelAnnonceCountLabel);
        }
        if ((dirtyFlags & 35L) != 0) {
            TextViewBindingAdapter.setText(cityText, cityNonRenseigne);
        }
        // Mask 38 adds field 117, so that field refreshes only detailText, which shows the user's
        // name.
        if ((dirtyFlags & 38L) != 0) {
            TextViewBindingAdapter.setText(detailText, modelName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set; every mask in executeBindings includes 0x20, so
            // all views are written.
            dirtyFlags = 0x20L;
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
