package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.widget.Toast;

import b.l.a.e.e.m.l.b2;
import b.l.a.e.e.m.l.j1;
import b.l.a.e.e.m.l.k1;
import b.l.a.e.e.m.l.m1;
import b.l.a.e.e.m.l.n1;
import b.l.a.e.e.m.l.p1;
import b.l.a.e.i.o0;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Handles the permission request, the settings check and fused location updates. The context is
 * cast to Activity in several places, so it must be an Activity.
 */
public class LocationHelper {
    public static void openLocationSettings(Context context) {
        context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public LocationListener callback;

    public Context context;

    public LocationManager locationManager;

    public b.l.a.e.i.j_2 settingsClient;

    public LocationRequest locationRequest;

    public b.l.a.e.i.f_2 locationSettingsRequest;

    public LocationResultReceiver resultReceiver;

    public b.l.a.e.i.b_2 fusedClient;

    public Location lastLocation;

    /**
     * Every non-null location in a result replaces lastLocation and triggers a settings check, so
     * a batch of three locations causes three checks.
     */
    public b.l.a.e.i.c_2 locationListener = new b.l.a.e.i.c_2() {
        @Override
        public void a(LocationResult result) {
            for (Location location : result.i) {
                if (location == null)
                    continue;
                LocationHelper.this.lastLocation = location;
                LocationHelper.this.checkLocationSettings();
            }
        }
    };

    /**
     * Builds one request with a 10000 ms interval. The default fastest interval would be 10000 /
     * 6, truncated to 1666 ms. It is then overridden to an explicit 2000 ms.
     */
    public LocationHelper(Context context) {
        this.context = context;
        this.locationManager = (LocationManager)context.getSystemService("location");
        this.settingsClient = new b.l.a.e.i.j_2(context);
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.p = true;
        this.locationRequest = locationRequest;
        locationRequest.C1(100);
        LocationRequest.D1(10000L);
        this.locationRequest.i = 10000L;
        if (!this.locationRequest.k)
            this.locationRequest.j = (long)(10000.0D / 6.0D);
        LocationRequest locationRequest1 = this.locationRequest;
        LocationRequest.D1(2000L);
        locationRequest1.k = true;
        locationRequest1.j = 2000L;
        ArrayList<LocationRequest> arrayList;
        (arrayList = new ArrayList<>()).add(this.locationRequest);
        // The settings request wraps only this single location request.
        this.locationSettingsRequest = new b.l.a.e.i.f_2(arrayList, false, false, null);
        // new Handler() binds to the constructing thread's looper, so construction must happen on
        // a thread that has one.
        this.resultReceiver = new LocationResultReceiver(new Handler(), this);
        this.fusedClient = new b.l.a.e.i.b_2(context);
    }

    /**
     * Runs a fused-client call and passes success to FetchAddressLocationListener. Failures go to
     * IgnoreFailureListener. Both listeners are attached with the context cast to Activity.
     */
    public final void checkLocationSettings() {
        b.l.a.e.e.m.l.t.a builder = b.l.a.e.e.m.l.t.a();
        builder.a_4 = new o0(this.fusedClient);
        builder.d = 2414;
        b.l.a.e.o.i_2 task = this.fusedClient.c(0, builder.a());
        task.h((Activity)this.context, new FetchAddressLocationListener(this));
        task.e((Activity)this.context, IgnoreFailureListener.instance);
    }

    // Registers the location callback on the main looper, then fetches the last known location.
    public void startLocationUpdates(LocationListener listener) {
        LocationHelper locationHelper = this;
        // The callback must be set before results arrive, because the result receiver calls it
        // without a null check.
        locationHelper.callback = listener;
        b.l.a.e.i.b_2 client = locationHelper.fusedClient;
        LocationRequest request = locationHelper.locationRequest;
        b.l.a.e.i.c_2 locationCallback = this.locationListener;
        Looper looper = Looper.getMainLooper();
        Objects.requireNonNull(client);
        b.l.a.e.h.j.u requestWrapper = b.l.a.e.h.j.u.C1(null, request);
        if (looper == null)
            looper = b.l.a.e.c.a.K0();
        String simpleName = b.l.a.e.i.c_2.class.getSimpleName();
        b.l.a.e.c.a.m(locationCallback, "Listener must not be null");
        b.l.a.e.c.a.m(looper, "Looper must not be null");
        b.l.a.e.c.a.m(simpleName, "Listener type must not be null");
        b.l.a.e.e.m.l.j_2 listenerHolder = new b.l.a.e.e.m.l.j_2<>(looper, locationCallback, simpleName);
        b.l.a.e.i.l_2 unregisterCall = new b.l.a.e.i.l_2(client, listenerHolder);
        b.l.a.e.i.k_2 registerCall = new b.l.a.e.i.k_2(client, unregisterCall, locationCallback, null, requestWrapper, listenerHolder);
        b.l.a.e.e.m.l.o_2 registration = new b.l.a.e.e.m.l.o_2<>(null);
        registration.a = registerCall;
        registration.b = unregisterCall;
        registration.c = listenerHolder;
        registration.d = 2436;
        b.l.a.e.c.a.e(true, "Must set register function");
        b.l.a.e.c.a.e(registration.b != null, "Must set unregister function");
        b.l.a.e.c.a.e(registration.c != null, "Must set holder");
        b.l.a.e.e.m.l.j_2.a listenerKey = registration.c.c;
        b.l.a.e.c.a.m(listenerKey, "Key must not be null");
        b.l.a.e.e.m.l.j_2 holder;
        int methodKey;
        n1 registerMethod = new n1(registration, holder = registration.c, null, true, methodKey = registration.d);
        p1 unregisterMethod = new p1(registration, listenerKey);
        Runnable runnable = m1.h;
        b.l.a.e.c.a.m(holder.c, "Listener has already been released.");
        b.l.a.e.c.a.m(listenerKey, "Listener has already been released.");
        b.l.a.e.e.m.l.g_2 apiManager = client.j;
        b.l.a.e.o.j_2<Void> taskSource = new b.l.a.e.o.j_2<>();
        apiManager.c(taskSource, methodKey, client);
        b2 registerListenerCall = new b2(new k1(registerMethod, unregisterMethod, runnable), taskSource);
        Handler handler = apiManager.y;
        handler.sendMessage(handler.obtainMessage(8, new j1(registerListenerCall, apiManager.t.get(), client)));
        // Runs right after the registration message is posted, without waiting for registration to
        // finish.
        checkLocationSettings();
    }

    /**
     * Requests fine and coarse location together. When a rationale would be shown, the request
     * simply continues without any explanation UI.
     */
    public void requestLocationPermission(final ConsentCallback consentCallback) {
        Dexter.withActivity((Activity)this.context)
                .withPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // Consent is reported only when GPS is already on and a callback
                            // exists. Otherwise the settings client checks the settings request.
                            if (LocationHelper.this.locationManager.isProviderEnabled("gps")) {
                                if (consentCallback != null)
                                    consentCallback.onResult(true);
                            } else {
                                b.l.a.e.e.m.c_2 apiClient = LocationHelper.this.settingsClient;
                                b.l.a.e.e.m.l.t.a builder = b.l.a.e.e.m.l.t.a();
                                builder.a_4 = new b.l.a.e.i.j0(LocationHelper.this.locationSettingsRequest);
                                builder.d = 2426;
                                b.l.a.e.o.i_2 task = apiClient.c(0, builder.a());
                                task.h((Activity)LocationHelper.this.context, new LocationSuccessCallbackListener(consentCallback));
                                task.e((Activity)LocationHelper.this.context, new LocationSettingsFailureListener(LocationHelper.this));
                            }
                        } else {
                            // On any denial, a toast is shown and the location source settings
                            // open. The consent callback is not called.
                            Toast.makeText(LocationHelper.this.context, "Veuillez accorder toutes les permissions pour continuer", 1).show();
                            LocationHelper.openLocationSettings(LocationHelper.this.context);
                        }
                    }
                }).withErrorListener(DexterErrorLogger.instance).check();
    }

    public static class LocationResultReceiver extends ResultReceiver {
        public final LocationHelper helper;

        public LocationResultReceiver(Handler handler, LocationHelper helper) {
            super(handler);
            this.helper = helper;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Null bundles and bundles without the result key are dropped silently, and no
            // callback fires.
            if (resultData == null)
                return;
            if (!resultData.containsKey("com.lanridex.gartetia.RESULT_DATA_KEY"))
                return;
            // Code 0 carries a serialized response. Any other code shows a toast and reports an
            // error. onLocationFinished follows either way.
            if (resultCode == 0) {
                ReverseGeocodingResponse response = (ReverseGeocodingResponse)resultData
                        .getSerializable("com.lanridex.gartetia.RESULT_DATA_KEY");
                this.helper.callback.onAddressResolved(response);
            } else {
                Toast.makeText(this.helper.context, "Impossible de trouver votre position.", 1).show();
                this.helper.callback.onLocationError();
            }
            this.helper.callback.onLocationFinished();
        }
    }

    public interface LocationListener {
        void onAddressResolved(ReverseGeocodingResponse response);

        void onLocationError();

        void onLocationFinished();
    }

    public interface ConsentCallback {
        void onResult(boolean granted);
    }
}
