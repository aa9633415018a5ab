/*
 * Submits a review from the review dialog once its form validator passes. It disables the button,
 * shows progress, copies the typed text into the dialog's Avis and posts it for that Avis's
 * tutoId, and AvisSendCallback handles the reply.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.view.View;

import com.lanridex.gartetia.model.Avis;

import app.api.ApiClient;

public final class AvisSaveClickListener implements View.OnClickListener {
    public final AvisDialogFragment fragment;

    public AvisSaveClickListener(AvisDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AvisDialogFragment fragment = this.fragment;
        // When validation fails, this method does nothing further.
        if (fragment.validator.validate()) {
            fragment.binding.button.setEnabled(false);
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.avis.description = fragment.binding.input.getText().toString();
            Avis avis = fragment.avis;
            long tutoId = avis.tutoId;
            AvisSendCallback callback = new AvisSendCallback(fragment);
            ApiClient.chatApi().postReview(tutoId, avis).enqueue(new ResultCallbackAdapter<>(callback));
        }
    }
}
