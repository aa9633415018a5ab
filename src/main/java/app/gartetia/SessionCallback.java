/*
 * Handles the reply to a request whose body carries a Long result. When the HTTP call succeeds and
 * the body reports an OK status, it stores that result as "session_id" and removes
 * "session_close_time". Any other reply, and any transport failure, leaves the preferences
 * unchanged.
 */
package app.gartetia;

import app.binding.PreferenceHelper;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionCallback implements Callback<ApiResponse<Long>> {

    public final PreferenceHelper sessionPrefs;

    public SessionCallback(Application application, PreferenceHelper prefs) {
        this.sessionPrefs = prefs;
    }

    @Override
    public void onResponse(Call<ApiResponse<Long>> call, Response<ApiResponse<Long>> response) {
        if(response.isSuccessful()) {
            ApiResponse<Long> body = response.body();
            // A null body is possible even on a successful status, so it is checked before
            // isStatusOk.
            if(body != null && body.isStatusOk()) {
                sessionPrefs.putLong("session_id", response.body().result);
                sessionPrefs.remove("session_close_time");
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<Long>> call, Throwable t) {

    }
}
