/*
 * Click handler that passes decision code 2 to sendDecision on the offer detail activity; that
 * method decides what the code means.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.OfferDetailActivity;

public final class OfferShowTabClickListener implements View.OnClickListener {
    public final OfferDetailActivity activity;

    public OfferShowTabClickListener(OfferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sendDecision(2);
    }
}
