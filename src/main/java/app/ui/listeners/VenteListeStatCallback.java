package app.ui.listeners;

import androidx.core.content.ContextCompat;

import app.api.callback.BaseObserver;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.VenteListeActivity;
import com.lanridex.gartetia.model.OrderStat;

/**
 * Shows order counts as badges on tabs 0, 1 and 2, in the order pending, completed, cancelled.
 */
public class VenteListeStatCallback extends BaseObserver {
    public final VenteListeActivity activity;

    public VenteListeStatCallback(VenteListeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        OrderStat orderStat = (OrderStat) o;
        b.l.a.f.d.a pendingBadge = activity.tabLayout.g(0).a();
        pendingBadge.i(ContextCompat.getColor(activity, R.color.colorPrimary));
        // A zero count hides the badge; any other count makes it visible and sets the number.
        if (orderStat.pendingCount == 0) {
            pendingBadge.o(false);
        } else {
            pendingBadge.o(true);
            pendingBadge.m(orderStat.pendingCount);
        }
        b.l.a.f.d.a completedBadge = activity.tabLayout.g(1).a();
        completedBadge.i(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (orderStat.completedCount == 0) {
            completedBadge.o(false);
        } else {
            completedBadge.o(true);
            completedBadge.m(orderStat.completedCount);
        }
        b.l.a.f.d.a cancelledBadge = activity.tabLayout.g(2).a();
        cancelledBadge.i(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (orderStat.cancelledCount == 0) {
            cancelledBadge.o(false);
        } else {
            cancelledBadge.o(true);
            cancelledBadge.m(orderStat.cancelledCount);
        }
    }
}
