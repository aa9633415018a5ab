/*
 * Sets the count badges on the first three tabs of the sales list screen from an order statistics
 * result: pending on tab 0, completed on tab 1 and cancelled on tab 2. Each badge is tinted with
 * the primary color, hidden at zero and otherwise shows its count. It follows the same pattern as
 * AnnonceStatBadgeCallback, applied to order counts.
 */
package app.ui.listeners;

import com.google.android.material.badge.BadgeDrawable;
import androidx.core.content.ContextCompat;

import app.api.callback.BaseObserver;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.VenteListeActivity;
import com.lanridex.gartetia.model.OrderStat;

public class VenteListeStatCallback extends BaseObserver {
    public final VenteListeActivity activity;

    public VenteListeStatCallback(VenteListeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // The value must be an OrderStat or the cast throws a ClassCastException.
        OrderStat orderStat = (OrderStat) o;
        // getTabAt returns null for a missing index, so the tab layout needs at least three tabs
        // when a result arrives. The badge is created once and reused on later results.
        BadgeDrawable pendingBadge = activity.tabLayout.getTabAt(0).getOrCreateBadge();
        pendingBadge.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        // Zero hides the badge instead of showing 0. For example, pendingCount 3 shows 3, and a
        // later result with 0 hides the badge while keeping it for reuse.
        if (orderStat.pendingCount == 0) {
            pendingBadge.setVisible(false);
        } else {
            pendingBadge.setVisible(true);
            pendingBadge.setNumber(orderStat.pendingCount);
        }
        BadgeDrawable completedBadge = activity.tabLayout.getTabAt(1).getOrCreateBadge();
        completedBadge.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (orderStat.completedCount == 0) {
            completedBadge.setVisible(false);
        } else {
            completedBadge.setVisible(true);
            completedBadge.setNumber(orderStat.completedCount);
        }
        BadgeDrawable cancelledBadge = activity.tabLayout.getTabAt(2).getOrCreateBadge();
        cancelledBadge.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (orderStat.cancelledCount == 0) {
            cancelledBadge.setVisible(false);
        } else {
            cancelledBadge.setVisible(true);
            cancelledBadge.setNumber(orderStat.cancelledCount);
        }
    }
}
