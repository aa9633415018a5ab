/*
 * Retry click handler for the user offers list. It reaches the fragment through the retry listener
 * that owns it and asks the fragment to load its data again.
 */
package app.ui.dialog;

import android.view.View;

public final class OfferReloadClickListener implements View.OnClickListener {
    public final UserOffersFragment.OfferRetryListener holder;

    @Override
    public void onClick(View view) {
        UserOffersFragment userOffersFragment = holder.fragment;
        int i = UserOffersFragment.INITIAL_PAGE;
        userOffersFragment.loadData();
    }

    public OfferReloadClickListener(UserOffersFragment.OfferRetryListener offerRetryListener) {
        this.holder = offerRetryListener;
    }
}
