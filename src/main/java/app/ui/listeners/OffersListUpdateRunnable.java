/*
 * Hands a newly loaded list of offers to the offer choice screen's adapter, hides the bottom view
 * and refreshes the list. As a Runnable, it can be posted to run later on the UI thread.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.ChoiceAnnoncesSendOfferActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.AnnonceOfferAdapter;

public final class OffersListUpdateRunnable implements Runnable {
    public final ChoiceAnnoncesSendOfferActivity activity;

    public final List offers;

    @Override
    public final void run() {
        ChoiceAnnoncesSendOfferActivity activity = this.activity;
        List offers = this.offers;
        activity.binding.bottomView.setVisibility(View.GONE);
        AnnonceOfferAdapter adapter = activity.adapter;
        // filteredOffers becomes the caller's list object itself.
        adapter.filteredOffers = offers;
        // allOffers gets its own copy, so adding or removing items in filteredOffers or the
        // original list does not change it.
        adapter.allOffers = new ArrayList<>(offers);
        adapter.notifyDataSetChanged();
    }

    public OffersListUpdateRunnable(ChoiceAnnoncesSendOfferActivity activity, List offers) {
        this.activity = activity;
        this.offers = offers;
    }
}
