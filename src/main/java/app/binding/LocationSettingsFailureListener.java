package app.binding;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class LocationSettingsFailureListener implements b.l.a.e.o.e_2 {
    private final LocationHelper host;

    LocationSettingsFailureListener(LocationHelper host) {
        this.host = host;
    }

    @Override
    public final void c(Exception e) {
        LocationHelper host = this.host;
        // e must be a b_2; another exception type throws ClassCastException here.
        int statusCode = ((b.l.a.e.e.m.b_2) e).h.n;
        switch (statusCode) {
            // For code 6, e must also be a g_2, and the status's pending intent is launched when
            // present.
            case 6:
                try {
                    b.l.a.e.e.m.b_2 resolvable = (b.l.a.e.e.m.g_2) e;
                    // host.context must be an Activity, or this cast throws.
                    Activity activity = (Activity) host.context;
                    Status status = resolvable.h;
                    // start the resolution only when the status carries one
                    if (status.C1()) {
                        PendingIntent pendingIntent = status.p;
                        Objects.requireNonNull(pendingIntent, "null reference");
                        // The result comes back to this activity under request code 1001, which
                        // its result handling has to match.
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, null, 0, 0, 0);
                    }
                } catch (IntentSender.SendIntentException sendEx) {
                    r.a.a.d.g("PendingIntent unable to execute request.", new Object[0]);
                }
                break;
            case 8502:
                // Per the log text, code 8502 cannot be resolved in-app, so the user is sent to
                // settings. Other codes are ignored.
                r.a.a.d.c("Location settings are inadequate, and cannot be " +
                        "fixed here. Fix in Settings.", new Object[0]);
                LocationHelper.openLocationSettings(host.context);
                break;
        }
    }
}
