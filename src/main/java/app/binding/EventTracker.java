package app.binding;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanridex.gartetia.model.ApiResponse;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * One navigation event of the app (the screen it starts from, the screen or dialog it leads to,
 * the id of the item concerned when there is one, and the event's name), and the calls that send
 * it to the backend's app-events endpoint. Sending is fire and forget: a failure is only logged.
 */
public class EventTracker {

    /**
     * With a Gson set to exclude unmarked fields, only fields marked with Expose are sent, under
     * the JSON names given.
     */
    @Expose
    @SerializedName("from")
    public String from;

    @Expose
    @SerializedName("to")
    public String to;

    /**
     * Boxed so that it can be null for events without an item.
     */
    @Expose
    @SerializedName("item_id")
    public Long itemId;

    @Expose
    @SerializedName("event")
    public String event;

    public EventTracker(String from, String to, Long itemId, String event) {
        this.from = from;
        this.to = to;
        this.itemId = itemId;
        this.event = event;
    }

    public static void logEvent(String from, String to, Long itemId, String event) {
        // A new tracker is built for each event, and nothing keeps it after the call.
        new EventTracker(from, to, itemId, event).send();
    }

    public static void trackEvent(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }

    public static void track(String from, String to, Long itemId, String event) {
        logEvent(from, to, itemId, event);
    }

    public void send() {
        // Enqueued asynchronously, so the caller never waits for it.
        ApiClient.profileApi().sendAppEvent(this).enqueue(new Callback<ApiResponse<Boolean>>() {
            // Any response, including an error status, is ignored, so the event counts as sent.
            @Override
            public void onResponse(Call<ApiResponse<Boolean>> call, Response<ApiResponse<Boolean>> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse<Boolean>> call, Throwable t) {
                // Only a network or conversion failure is logged, as a warning with the event
                // name; the event is not retried.
                Timber.w(t, "app event %s not sent", event);
            }
        });
    }
}
