/*
 * Wraps location access for an Activity: it asks for fine and coarse location permission through
 * Dexter, checks that GPS or the location settings are satisfied, requests periodic fused location
 * updates and reads the last known location. Each update stores the newest location and starts
 * another last-location lookup, whose success goes to FetchAddressLocationListener.
 * LocationResultReceiver, created with this helper, turns a result bundle into calls on the
 * LocationListener set by startLocationUpdates. The context must be an Activity, since it is cast
 * to one for the task listeners and the permission request.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;

import java.util.List;

public class LocationHelper {
    public static void openLocationSettings(Context context) {
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    /**
     * Set by startLocationUpdates; it must be set before any result reaches
     * LocationResultReceiver, which calls it without a null check.
     */
    public LocationListener callback;

    public Context context;

    public LocationManager locationManager;

    public SettingsClient settingsClient;

    public LocationRequest locationRequest;

    public LocationSettingsRequest locationSettingsRequest;

    public LocationResultReceiver resultReceiver;

    public FusedLocationProviderClient fusedClient;

    /**
     * Newest non-null location received by the update callback.
     */
    public Location lastLocation;

    /**
     * Each location in a batch overwrites lastLocation and starts its own last-location lookup, so
     * a batch of three fixes triggers three lookups.
     */
    public LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            for (Location location : result.getLocations()) {
                if (location == null)
                    continue;
                LocationHelper.this.lastLocation = location;
                LocationHelper.this.checkLocationSettings();
            }
        }
    };

    /**
     * Builds one high-accuracy request with a 10000 ms interval and an explicit fastest interval
     * of 2000 ms.
     */
    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        this.settingsClient = LocationServices.getSettingsClient(context);
        this.locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(2000L);
        // Wraps the same location request, so the settings check in requestLocationPermission
        // matches what the updates will ask for.
        this.locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(this.locationRequest)
                .build();
        // A Handler built without a looper binds to the calling thread's looper, so the
        // constructor must run on a thread that has one, such as the main thread.
        this.resultReceiver = new LocationResultReceiver(new Handler(), this);
        this.fusedClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Asks the fused client for the last location and passes success to
     * FetchAddressLocationListener. Failures go to IgnoreFailureListener. Both listeners are
     * attached with the context cast to Activity.
     */
    public final void checkLocationSettings() {
        // Listeners bound to an Activity are removed when that activity stops, so a result
        // arriving after the stop is dropped.
        fusedClient.getLastLocation()
                .addOnSuccessListener((Activity)this.context, new FetchAddressLocationListener(this))
                .addOnFailureListener((Activity)this.context, IgnoreFailureListener.instance);
    }

    // Registers the location callback on the main looper, then fetches the last known location.
    public void startLocationUpdates(LocationListener listener) {
        LocationHelper locationHelper = this;
        locationHelper.callback = listener;
        // Callbacks run on the main thread whatever thread calls this method.
        fusedClient.requestLocationUpdates(locationRequest, this.locationListener, Looper.getMainLooper());
        // Runs right after the updates are requested, without waiting for the registration to
        // finish.
        checkLocationSettings();
    }

    /**
     * When both permissions are granted and the GPS provider is on, the callback gets true at
     * once; otherwise the settings client check runs, and its success and failure go to the two
     * listener classes.
     */
    public void requestLocationPermission(final ConsentCallback consentCallback) {
        Dexter.withActivity((Activity)this.context)
                .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                        // The request continues without a rationale of its own, so the system
                        // permission dialog is shown again.
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Only the "gps" provider is checked; network location being on is not
                            // enough to skip the settings check.
                            if (LocationHelper.this.locationManager.isProviderEnabled("gps")) {
                                if (consentCallback != null)
                                    consentCallback.onResult(true);
                            } else {
                                // The success listener receives the consent callback and the
                                // failure listener receives this helper; a null consent callback
                                // is passed along as it is.
                                LocationHelper.this.settingsClient
                                        .checkLocationSettings(LocationHelper.this.locationSettingsRequest)
                                        .addOnSuccessListener((Activity)LocationHelper.this.context, new LocationSuccessCallbackListener(consentCallback))
                                        .addOnFailureListener((Activity)LocationHelper.this.context, new LocationSettingsFailureListener(LocationHelper.this));
                            }
                        } else {
                            // On any denial, a toast is shown and the app details settings
                            // open. The consent callback is not called.
                            Toast.makeText(LocationHelper.this.context, "Veuillez accorder toutes les permissions pour continuer", Toast.LENGTH_LONG).show();
                            LocationHelper.this.context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", LocationHelper.this.context.getPackageName(), null)));
                        }
                    }
                }).withErrorListener(DexterErrorLogger.instance).check();
    }

    /**
     * Turns a result bundle into calls on the helper's LocationListener; the Handler given at
     * construction decides which thread runs onReceiveResult.
     */
    public static class LocationResultReceiver extends ResultReceiver {
        public final LocationHelper helper;

        public LocationResultReceiver(Handler handler, LocationHelper helper) {
            super(handler);
            this.helper = helper;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Bundles without the result key are ignored entirely, so the listener gets no call at
            // all, not even onLocationFinished.
            if (resultData == null)
                return;
            if (!resultData.containsKey("com.lanridex.gartetia.RESULT_DATA_KEY"))
                return;
            // Result code 0 is success and the payload is read as a ReverseGeocodingResponse; any
            // other code, for example 1, shows a toast, calls onLocationError, then
            // onLocationFinished.
            if (resultCode == 0) {
                ReverseGeocodingResponse response = (ReverseGeocodingResponse)resultData
                        .getSerializable("com.lanridex.gartetia.RESULT_DATA_KEY");
                this.helper.callback.onAddressResolved(response);
            } else {
                Toast.makeText(this.helper.context, "Impossible de trouver votre position.", Toast.LENGTH_LONG).show();
                this.helper.callback.onLocationError();
            }
            this.helper.callback.onLocationFinished();
        }
    }

    /**
     * Receives the outcome of a location lookup; for each handled result, onLocationFinished
     * follows one of the other two methods.
     */
    public interface LocationListener {
        void onAddressResolved(ReverseGeocodingResponse response);

        void onLocationError();

        void onLocationFinished();
    }

    /**
     * In this class it is called only with true, directly when GPS is already on.
     */
    public interface ConsentCallback {
        void onResult(boolean granted);
    }
}
