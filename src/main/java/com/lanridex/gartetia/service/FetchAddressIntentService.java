/*
 * Reverse-geocodes a location passed in the intent through a LocationIQ endpoint and returns the
 * outcome through the caller's ResultReceiver. onHandleIntent stores the receiver, builds the
 * query and enqueues the call. The asynchronous callback then calls sendResult with code 0 and the
 * parsed response, or with code 1 and null.
 */
package com.lanridex.gartetia.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.api.ApiClient;

import com.lanridex.gartetia.model.ReverseGeocodingResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FetchAddressIntentService extends IntentService {
    public static final String serviceName = FetchAddressIntentService.class.getSimpleName();

    public ResultReceiver receiver;

    public FetchAddressIntentService() {
        super(serviceName);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) return;
        // Kept in a field because sendResult reads it from the service when the callback fires,
        // after this method has returned.
        receiver = intent.getParcelableExtra("com.lanridex.gartetia.RECEIVER");
        Location location = intent.getParcelableExtra("com.lanridex.gartetia.LOCATION_DATA_EXTRA");
        // A missing location extra makes getLatitude throw; the general catch only logs it, so the
        // receiver gets no result at all.
        try {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            Map<String, String> params = new HashMap<>();
            // Results are requested as JSON, in French, and limited to the country code cg.
            params.put("format", "json");
            params.put("accept-language", "fr");
            params.put("countrycodes", "cg");
            params.put("key", "YOUR_LOCATIONIQ_API_KEY");
            params.put("lat", String.valueOf(latitude));
            params.put("lon", String.valueOf(longitude));

            // The endpoint URL is passed to reverseGeocode as an argument together with the query
            // map.
            ApiClient.profileApi()
                    .reverseGeocode("https://eu1.locationiq.com/v1/reverse.php", params)
                    .enqueue(new Callback<ReverseGeocodingResponse>() {
                        @Override
                        public void onResponse(Call<ReverseGeocodingResponse> call, Response<ReverseGeocodingResponse> response) {
                            // An unsuccessful HTTP status and an empty body both count as failure
                            // and send code 1.
                            if (response.isSuccessful() && response.body() != null) {
                                sendResult(FetchAddressIntentService.this, 0, response.body());
                            } else {
                                sendResult(FetchAddressIntentService.this, 1, null);
                            }
                        }

                        @Override
                        public void onFailure(Call<ReverseGeocodingResponse> call, Throwable throwable) {
                            Timber.d(throwable);
                            sendResult(FetchAddressIntentService.this, 1, null);
                        }
                    });
        } catch (IllegalArgumentException e) {
            Timber.d(e);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Puts the response, or null on failure, under RESULT_DATA_KEY and sends it with the code; it
     * relies on onHandleIntent having set receiver.
     */
    public static void sendResult(FetchAddressIntentService service, int resultCode, ReverseGeocodingResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.lanridex.gartetia.RESULT_DATA_KEY", response);
        service.receiver.send(resultCode, bundle);
    }
}
