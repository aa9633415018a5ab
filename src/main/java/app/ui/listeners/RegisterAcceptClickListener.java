/*
 * Asks for location permission on the register screen. The answer goes to a
 * RegisterConsentListener, which stores it on the activity and then requests the city location.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.RegisterActivity;

public final class RegisterAcceptClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterAcceptClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.locationHelper.requestLocationPermission(new RegisterConsentListener(activity));
    }
}
