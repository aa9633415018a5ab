package app.binding;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class LocationSettingsFailureListener implements OnFailureListener {
    private final LocationHelper host;

    LocationSettingsFailureListener(LocationHelper host) {
        this.host = host;
    }

    @Override
    public final void onFailure(Exception e) {
        LocationHelper host = this.host;
        // e must be an ApiException; another exception type throws ClassCastException here.
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            // For RESOLUTION_REQUIRED (6), e must also be a ResolvableApiException, and the
            // status's resolution is started when it carries one.
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    ResolvableApiException resolvable = (ResolvableApiException) e;
                    // host.context must be an Activity, or this cast throws. The result comes
                    // back to this activity under request code 1001, which its result handling
                    // has to match.
                    if (resolvable.getStatus().hasResolution()) {
                        resolvable.startResolutionForResult((Activity) host.context, 1001);
                    }
                } catch (IntentSender.SendIntentException sendEx) {
                    Timber.i("PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Per the log text, this code (8502) cannot be resolved in-app, so the user is sent
                // to settings. Other codes are ignored.
                Timber.e("Location settings are inadequate, and cannot be " +
                        "fixed here. Fix in Settings.");
                LocationHelper.openLocationSettings(host.context);
                break;
        }
    }
}
