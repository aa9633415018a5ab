/*
 * Result callback for sending an offer from OfferDialog. A returned offer closes the dialog and
 * opens OfferSendDialog; a null result or an error restores the dialog's inputs and shows a toast.
 */
package app.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Offer;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

public class OfferSendCallback implements ResultCallback {
    public final OfferDialog dialog;

    public OfferSendCallback(OfferDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A null offer counts as a failed send. The send button and the amount are restored so the
     * user can retry.
     */
    @Override public void onNext(Object data) {
        Offer offer = (Offer) data;
        if (offer == null) {
            dialog.binding.likeButton.setVisibility(View.VISIBLE);
            dialog.binding.commentInput.setEnabled(true);
            dialog.binding.loadingBar.setVisibility(View.GONE);
            UiUtils.showToast(dialog.requireContext(), "Echec d'envoi de l'offre");
        }
        else {
            dialog.dismiss();
            // The manager is taken from the dialog being closed, so the confirmation opens in the
            // same fragment manager.
            FragmentManager manager = dialog.getParentFragmentManager();
            OfferSendDialog offerDialog = new OfferSendDialog();
            offerDialog.show(manager, offerDialog.getTag());
        }

    }

    @Override public void onError(String message) {

        // Restores the same views as a null offer, with the toast text taken from a string
        // resource.
        UiUtils.showToast(dialog.requireContext(), dialog.getResources().getString(R.string.probleme_reessayer));
        dialog.binding.likeButton.setVisibility(View.VISIBLE);
        dialog.binding.commentInput.setEnabled(true);
        dialog.binding.loadingBar.setVisibility(View.GONE);
    }

    @Override public void onLoading(boolean loading) {
        // Hides the loading bar whatever the flag says.
        dialog.binding.loadingBar.setVisibility(View.GONE);
    }
}
