/*
 * Reloads offers on a click by calling loadOffers with false. Unlike the swipe refresh, it calls
 * loadOffers without checking the loading flag.
 */
package app.ui.offer.listener;

import android.view.View;

import com.lanridex.gartetia.fragment.main.offert.HomeOfferFragment;

public final class OfferReloadClickListener implements View.OnClickListener {
    public final HomeOfferFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.loadOffers(false);
    }

    public OfferReloadClickListener(HomeOfferFragment fragment) {
        this.fragment = fragment;
    }
}
