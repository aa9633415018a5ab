package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;

/**
 * Sends decision code 3 for the current offer.
 */
public final class OfferSendClickListener implements View.OnClickListener {

    public final OfferDetailActivity offerActivity;

    public OfferSendClickListener(OfferDetailActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public final void onClick(View it) {
        // Same path as the price button, only the code differs.
        this.offerActivity.sendDecision(3);
    }

}
