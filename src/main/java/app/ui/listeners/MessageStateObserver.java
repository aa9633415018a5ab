/*
 * Observer for the chat setup state: once a DialogState reports loading finished, it closes the
 * progress dialog, then either stores the loaded dialog and starts the chat or shows an error
 * toast and closes the screen.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.activity.MessageActivity;

import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;
import app.viewmodel.state.DialogState;

import java.util.Objects;

public final class MessageStateObserver implements Observer<Object> {
    public final MessageActivity activity;
    public final ProgressDialog progressDialog;

    @Override
    public final void onChanged(Object object) {
        MessageActivity activity = this.activity;
        ProgressDialog dialog = this.progressDialog;
        DialogState dialogState = (DialogState) object;
        Objects.requireNonNull(activity);
        // Null states and states still loading are ignored, leaving the progress dialog open.
        if (dialogState != null && !dialogState.loading) {
            Objects.requireNonNull(dialog);
            // Dismiss failures are swallowed so the success or error handling below still runs.
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
            if (!dialogState.loading && dialogState.success) {
                activity.dialog = dialogState.dialog;
                activity.setupChat();
            }
            // A finished but unsuccessful state ends the activity after the toast, so the user is
            // not left on an empty chat.
            if (!dialogState.loading && !dialogState.success) {
                UiUtils.showToast(activity, "Une erreur s'est produite, veuillez réessayer plus tard.");
                activity.finish();
            }
        }
    }

    public MessageStateObserver(MessageActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }
}
