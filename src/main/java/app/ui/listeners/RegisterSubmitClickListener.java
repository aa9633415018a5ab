/*
 * Validates the registration form and, when every check passes, opens the OTP sign-in screen with
 * the full phone number and the user being registered. Checks run in order: network, form helper,
 * city for non-pro users, phone presence, phone format, then city id. The first failure stops with
 * a snackbar, a field error or a toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.activity.OtpSignInActivity;
import com.lanridex.gartetia.activity.RegisterActivity;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import app.binding.UiUtils;

public final class RegisterSubmitClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public RegisterSubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!Application.isOnline()) {
            UiUtils.showSnackbar(activity.binding.getRoot(), "V\u00e9rifier votre connexion internet.");
        } else if (activity.viewHelper.validate()) {
            if (!activity.currentUser.isPro && activity.selectedCity == null) {
                UiUtils.showSnackbar(activity.binding.getRoot(), "Veuillez s\u00e9lectionner votre ville.");
            } else if (TextUtils.isEmpty(activity.binding.phoneInput.getRawText())) {
                activity.binding.phoneLayout.setError("Veuillez saisir un num\u00e9ro de t\u00e9l\u00e9phone");
            } else {
                String rawText = activity.binding.phoneInput.getRawText();
                // matches needs the whole string: "061234567" passes as 06 plus seven digits,
                // while "071234567" or the eight-digit "06123456" set the field error.
                if (!rawText.matches("^(?:06|05|04)+\\d{7}")) {
                    activity.binding.phoneLayout.setError("Num\u00e9ro de t\u00e9l\u00e9phone invalide");
                } else {
                    User user = activity.currentUser;
                    user.phone = rawText;
                    City city = activity.selectedCity;
                    // Pro users can reach this point without a city, so cityId keeps its earlier
                    // value and the zero check below can still stop them.
                    if (city != null) {
                        user.cityId = city.id;
                    }
                    // The raw digits are stored on the user, while the prefixed form goes only to
                    // the OTP screen.
                    String phoneNumber = "+242" + rawText;
                    if (activity.currentUser.cityId.longValue() == 0L) {
                        UiUtils.showToast(activity, "Veullez s\u00e9lectionner votre ville ou votre emplacement");
                    } else {
                        Intent intent = new Intent(activity, OtpSignInActivity.class);
                        intent.putExtra("phone_number", phoneNumber);
                        intent.putExtra("user", activity.currentUser);
                        activity.startActivity(intent);
                    }
                }
            }
        }
    }
}
