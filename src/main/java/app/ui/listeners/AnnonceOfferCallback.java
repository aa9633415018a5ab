/*
 * Handles the answer to an offer lookup for the ad detail screen. The progress dialog is dismissed
 * on every callback, and any exception from dismissing it is swallowed, so a dialog that is
 * already gone cannot stop the flow. A null offer opens the offer dialog for the current ad. An
 * existing offer opens its detail screen by id. An error shows a retry toast.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.model.Offer;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.ui.dialog.OfferDialog;
import app.ui.dialog.ProgressDialog;

/**
 * Ad offer api call listener/callback.
 */
public class AnnonceOfferCallback implements ResultCallback {

    public final AnnonceDetailActivity activity;
    /**
     * The progress dialog shown while the request runs; each callback method closes it.
     */
    public final ProgressDialog offerCallbackOwner;

    public AnnonceOfferCallback(AnnonceDetailActivity activity, ProgressDialog host) {
        this.activity = activity;
        this.offerCallbackOwner = host;
    }

    @Override
    public void onNext(Object o) {
        Offer offer = (Offer) o;
        if (offer == null) {
            try {
                offerCallbackOwner.dismiss();
            } catch (Exception e) {}
            // No offer exists yet, so the user is shown the dialog to make one for this ad.
            OfferDialog.showOffer(activity.annonce, activity.getSupportFragmentManager());
        } else {
            try {
                offerCallbackOwner.dismiss();
            } catch (Exception e) {}
            Intent intent = OfferDetailActivity.createIntent(activity, offer.id);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onError(String errorMsg) {
        UiUtils.showToast(activity.getBaseContext(),
                activity.getResources().getString(R.string.probleme_reessayer));
    }

    @Override
    public void onLoading(boolean isLoading) {
        try {
            offerCallbackOwner.dismiss();
        } catch (Exception e) {}
    }

}
