package app.binding;

/**
 * Reports true on success; the response object is ignored and a null callback is skipped.
 */
public final class LocationSuccessCallbackListener implements b.l.a.e.o.f_2 {
    private final LocationHelper.ConsentCallback callback;

    @Override
    public final void b(Object locationSettingsResponse) {
        LocationHelper.ConsentCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(true);
        }
    }

    public LocationSuccessCallbackListener(LocationHelper.ConsentCallback callback) {
        this.callback = callback;
    }
}
