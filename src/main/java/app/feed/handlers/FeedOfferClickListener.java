/*
 * Starts the offer flow for a feed annonce. A click shows a progress dialog, logs a
 * show_offer_amount_dialog event with the annonce id, then asks the profile API for any offer on
 * this annonce. OfferSubmitCallback receives the answer and the dialog, dismisses the dialog, and
 * either shows OfferDialog or opens the existing offer.
 */
package app.feed.handlers;

import android.view.View;

import app.api.ApiClient;
import app.binding.EventTracker;
import app.ui.dialog.OfferDialog;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.Annonce;
import util.CallbackFactory;

public final class FeedOfferClickListener implements View.OnClickListener {
    
    public final FeedFragmentHandler fragmentHandler;
    public final Annonce annonce;
    
    public FeedOfferClickListener(FeedFragmentHandler fragmentHandler, Annonce annonce) {
        this.fragmentHandler = fragmentHandler;
        this.annonce = annonce;
    }
    
    @Override
    public final void onClick(View view) {
        FeedFragmentHandler fragmentHandler = this.fragmentHandler;
        Annonce annonce = this.annonce;
        FeedFragment fragment = fragmentHandler.fragment;
        ProgressDialog progressDialog = new ProgressDialog();
        // The dialog is shown before the request is enqueued, so it covers the whole round trip;
        // the callback holds it so it can dismiss it later.
        progressDialog.show(fragment.getParentFragmentManager(), progressDialog.getTag());
        EventTracker.logEvent(fragment.getClass().getSimpleName(), OfferDialog.class.getSimpleName(), Long.valueOf(annonce.id), "show_offer_amount_dialog");
        long id = annonce.id;
        OfferSubmitCallback callback = new OfferSubmitCallback(fragment, progressDialog, annonce);
        // CallbackFactory adapts the ResultCallback to the type that enqueue expects.
        ApiClient.profileApi().checkAnnonceOffer(id).enqueue(CallbackFactory.toCallback(callback));
    }
}
