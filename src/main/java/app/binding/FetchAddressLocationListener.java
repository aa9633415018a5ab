/*
 * Handles a successful location request. It stores the fix on the shared LocationHelper and stops
 * that helper's location updates. If the device has a geocoder, it starts
 * FetchAddressIntentService with the helper's result receiver and the location as extras.
 */
package app.binding;

import com.google.android.gms.tasks.OnSuccessListener;

import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.widget.Toast;

import com.lanridex.gartetia.service.FetchAddressIntentService;

public final class FetchAddressLocationListener implements OnSuccessListener<Location> {
    private final LocationHelper host;

    public FetchAddressLocationListener(LocationHelper host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(Location location) {
        LocationHelper host = this.host;
        // A null location is still stored, which clears the helper's last fix, but updates keep
        // running and no service starts.
        if ((host.lastLocation = location) != null) {
            host.fusedClient.removeLocationUpdates(host.locationListener);
            // Without a geocoder, a toast is shown and no service starts, but updates are already
            // removed.
            if (!Geocoder.isPresent()) {
                Toast.makeText(
                        host.context,
                        "No geocoder available",
                        Toast.LENGTH_LONG
                ).show();
                return;
            }
            Intent intent = new Intent(host.context, FetchAddressIntentService.class);
            intent.putExtra("com.lanridex.gartetia.RECEIVER", host.resultReceiver);
            intent.putExtra("com.lanridex.gartetia.LOCATION_DATA_EXTRA", host.lastLocation);
            host.context.startService(intent);
        }
    }
}
