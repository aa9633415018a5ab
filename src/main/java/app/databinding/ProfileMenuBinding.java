/*
 * Fills a user profile screen from five bound values: a user, a followed flag, a ratings list, a
 * user meta record and a blocked flag. Each setter stores its value, sets one bit in dirtyFlags,
 * notifies its property id and requests a rebind, and property changes on the observed user arrive
 * through onFieldChange as further bits. executeBindings copies and clears the flags under the
 * lock and derives display values only for groups whose bits are set. It then pushes each group to
 * its views through BindingAdapters and the stock text and rating adapters. Bits from 0x100 up are
 * added only to the local copy during a pass, recording which branch each derived boolean took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Rating;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class ProfileMenuBinding extends ProfileDetailBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 28 to 51 are looked up by these ids; the lower slots hold the root and the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_root, 28);
        sViewsWithIds.put(R.id.tv_badges, 29);
        sViewsWithIds.put(R.id.tv_solde, 30);
        sViewsWithIds.put(R.id.tv_coupon, 31);
        sViewsWithIds.put(R.id.card_buttons, 32);
        sViewsWithIds.put(R.id.sep_3, 33);
        sViewsWithIds.put(R.id.sep_4, 34);
        sViewsWithIds.put(R.id.card_mes_vente, 35);
        sViewsWithIds.put(R.id.card_achat, 36);
        sViewsWithIds.put(R.id.card_annonce, 37);
        sViewsWithIds.put(R.id.sep_1, 38);
        sViewsWithIds.put(R.id.card_plaintes, 39);
        sViewsWithIds.put(R.id.card_notification, 40);
        sViewsWithIds.put(R.id.card_favories, 41);
        sViewsWithIds.put(R.id.sep_2, 42);
        sViewsWithIds.put(R.id.card_events, 43);
        sViewsWithIds.put(R.id.card_transaction, 44);
        sViewsWithIds.put(R.id.card_stories, 45);
        sViewsWithIds.put(R.id.mb_invite_amis, 46);
        sViewsWithIds.put(R.id.mb_voir_tutos, 47);
        sViewsWithIds.put(R.id.tv_title_centre_aide, 48);
        sViewsWithIds.put(R.id.v_separate3, 49);
        sViewsWithIds.put(R.id.cv_centre_aide, 50);
        sViewsWithIds.put(R.id.bt_apropos_contact, 51);
    }

    public final NestedScrollView scrollView;
    public final TextView ratingCountText;
    public final RelativeLayout pendingVenteRow;
    public final TextView pendingVenteBadge;
    public final RelativeLayout pendingOrderRow;
    public final TextView pendingOrderBadge;
    public final RelativeLayout notificationRow;
    public final TextView notificationBadge;
    // 0x1 user, 0x2 followed, 0x4 ratings, 0x8 meta, 0x10 blocked,
    // 0x20 / 0x40 user property changes, 0x80 invalidate all
    public long dirtyFlags = -1;

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 52 is the total slot count, one past the highest id slot 51, and no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, sViewsWithIds));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, the user that setUser registers under
        // slot 0. The mapped views are handed to the parent in the parent's parameter order, which
        // differs from slot order.
        super(bindingComponent, root, 1, (MaterialButton) bindings[51], (MaterialButton) bindings[27], (ImageButton) bindings[7],
                (MaterialButton) bindings[3], (MaterialCardView) bindings[36], (MaterialCardView) bindings[37], (ConstraintLayout) bindings[32], (MaterialCardView) bindings[43],
                (MaterialCardView) bindings[41], (MaterialCardView) bindings[35], (MaterialCardView) bindings[40], (MaterialCardView) bindings[39], (MaterialCardView) bindings[17],
                (MaterialCardView) bindings[45], (MaterialCardView) bindings[44], (MaterialCardView) bindings[50], (ImageView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[16],
                (LinearLayout) bindings[13], (ConstraintLayout) bindings[28], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (MaterialButton) bindings[46], (MaterialButton) bindings[47],
                (RatingBar) bindings[18], (BindableRecyclerView) bindings[20], (View) bindings[38], (View) bindings[42], (View) bindings[33], (View) bindings[34], (View) bindings[9], (View) bindings[12],
                (View) bindings[15], (LinearProgressIndicator) bindings[1], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[5],
                (TextView) bindings[30], (TextView) bindings[48], (TextView) bindings[11], (View) bindings[49]);
        this.messageButton.setTag(null);
        this.shareButton.setTag(null);
        this.blockButton.setTag(null);
        this.card8.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutExtra.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.ratingCountText = (TextView) bindings[19];
        this.ratingCountText.setTag(null);
        this.pendingVenteRow = (RelativeLayout) bindings[21];
        this.pendingVenteRow.setTag(null);
        this.pendingVenteBadge = (TextView) bindings[22];
        this.pendingVenteBadge.setTag(null);
        this.pendingOrderRow = (RelativeLayout) bindings[23];
        this.pendingOrderRow.setTag(null);
        this.pendingOrderBadge = (TextView) bindings[24];
        this.pendingOrderBadge.setTag(null);
        this.notificationRow = (RelativeLayout) bindings[25];
        this.notificationRow.setTag(null);
        this.notificationBadge = (TextView) bindings[26];
        this.notificationBadge.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewList.setTag(null);
        this.viewFifth.setTag(null);
        this.viewSixth.setTag(null);
        this.viewSeventh.setTag(null);
        this.progressIndicator.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        this.bioText.setTag(null);
        // Tags the root with this binding; invalidateAll then sets 0x80 so the first pass binds
        // every group.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout has no included bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, which appears in each group mask tested in executeBindings, so the next
            // pass refreshes every view group.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }

    /**
     * Maps user property ids to bits: 0 (the whole user) sets 0x1, 70 sets 0x20 and 61 sets 0x40.
     * Any other id returns false and records nothing.
     */
    private boolean onChangeUser(User user, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
        } else if (fieldId == 70) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
        } else if (fieldId == 61) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 106 :
                setBlocked((Boolean) variable);
                return true;
            case 103 :
                setFollowed((Boolean) variable);
                return true;
            case 182 :
                setUser((User) variable);
                return true;
            case 183 :
                setMeta((UserMeta) variable);
                return true;
            case 147 :
                // Ratings have no separate setter here, so this branch does the store, the 0x4
                // flag, the notify and the rebind steps inline.
                this.mRatings = (List<Rating>) variable;
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                notifyPropertyChanged(147);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public void setBlocked(Boolean Blocked) {
        this.mBlocked = Blocked;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public void setFollowed(Boolean Followed) {
        this.mFollowed = Followed;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public void setUser(User User) {
        // Registering before storing moves the change listener from the previous user to this one,
        // so later property changes on it reach onFieldChange as local field 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        requestRebind();
    }

    @Override
    public void setMeta(UserMeta Meta) {
        // Unlike setUser, this registers no listener, so changes inside a meta object only show
        // after another setMeta or invalidateAll.
        this.mMeta = Meta;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means setters that run during the pass set fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean followed = this.mFollowed;
        User user = this.mUser;
        List<Rating> ratings = this.mRatings;
        UserMeta meta = this.mMeta;
        Boolean blocked = this.mBlocked;

        boolean followedValue;
        // 0x82 is followed or full invalidation; a null followed unboxes to false.
        if ((dirtyFlags & 0x82L) != 0) {
            followedValue = ViewDataBinding.safeUnbox(followed);
        } else {
            followedValue = false;
        }

        String mainCities;
        long followerCount;
        long sellCount;
        String joinedYearText;
        // 0xe1 is user, property 70, property 61 or full invalidation, and inside it each field is
        // read only under its own mask. For example, a change to property 70 alone leaves 0x20, so
        // only 0xa1 matches and only the location is read; sell count and member-since text stay
        // at 0 and null and are not applied.
        if ((dirtyFlags & 0xe1L) != 0) {
            if ((dirtyFlags & 0x81L) != 0 && user != null) {
                joinedYearText = user.getMemberSinceText();
                sellCount = user.sellCount;
            } else {
                sellCount = 0;
                joinedYearText = null;
            }
            // 0xc1 pairs property 61 with the user bits, so a change to 61 alone refreshes only
            // the follower count.
            if ((dirtyFlags & 0xc1L) != 0 && user != null) {
                followerCount = user.followerCount;
            } else {
                followerCount = 0;
            }
            if ((dirtyFlags & 0xa1L) != 0 && user != null) {
                mainCities = user.getLocation();
            } else {
                mainCities = null;
            }
        } else {
            followerCount = 0;
            sellCount = 0;
            mainCities = null;
            joinedYearText = null;
        }

        // 0x98 is meta, blocked or full invalidation; the badge rows depend on both meta and
        // blocked, so this group is recomputed when either one changes.
        long metaOrBlockedDirty = dirtyFlags & 0x98L;
        boolean hasPendingOrders;
        boolean hasPendingVentes;
        boolean hasNotifications;
        String userAvatar;
        int pendingVenteCount;
        float ratingRates;
        int pendingOrderCount;
        String ratingCountLabel;
        int notificationCount;
        if (metaOrBlockedDirty != 0) {
            // Meta's display fields are read only when meta or everything changed (0x88). A
            // blocked-only change leaves them at defaults, and those defaults are not applied
            // because the 0x88 view block is skipped.
            if ((dirtyFlags & 0x88L) != 0 && meta != null) {
                pendingOrderCount = meta.pendingOrderCount;
                pendingVenteCount = meta.pendingVenteCount;
                ratingRates = meta.ratingRates;
                userAvatar = meta.userAvatar;
                // A zero count gives an empty label; otherwise the count is formatted with the
                // French locale's grouping separator and suffixed, so 1234 becomes 1 234 followed
                // by a space and avis.
                if (meta.ratingCount == 0) {
                    ratingCountLabel = "";
                } else {
                    StringBuilder builder = new StringBuilder();
                    ratingCountLabel = builder.append(NumberFormat.getInstance(Locale.FRENCH).format(meta.ratingCount)).append(" avis").toString();
                }
                notificationCount = meta.notificationCount;
            } else {
                pendingVenteCount = 0;
                ratingCountLabel = null;
                userAvatar = null;
                ratingRates = 0.0f;
                notificationCount = 0;
                pendingOrderCount = 0;
            }
            boolean noPendingOrders;
            boolean noPendingVentes;
            boolean noNotifications;
            // These tests run whenever the group is dirty, not only under 0x88. When meta is null,
            // each no flag stays false, so each has flag becomes true and row visibility then
            // rests on the blocked value alone.
            if (meta != null) {
                noPendingOrders = meta.pendingOrderCount == 0;
                noPendingVentes = meta.pendingVenteCount == 0;
                noNotifications = meta.notificationCount == 0;
            } else {
                noNotifications = false;
                noPendingVentes = false;
                noPendingOrders = false;
            }
            hasPendingOrders = !noPendingOrders;
            hasPendingVentes = !noPendingVentes;
            hasNotifications = !noNotifications;
            // Records each branch in the local flags. 0x800, 0x200 and 0x2000 mean orders, ventes
            // or notifications are present; 0x400, 0x100 and 0x1000 mean they are absent. The
            // 0x2a00 check below reads the present bits.
            if (metaOrBlockedDirty != 0) {
                dirtyFlags |= hasPendingOrders ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                dirtyFlags |= hasPendingVentes ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                dirtyFlags |= hasNotifications ? 0x2000L : 0x1000L;
            }
        } else {
            userAvatar = null;
            ratingCountLabel = null;
            hasPendingVentes = false;
            ratingRates = 0.0f;
            pendingVenteCount = 0;
            notificationCount = 0;
            hasNotifications = false;
            hasPendingOrders = false;
            pendingOrderCount = 0;
        }

        // 0x90 is blocked or full invalidation; the header values are derived only then, and
        // 0x8000 with 0x20000 or 0x4000 with 0x10000 record the branch taken.
        long blockedDirty = dirtyFlags & 0x90L;
        boolean notBlockedValue;
        float backgroundHeight;
        float backgroundAlpha;
        boolean blockedValue;
        if (blockedDirty != 0) {
            blockedValue = ViewDataBinding.safeUnbox(blocked);
            if (blockedDirty != 0) {
                if (blockedValue) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                }
            }
            // The badge image height comes from one of two dimension resources chosen by the
            // blocked value, read through that view's resources.
            backgroundHeight = badgeImage.getResources()
                    .getDimension(blockedValue ? R.dimen.probile_bg_height
                    : R.dimen.probile_unautoticated_bg_height);
            // Alpha is 0.2 when blocked is true and 1.0 otherwise.
            backgroundAlpha = Float.parseFloat(blockedValue ? "0.2" : "1.0");
            // The block button's visibility uses the inverse of blockedValue.
            notBlockedValue = ViewDataBinding.safeUnbox(!blockedValue);
        } else {
            blockedValue = false;
            backgroundAlpha = 0.0f;
            notBlockedValue = false;
            backgroundHeight = 0.0f;
        }
        // the badge rows also need the blocked value when only the meta changed
        if ((dirtyFlags & 0x2a00L) != 0) {
            blockedValue = ViewDataBinding.safeUnbox(blocked);
            if ((dirtyFlags & 0x90L) != 0) {
                if (blockedValue) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                }
            }
        }

        // Each row is shown only when its item is present and blockedValue is true. For example,
        // meta with two pending orders and blocked true shows the orders row, while blocked false
        // hides all three rows.
        long rowsDirty = dirtyFlags & 0x98L;
        boolean showPendingVenteRow;
        boolean showPendingOrderRow;
        boolean showNotificationRow;
        if (rowsDirty != 0) {
            showPendingVenteRow = hasPendingVentes ? blockedValue : false;
            showPendingOrderRow = hasPendingOrders ? blockedValue : false;
            showNotificationRow = hasNotifications ? blockedValue : false;
        } else {
            showNotificationRow = false;
            showPendingVenteRow = false;
            showPendingOrderRow = false;
        }

        // In this group, the message and share buttons, card8, the four layouts, three separators,
        // name and city follow blockedValue, and the block button follows its inverse.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.setVisible(this.messageButton, blockedValue);
            BindingAdapters.setVisible(this.shareButton, blockedValue);
            BindingAdapters.setVisible(this.blockButton, notBlockedValue);
            BindingAdapters.setVisible(this.card8, blockedValue);
            this.badgeImage.setAlpha(backgroundAlpha);
            View view = this.badgeImage;
            // The height is applied by editing and reassigning the layout params, and the cast
            // truncates the dimension to whole pixels.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) backgroundHeight;
            view.setLayoutParams(layoutParams);
            BindingAdapters.setVisible(this.layoutLeft, blockedValue);
            BindingAdapters.setVisible(this.layoutRight, blockedValue);
            BindingAdapters.setVisible(this.layoutBottom, blockedValue);
            BindingAdapters.setVisible(this.layoutExtra, blockedValue);
            BindingAdapters.setVisible(this.viewFifth, blockedValue);
            BindingAdapters.setVisible(this.viewSixth, blockedValue);
            BindingAdapters.setVisible(this.viewSeventh, blockedValue);
            BindingAdapters.setVisible(this.nameText, blockedValue);
            BindingAdapters.setVisible(this.cityText, blockedValue);
        }
        // The avatar URL feeds both the avatar and the badge image. The three counters are written
        // even when zero, because their rows' visibility is set separately below.
        if ((dirtyFlags & 0x88L) != 0) {
            BindingAdapters.setImageUrl(this.avatarImage, userAvatar);
            BindingAdapters.loadImage(this.badgeImage, userAvatar, false);
            TextViewBindingAdapter.setText(this.ratingCountText, ratingCountLabel);
            BindingAdapters.setIntText(this.pendingVenteBadge, pendingVenteCount);
            BindingAdapters.setIntText(this.pendingOrderBadge, pendingOrderCount);
            BindingAdapters.setIntText(this.notificationBadge, notificationCount);
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingRates);
        }
        if (rowsDirty != 0) {
            BindingAdapters.setVisible(this.pendingVenteRow, showPendingVenteRow);
            BindingAdapters.setVisible(this.pendingOrderRow, showPendingOrderRow);
            BindingAdapters.setVisible(this.notificationRow, showNotificationRow);
        }
        // 0x84 is a new ratings list or full invalidation; either replaces the review list's data.
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapters.setDataSource(this.reviewList, ratings);
        }
        // The progress indicator is shown only when followed is true.
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters.setVisible(this.progressIndicator, followedValue);
        }
        // nameText receives the member-since text and bioText the sell count, both only under
        // 0x81, so changes to property 70 or 61 leave them as they are.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, joinedYearText);
            BindingAdapters.setFormattedLong(this.bioText, sellCount);
        }
        // ageText shows the follower count, refreshed by a user change, property 61 or full
        // invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setFormattedLong(this.ageText, followerCount);
        }
        // cityText shows the location, refreshed by a user change, property 70 or full
        // invalidation.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, mainCities);
        }
    }
}
