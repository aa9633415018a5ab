/*
 * Builds and sends a report on the Annonce shown in SignalAnnonceFragment. A chip must be checked
 * and the description field filled; otherwise a snackbar or field error appears and nothing is
 * sent. The report carries the annonce id, the stored user id, the typed text as userName and the
 * chip label as motif. The submit button fades out with ListingRefreshListener, and ReportCallback
 * handles the reply.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.model.AnnonceReport;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.binding.ViewAnimations;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final SignalAnnonceFragment fragment;
    public final View root;

    public ReportSubmitClickListener(SignalAnnonceFragment signalAnnonceFragment, View view) {
        this.fragment = signalAnnonceFragment;
        this.root = view;
    }

    @Override
    public final void onClick(View view) {
        SignalAnnonceFragment signalAnnonceFragment = this.fragment;
        View view2 = this.root;
        int checkedChipId = signalAnnonceFragment.binding.tagChips.getCheckedChipId();
        // getCheckedChipId() returns -1 (View.NO_ID) when no chip is checked.
        if (checkedChipId == -1) {
            UiUtils.showSnackbar(signalAnnonceFragment.binding.photoContainer, "Veuillez sélectionner un motif");
        } else {
            // The chip is looked up in the root view given at construction, not in the chip group
            // itself.
            Chip chip = (Chip) view2.findViewById(checkedChipId);
            if (TextUtils.isEmpty(signalAnnonceFragment.binding.descriptionInput.getText())) {
                signalAnnonceFragment.binding.descriptionLayout.setError("Veuillez renseigner votre nom.");
            } else {
                AnnonceReport annonceReport = new AnnonceReport();
                annonceReport.annonceId = signalAnnonceFragment.annonce.id;
                annonceReport.userId = PreferenceHelper.getInstance(signalAnnonceFragment.requireContext()).getUserId();
                annonceReport.userName = signalAnnonceFragment.binding.descriptionInput.getText().toString();
                annonceReport.motif = chip.getText().toString();
                ViewAnimations.fadeOut(signalAnnonceFragment.binding.submitButton, new ListingRefreshListener(signalAnnonceFragment));
                ReportCallback callback = new ReportCallback(signalAnnonceFragment);
                ApiClient.annonceApi().reportAnnonce(annonceReport).enqueue(new ResultCallbackAdapter<>(callback));
            }
        }
    }
}
