/*
 * Opens the annonce detail screen for the annonce attached to the current offer, passing it under
 * the "_annonce" extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.OfferDetailActivity;

public final class OfferAnnonceClickListener implements View.OnClickListener {

    public final OfferDetailActivity activity;

    public OfferAnnonceClickListener(OfferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clicks that come before the offer is loaded are ignored without any feedback.
        if (activity.offer != null) {
            Intent intent = new Intent(view.getContext(), AnnonceDetailActivity.class);
            intent.putExtra("_annonce", activity.offer.annonce);
            activity.startActivity(intent);
        }
    }
}
