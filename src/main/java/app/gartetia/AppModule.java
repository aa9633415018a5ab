package app.gartetia;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;
import com.lanridex.gartetia.Application;

import timber.log.Timber;

/**
 * Result of the asynchronous security provider update started when the application starts; a
 * failure is only logged, the app keeps the platform's provider.
 */
public class AppModule implements ProviderInstaller.ProviderInstallListener {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Override
    public void onProviderInstalled() {
        Timber.d("Security provider installed for %s", application.getPackageName());
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Timber.w("Security provider install failed: %d", errorCode);
    }
}
