package app.binding;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import timber.log.Timber;

/**
 * Shared instance; a permission request error is only logged as an error, as text.
 */
public final class DexterErrorLogger implements PermissionRequestErrorListener {
    public static final DexterErrorLogger instance = new DexterErrorLogger();
    @Override
    public final void onError(DexterError dexterError) {
        Timber.e(dexterError.toString());
    }
}
