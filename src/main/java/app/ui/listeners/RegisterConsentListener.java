package app.ui.listeners;

import app.binding.LocationHelper;
import com.lanridex.gartetia.activity.RegisterActivity;

public final class RegisterConsentListener implements LocationHelper.ConsentCallback {
    public final RegisterActivity activity;

    public RegisterConsentListener(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is stored before the activity is told, so requestCityLocation reads the new
     * consent value.
     */
    @Override
    public final void onResult(boolean granted) {
        activity.locationGranted = granted;
        activity.requestCityLocation();
    }
}
