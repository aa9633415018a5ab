/*
 * Reports consent as granted to an optional callback once the location settings check succeeds.
 * The response is not inspected.
 */
package app.binding;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

public final class LocationSuccessCallbackListener implements OnSuccessListener<LocationSettingsResponse> {
    private final LocationHelper.ConsentCallback callback;

    @Override
    public final void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        LocationHelper.ConsentCallback callback = this.callback;
        // With no callback, a success is dropped silently.
        if (callback != null) {
            callback.onResult(true);
        }
    }

    public LocationSuccessCallbackListener(LocationHelper.ConsentCallback callback) {
        this.callback = callback;
    }
}
