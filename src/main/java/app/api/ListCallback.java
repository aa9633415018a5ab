/*
 * Adapts a Retrofit list response to a BaseNetworkCall view and reports success or failure through
 * the view's callbacks in a fixed order. On success a null result is replaced with an empty list.
 * When the view says it is loaded, the response is also stored in the shared
 * ApiClient.responseCache under the view's requestId.
 */
package app.api;

import com.lanridex.gartetia.model.ApiResponse;

import app.api.callback.BaseNetworkCall;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class ListCallback<T> implements Callback<ApiResponse<List<T>>> {

    public final BaseNetworkCall<T> view;

    public ListCallback(BaseNetworkCall<T> view) {
        this.view = view;
    }


    @Override
    public void onResponse(Call<ApiResponse<List<T>>> call, Response<ApiResponse<List<T>>> response) {
        final ApiResponse<List<T>> body = response.body();
        if (body != null && response.isSuccessful()) {
            if (body.result == null)
                body.result = new ArrayList<>();


            if (view.isLoaded()) {
                String requestId = view.requestId;
                ApiResponse cached = response.body();
                LinkedHashMap<String, ApiResponse> responses = ApiClient.responseCache;
                // Garde le cache limité en retirant l'entrée la plus ancienne
                if (responses.size() > 10) {
                    // A LinkedHashMap iterates in insertion order, so the first key is the oldest.
                    // Removal runs before the put, so the cache peaks at 11 entries: 11 drops to
                    // 10, then the put brings it back to 11.
                    responses.remove(responses.keySet().iterator().next());
                }
                responses.put(requestId, cached);
            }

            view.onSuccess(body.result);
            view.onSuccessWithMessage(body.result, view.requestId);
            view.onLoading(true);
            view.onStatus(true, view.requestId);
        } else {
            // This is the HTTP status message of the raw response, not an error read from the
            // body.
            view.onError(response.raw().message());
            view.onLoading(false);
            view.onStatus(false, view.requestId);
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<List<T>>> call, Throwable t) {
        Timber.e(t, "toList");
        view.onError(t.getMessage());
        view.onLoading(false);
        view.onStatus(false, view.requestId);
    }
}
