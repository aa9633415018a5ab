/*
 * Send handler for the offer dialog. It reads the amount typed in the input and, if present, locks
 * the form and posts the offer for the dialog's listing. An OfferSendCallback handles the reply.
 */
package app.ui.dialog;

import android.view.View;

import com.lanridex.gartetia.model.Annonce;

import app.api.ApiClient;
import app.api.ResultCallbackAdapter;
import app.binding.UiUtils;

public final class OfferAmountClickListener implements View.OnClickListener {
    public final OfferDialog dialog;

    @Override
    public void onClick(View view) {
        OfferDialog offerDialog = dialog;
        Annonce annonce = offerDialog.annonce;
        String amountText = offerDialog.binding.commentInput.getText().toString();
        if (amountText.length() > 0) {
            // The text must parse as a long, since it goes to sendOffer as is.
            long parseLong = Long.parseLong(amountText);
            // The button is hidden, the spinner shown and the input disabled before sending, so
            // the same amount cannot be sent twice while waiting.
            offerDialog.binding.likeButton.setVisibility(View.GONE);
            offerDialog.binding.loadingBar.setVisibility(View.VISIBLE);
            offerDialog.binding.commentInput.setEnabled(false);
            long annonceId = annonce.id;
            ApiClient.profileApi().sendOffer(annonceId, parseLong).enqueue(new ResultCallbackAdapter<>(new OfferSendCallback(offerDialog)));
            return;
        }
        // Reached only when the input is empty.
        UiUtils.showToast(offerDialog.requireContext(), "Veuiller saisir un montant");
    }

    public OfferAmountClickListener(OfferDialog offerDialog) {
        this.dialog = offerDialog;
    }
}
