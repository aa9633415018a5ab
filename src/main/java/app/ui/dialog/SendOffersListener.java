/*
 * Send button handler for an UpdateAnnoncesDialogFragment. If at least one listing is selected, it
 * shows an OfferSendDialog and closes the update dialog; otherwise it shows a toast and stays
 * open.
 */
package app.ui.dialog;

import android.view.View;

import app.binding.UiUtils;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Objects;

public final class SendOffersListener implements View.OnClickListener {
    public final UpdateAnnoncesDialogFragment fragment;

    public SendOffersListener(UpdateAnnoncesDialogFragment updateAnnoncesDialogFragment) {
        this.fragment = updateAnnoncesDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateAnnoncesDialogFragment updateAnnoncesDialogFragment = this.fragment;
        Objects.requireNonNull(updateAnnoncesDialogFragment);
        // Works on a copy of selectedAnnonces; only the copy's emptiness is used here.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(updateAnnoncesDialogFragment.selectedAnnonces);
        if (arrayList.isEmpty()) {
            UiUtils.showToast(updateAnnoncesDialogFragment.requireContext(), "Désolez, veuillez selectionner au moins un article pour envoyer");
            return;
        }
        // The confirmation is shown on the parent manager, so it is not tied to this fragment,
        // which is dismissed just below; dismiss failures are swallowed.
        FragmentManager parentFragmentManager = updateAnnoncesDialogFragment.getParentFragmentManager();
        OfferSendDialog offerSendDialog = new OfferSendDialog();
        offerSendDialog.show(parentFragmentManager, offerSendDialog.getTag());
        try {
            updateAnnoncesDialogFragment.dismiss();
        } catch (Exception unused) {
        }
    }
}
