/*
 * Click handler that makes the offer detail activity run loadOffer on every click.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;

public final class OfferDetailClickListener implements View.OnClickListener {
    public final OfferDetailActivity activity;

    public OfferDetailClickListener(OfferDetailActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View view) {
        activity.loadOffer();
    }
}
