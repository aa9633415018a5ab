/*
 * Offer adapter listener that only keeps a reference to the offer detail activity and adds no
 * behavior of its own.
 */
package app.ui.listeners;

import app.ui.adapter.OfferAdapter;

import com.lanridex.gartetia.activity.OfferDetailActivity;

public final class OfferDetailCallback implements OfferAdapter.OfferListener {
    public final OfferDetailActivity activity;

    public OfferDetailCallback(OfferDetailActivity activity) {
        this.activity = activity;
    }
}
