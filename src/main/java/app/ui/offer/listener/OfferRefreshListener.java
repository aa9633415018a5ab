/*
 * Handles swipe-to-refresh on the offer list. While the fragment's loading flag is set, it only
 * turns the refresh indicator off. Otherwise it calls loadOffers with true.
 */
package app.ui.offer.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanridex.gartetia.fragment.main.offert.HomeOfferFragment;

public final class OfferRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeOfferFragment fragment;

    @Override
    public final void onRefresh() {
        HomeOfferFragment fragment = this.fragment;
        if (fragment.loading) {
            // No new load starts on this path, so the indicator is switched off here.
            fragment.binding.refreshLayout.setRefreshing(false);
        } else {
            fragment.loadOffers(true);
        }
    }

    public OfferRefreshListener(HomeOfferFragment fragment) {
        this.fragment = fragment;
    }
}
