/*
 * Validates the registration form and phone number before passing the number to
 * WizardRegisterFragment.startOtpSignIn. When the device is offline, only a snackbar is shown.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.Application;

public final class PhoneSubmitClickListener implements View.OnClickListener {
    public final WizardRegisterFragment fragment;

    public PhoneSubmitClickListener(WizardRegisterFragment wizardRegisterFragment) {
        this.fragment = wizardRegisterFragment;
    }

    public final void onClick(View view) {
        WizardRegisterFragment wizardRegisterFragment = this.fragment;
        if (!Application.isOnline()) {
            UiUtils.showSnackbar(wizardRegisterFragment.binding.scrollView, "Vérifier votre connexion internet. puis réessayer");
        } else if (wizardRegisterFragment.formValidator.validate()) {
            if (TextUtils.isEmpty(wizardRegisterFragment.binding.phoneInput.getRawText())) {
                wizardRegisterFragment.binding.nameLayout.setError("Veuillez saisir un numéro de téléphone");
                return;
            }
            String rawText = wizardRegisterFragment.binding.phoneInput.getRawText();
            // matches() tests the whole string: it must start with 06, 05 or 04 (the group may
            // repeat) and end with exactly seven digits. For example, 061234567 passes, while
            // 0612345 and 071234567 fail.
            if (!rawText.matches("^(?:06|05|04)+\\d{7}")) {
                wizardRegisterFragment.binding.nameLayout.setError("Numéro de téléphone invalide");
                return;
            }
            try {
                // Any exception from startOtpSignIn is caught, so the click ends without a
                // message.
                wizardRegisterFragment.startOtpSignIn(view.getContext(), rawText);
            } catch (Exception unused) {
            }
        }
    }
}
