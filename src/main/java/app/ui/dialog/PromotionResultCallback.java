/*
 * Result handler for the request that promotes a listing. A true result shows a success toast,
 * tells the dialog's listener it was dismissed and closes the dialog. An error shows a connection
 * toast.
 */
package app.ui.dialog;

import android.view.View;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

public class PromotionResultCallback implements ResultCallback<Boolean> {

    public final PromotionDialog fragment;

    public PromotionResultCallback(PromotionDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Boolean result) {
        // A null or false result does nothing, so the dialog stays open.
        boolean ok = result != null && result;
        if (ok) {
            UiUtils.showToast(fragment.requireContext(), "Votre annonce est désormais en promition sur Gartetia");
            // The listener is told before dismiss, while the fragment is still attached.
            if (fragment.listener != null) fragment.listener.onDismissed();
            fragment.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        UiUtils.showToast(fragment.requireContext(), "Vérifier votre connexion internet et réessayer.");
    }

    @Override
    public void onLoading(boolean isLoading) {
        // Ignores isLoading and always makes the dialog cancelable again, re-enables its three
        // buttons and hides the progress bar.
        fragment.setCancelable(true);
        fragment.binding.favoriteButton.setEnabled(true);
        fragment.binding.contactButton.setEnabled(true);
        fragment.binding.primaryButton.setEnabled(true);
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
