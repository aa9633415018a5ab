package app.binding;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Shared instance; a permission request error is only passed as text to r.a.a.d.c.
 */
public final class DexterErrorLogger implements PermissionRequestErrorListener {
    public static final DexterErrorLogger instance = new DexterErrorLogger();
    @Override
    public final void onError(DexterError dexterError) {
        r.a.a.d.c(dexterError.toString(), new Object[0]);
    }
}
