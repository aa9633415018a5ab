package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;

/**
 * Sends decision code 1 for the current offer.
 */
public final class OfferPriceClickListener implements View.OnClickListener {

    public final OfferDetailActivity offerActivity;

    public OfferPriceClickListener(OfferDetailActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public final void onClick(View it) {
        // The code value is passed on as it stands; OfferSendClickListener sends 3.
        this.offerActivity.sendDecision(1);
    }

}
