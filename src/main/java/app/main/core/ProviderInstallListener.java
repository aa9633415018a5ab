package app.main.core;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

import timber.log.Timber;

/**
 * Result of the asynchronous security provider update started when the application starts; a
 * failure is only logged, the app keeps the platform's provider.
 */
public class ProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    private final Context context;

    public ProviderInstallListener(Context context) {
        this.context = context;
    }

    @Override
    public void onProviderInstalled() {
        Timber.d("Security provider installed for %s", context.getPackageName());
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Timber.w("Security provider install failed: %d", errorCode);
    }
}
