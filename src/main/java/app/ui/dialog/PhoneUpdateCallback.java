/*
 * Receives the result of a phone update request for a PhoneNumberDialog. On success, it writes the
 * new phone into the dialog's cached User, saves that user, notifies the host's optional callbacks
 * and closes the dialog. If the server rejects the update, it shows the server's message in an
 * alert; on a network error it shows a toast.
 */
package app.ui.dialog;

import androidx.appcompat.app.AlertDialog;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import com.lanridex.gartetia.model.PhoneUpdate;
import com.lanridex.gartetia.model.User;

public class PhoneUpdateCallback implements ResultCallback<PhoneUpdate> {
    public final PhoneNumberDialog owner;

    public PhoneUpdateCallback(PhoneNumberDialog phoneNumberDialog) {
        this.owner = phoneNumberDialog;
    }

    @Override
    public void onNext(PhoneUpdate phoneUpdate) {
        if (phoneUpdate.success) {
            PhoneNumberDialog phoneNumberDialog = this.owner;
            User user = phoneNumberDialog.user;
            // The phone from the response, not the typed value, is saved, so the stored user
            // matches what the server returned.
            user.phone = phoneUpdate.phone;
            phoneNumberDialog.preferences.saveUser(user);
            PhoneNumberDialog.PhoneChangeListener phoneChangeListener = this.owner.phoneListener;
            if (phoneChangeListener != null) {
                phoneChangeListener.onPhoneChanged(phoneUpdate.phone);
            }
            // Both host callbacks run before the dialog is dismissed, and each is skipped when
            // unset.
            PhoneNumberDialog.DialogDismissListener dialogDismissListener = this.owner.dismissListener;
            if (dialogDismissListener != null) {
                dialogDismissListener.onDismiss();
            }
            this.owner.dismiss();
            return;
        }
        new AlertDialog.Builder(this.owner.requireContext())
                .setMessage(phoneUpdate.message)
                .setTitle("Attention")
                .setPositiveButton("OK", DismissOnClickListener.INSTANCE)
                .show();
    }

    @Override
    public void onError(String str) {
        UiUtils.showToast(this.owner.requireContext(), "Un problème est survenu, veuillez réessayer!");
    }

    @Override
    public void onLoading(boolean z) {
        // Disables the form on every loading notification, whatever z is.
        this.owner.binding.setEnabled(Boolean.FALSE);
    }
}
