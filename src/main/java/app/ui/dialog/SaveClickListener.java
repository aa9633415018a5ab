/*
 * Sends the request that disables the listing in AnnonceDisableDialog, together with the typed
 * reason. With no listing it only closes the dialog. Otherwise it locks the dialog before
 * enqueuing the call: the dialog becomes non-cancelable, the three buttons are disabled and the
 * progress bar is shown. It then hands the same views to ListingDeactivateCallback, which receives
 * the response.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.view.View;
import android.widget.ProgressBar;

import app.api.ApiClient;
import com.google.android.material.textfield.TextInputEditText;

public final class SaveClickListener implements View.OnClickListener {
    public final AnnonceDisableDialog fragment;
    public final View firstButton;
    public final View secondButton;
    public final View thirdButton;
    public final ProgressBar progress;
    public final TextInputEditText input;

    @Override
    public final void onClick(View view) {
        if (fragment.annonce == null) {
            fragment.dismiss();
        } else {
            // The locking happens before the call is enqueued, so the dialog can't be dismissed
            // and its buttons can't be pressed while the request is pending.
            fragment.setCancelable(false);
            firstButton.setEnabled(false);
            secondButton.setEnabled(false);
            thirdButton.setEnabled(false);
            progress.setVisibility(View.VISIBLE);
            // The reason is null when the field has no editable text.
            String reason = input.getText() != null ? input.getText().toString() : null;
            long id = fragment.annonce.id;
            ListingDeactivateCallback callback = new ListingDeactivateCallback(fragment, view, firstButton, secondButton, thirdButton, progress);
            ApiClient.annonceApi().disableAnnonce(id, reason).enqueue(new ResultCallbackAdapter<>(callback));
        }
    }

    public SaveClickListener(AnnonceDisableDialog fragment, View firstButton, View secondButton, View thirdButton, ProgressBar progress, TextInputEditText input) {
        this.fragment = fragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.progress = progress;
        this.input = input;
    }
}
