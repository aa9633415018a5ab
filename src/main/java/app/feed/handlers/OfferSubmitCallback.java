/*
 * Handles the answer to checkAnnonceOffer for the offer flow started from the feed. onNext
 * dismisses the progress dialog. With no offer it shows OfferDialog for the annonce; otherwise it
 * opens OfferDetailActivity for the returned offer's id. onError shows the probleme_reessayer
 * string as a toast, and onLoading dismisses the dialog.
 */
package app.feed.handlers;

import android.content.Intent;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.ui.dialog.OfferDialog;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Offer;

public class OfferSubmitCallback implements ResultCallback {
    
    public final FeedFragment fragment;
    public final ProgressDialog dialog;
    public final Annonce annonce;
    
    public OfferSubmitCallback(FeedFragment fragment, ProgressDialog dialog, Annonce annonce) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.annonce = annonce;
    }
    
    @Override
    public void onNext(Object result) {
        Offer offer = (Offer) result;
        // A null Offer routes to OfferDialog; a non-null one routes to its detail screen by id.
        if (offer == null) {
            try {
                // Any exception from dismiss is swallowed, so the navigation below still runs.
                dialog.dismiss();
            } catch (Exception e) {
                // dismissal failures are ignored
            }
            OfferDialog.showOffer(annonce, fragment.getParentFragmentManager());
        } else {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                // dismissal failures are ignored
            }
            Intent intent = OfferDetailActivity.createIntent(this.fragment.requireContext(), offer.id);
            fragment.startActivity(intent);
        }
    }
    
    @Override
    public void onError(String message) {
        // requireContext throws if the fragment is not attached when the error arrives.
        UiUtils.showToast(fragment.requireContext(), fragment.getResources().getString(R.string.probleme_reessayer));
    }
    
    @Override
    public void onLoading(boolean isLoading) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            // dismissal failures are ignored
        }
    }
}
