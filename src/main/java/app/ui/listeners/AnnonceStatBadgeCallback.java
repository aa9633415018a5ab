package app.ui.listeners;

import androidx.core.content.ContextCompat;

import app.api.callback.BaseObserver;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.UserAnnonceActivity;
import com.lanridex.gartetia.model.AnnonceStat;

/**
 * Shows the ad counts from an AnnonceStat as badges on tabs 0, 1 and 2, in the order online, sold,
 * offline.
 */
public class AnnonceStatBadgeCallback extends BaseObserver {
    public final UserAnnonceActivity activity;

    public AnnonceStatBadgeCallback(UserAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        AnnonceStat stat = (AnnonceStat) o;
        b.l.a.f.d.a onlineBadge = activity.tabLayout.g(0).a();
        onlineBadge.i(ContextCompat.getColor(activity, R.color.colorPrimary));
        // A zero count hides the badge so an empty tab shows no "0"; any other count makes it
        // visible and sets the number.
        if (stat.onlineCount == 0) {
            onlineBadge.o(false);
        } else {
            onlineBadge.o(true);
            onlineBadge.m(stat.onlineCount);
        }
        b.l.a.f.d.a soldBadge = activity.tabLayout.g(1).a();
        soldBadge.i(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (stat.soldCount == 0) {
            soldBadge.o(false);
        } else {
            soldBadge.o(true);
            soldBadge.m(stat.soldCount);
        }
        b.l.a.f.d.a offlineBadge = activity.tabLayout.g(2).a();
        offlineBadge.i(ContextCompat.getColor(activity, R.color.colorPrimary));
        if (stat.offlineCount == 0) {
            offlineBadge.o(false);
        } else {
            offlineBadge.o(true);
            offlineBadge.m(stat.offlineCount);
        }
    }
}
