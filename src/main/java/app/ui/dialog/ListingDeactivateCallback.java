/*
 * Result handler for the request that deactivates a listing. It holds the dialog and the views it
 * must restore. A true result shows a success toast and closes the dialog; an error shows a
 * connection toast.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;

public class ListingDeactivateCallback implements ResultCallback<Boolean> {

    public final AnnonceDisableDialog fragment;
    public final View anchor;
    public final View editButton;
    public final View pauseButton;
    public final View deleteButton;
    public final ProgressBar progressBar;

    public ListingDeactivateCallback(AnnonceDisableDialog fragment, View anchor, View editButton, View pauseButton, View deleteButton, ProgressBar progressBar) {
        this.fragment = fragment;
        this.anchor = anchor;
        this.editButton = editButton;
        this.pauseButton = pauseButton;
        this.deleteButton = deleteButton;
        this.progressBar = progressBar;
    }

    @Override
    public void onNext(Boolean r) {
        // A null or false result is treated like no answer: nothing is shown and the dialog stays
        // open.
        boolean ok = r != null && r;
        if (ok) {
            // Toasts take their context from the anchor view rather than the fragment.
            UiUtils.showToast(anchor.getContext(), "Votre annonce à été désactivé avec succès");
            fragment.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        UiUtils.showToast(anchor.getContext(), "Vérifier votre connexion internet et réessayer.");
    }

    @Override
    public void onLoading(boolean isLoading) {
        // Ignores isLoading and always makes the dialog cancelable again, re-enables the three
        // action buttons and hides the progress bar.
        fragment.setCancelable(true);
        editButton.setEnabled(true);
        pauseButton.setEnabled(true);
        deleteButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }
}
