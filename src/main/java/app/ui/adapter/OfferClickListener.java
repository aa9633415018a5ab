/*
 * Handles a tap on an offer row's button by reading the offer at the captured position and passing
 * it to the hosting OfferDetailActivity.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.listeners.OfferDetailCallback;

import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.model.OfferItem;

/**
 * Starts checkout of an accepted offer through the offer listener.
 */
public final class OfferClickListener implements View.OnClickListener {
    public final OfferAdapter adapter;
    public final int position;

    public OfferClickListener(OfferAdapter offerAdapter, int position) {
        this.adapter = offerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        OfferAdapter offerAdapter = this.adapter;
        // Reads the offer at the bound position.
        OfferItem item = offerAdapter.getOffer(position);
        OfferAdapter.OfferListener listener = offerAdapter.listener;
        if (listener != null) {
            // The listener is expected to be an OfferDetailCallback, through which the activity is
            // reached.
            OfferDetailActivity activity = ((OfferDetailCallback) listener).activity;
            activity.checkoutOffer(item);
        }
    }
}
