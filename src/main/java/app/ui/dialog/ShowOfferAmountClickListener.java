/*
 * Starts the offer flow for the annonce in AnnonceDiscussFragment. It logs an analytics event,
 * shows a ProgressDialog and asks the profile API whether an offer exists for that annonce.
 * OfferCallback, wrapped in ResultCallbackAdapter, is given the fragment, the open progress dialog
 * and the annonce.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.view.View;

import app.api.ApiClient;
import app.binding.Analytics;

import com.lanridex.gartetia.model.Annonce;

import java.util.Objects;

public final class ShowOfferAmountClickListener implements View.OnClickListener {
    public final AnnonceDiscussFragment fragment;

    @Override
    public final void onClick(View view) {
        AnnonceDiscussFragment annonceDiscussFragment = fragment;
        Objects.requireNonNull(annonceDiscussFragment);
        // The event is logged before the request, so it records every tap, including taps whose
        // request later fails.
        Analytics.INSTANCE.logEvent(AnnonceDiscussFragment.class.getSimpleName(), OfferDialog.class.getSimpleName(), annonceDiscussFragment.annonce.id, "show_offer_amount_dialog");
        Annonce annonce = annonceDiscussFragment.annonce;
        ProgressDialog progressDialog = new ProgressDialog();
        progressDialog.show(annonceDiscussFragment.getParentFragmentManager(), progressDialog.getTag());
        long annonceId = annonce.id;
        app.ui.dialog.OfferCallback offerCallback = new app.ui.dialog.OfferCallback(annonceDiscussFragment, progressDialog, annonce);
        ApiClient.profileApi().checkAnnonceOffer(annonceId).enqueue(new ResultCallbackAdapter<>(offerCallback));
    }

    public ShowOfferAmountClickListener(AnnonceDiscussFragment fragment) {
        this.fragment = fragment;
    }
}
