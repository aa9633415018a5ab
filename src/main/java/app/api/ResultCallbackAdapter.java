package app.api;

import com.lanridex.gartetia.model.ApiResponse;

import app.api.callback.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Retrofit callback that unpacks a single result and passes it to a ResultCallback: a successful
 * reply with an "OK" status goes to onNext with its result, anything else to onError with the
 * server's error message (or the HTTP message); onLoading follows once the call has finished,
 * with true on success and false on failure (as ListCallback does); failures are also logged.
 * util.CallbackFactory.toCallback hands out one of these. A null view means the result is not observed.
 */
public class ResultCallbackAdapter<T> implements Callback<ApiResponse<T>> {

    public final ResultCallback<T> view;

    public ResultCallbackAdapter(ResultCallback<T> view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        if (view == null) {
            return;
        }
        ApiResponse<T> body = response.body();
        // HTTP success alone is not enough: the body must exist and carry status "OK". For
        // example, a 200 whose status is "ERROR" goes to onError.
        boolean success = response.isSuccessful() && body != null && "OK".equals(body.status);
        if (success) {
            view.onNext(body.result);
        } else {
            // The server's message comes first; with no body or no message, the HTTP reason phrase
            // is passed.
            view.onError(body != null && body.errorMessage != null ? body.errorMessage : response.message());
        }
        // Called after onNext or onError, so the view already has its data or error when loading
        // ends.
        view.onLoading(success);
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        // Logged before the null check, so failures are recorded even when nobody observes the
        // result.
        Timber.e(t);
        if (view == null) {
            return;
        }
        view.onError(t.getMessage());
        view.onLoading(false);
    }
}
