/*
 * Updates the count badges on the first three tabs of the user's ads screen from an ad statistics
 * result. Tab 0 shows the online count, tab 1 the sold count and tab 2 the offline count. Each
 * badge is tinted with the primary color, hidden when its count is zero and shown with the number
 * otherwise.
 */
package app.ui.listeners;

import com.google.android.material.badge.BadgeDrawable;
import androidx.core.content.ContextCompat;

import app.api.callback.BaseObserver;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserAnnonceActivity;
import com.lanridex.gartetia.model.AnnonceStat;

public class AnnonceStatBadgeCallback extends BaseObserver {
    public final UserAnnonceActivity activity;

    public AnnonceStatBadgeCallback(UserAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // The observer receives an untyped value, so it must be an AnnonceStat or the cast throws.
        AnnonceStat stat = (AnnonceStat) o;
        // getTabAt returns null for a missing index, so the tab layout needs at least three tabs
        // here. getOrCreateBadge reuses a tab's existing badge, so later results update the same
        // badges instead of adding new ones.
        BadgeDrawable onlineBadge = activity.tabLayout.getTabAt(0).getOrCreateBadge();
        onlineBadge.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // A zero count hides the badge instead of showing 0. For example, onlineCount 5 shows 5 on
        // the first tab, and a later result with 0 hides that badge again.
        if (stat.onlineCount == 0) {
            onlineBadge.setVisible(false);
        } else {
            onlineBadge.setVisible(true);
            onlineBadge.setNumber(stat.onlineCount);
        }
        BadgeDrawable soldBadge = activity.tabLayout.getTabAt(1).getOrCreateBadge();
        soldBadge.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (stat.soldCount == 0) {
            soldBadge.setVisible(false);
        } else {
            soldBadge.setVisible(true);
            soldBadge.setNumber(stat.soldCount);
        }
        BadgeDrawable offlineBadge = activity.tabLayout.getTabAt(2).getOrCreateBadge();
        offlineBadge.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (stat.offlineCount == 0) {
            offlineBadge.setVisible(false);
        } else {
            offlineBadge.setVisible(true);
            offlineBadge.setNumber(stat.offlineCount);
        }
    }
}
