/*
 * Checks the phone number typed in PhoneNumberDialog and sends it to the profile API, where
 * PhoneUpdateCallback handles the reply. Empty or badly formed input sets an error on the input
 * layout and stops there.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.text.TextUtils;
import android.view.View;

import app.api.ApiClient;

public final class PhoneSubmitClickListener implements View.OnClickListener {
    public final PhoneNumberDialog dialog;

    public PhoneSubmitClickListener(PhoneNumberDialog phoneNumberDialog) {
        this.dialog = phoneNumberDialog;
    }

    @Override
    public final void onClick(View view) {
        PhoneNumberDialog phoneNumberDialog = this.dialog;
        if (TextUtils.isEmpty(phoneNumberDialog.binding.valueInput.getText())) {
            phoneNumberDialog.binding.inputLayout.setError("Veuillez saisir un numéro de téléphone!");
            return;
        }
        String valueOf = String.valueOf(phoneNumberDialog.binding.valueInput.getText());
        // matches() must cover the whole string: one or more 06, 05 or 04 prefixes and then
        // exactly seven digits. So 061234567 passes, and because the group repeats, 0406 plus
        // seven digits passes too.
        if (!valueOf.matches("^(?:06|05|04)+\\d{7}")) {
            phoneNumberDialog.binding.inputLayout.setError("Veuillez saisir un numéro de téléphone valide!");
            return;
        }
        phoneNumberDialog.binding.setEnabled(Boolean.TRUE);
        ApiClient.profileApi().updatePhone(valueOf).enqueue(new ResultCallbackAdapter<>(new PhoneUpdateCallback(phoneNumberDialog)));
    }
}
