/*
 * Socket listener for incoming-message events: it logs the event, reads message_id from the first
 * argument as a JSON object and enqueues a background fetch with that id converted to a string.
 */
package app.messaging;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.service.MessageSocketClient;
import com.lanridex.gartetia.service.worker.GetMessageFromNotificationWorker;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

import timber.log.Timber;

public final class NewMessageListener implements Emitter.Listener {
    public final
    MessageSocketClient socket;

    public NewMessageListener(MessageSocketClient socket) {
                this.socket = socket;
            }

    @Override
    public final void call(Object... args) {
                Timber.tag("SOCKET").d("new message received");
                if (args != null && args.length > 0) {
                JSONObject data = (JSONObject) args[0];
                // A missing or non-integer message_id throws JSONException, which is logged, and
                // no fetch is enqueued.
                try {
                    GetMessageFromNotificationWorker.enqueueMessageFetch(Application.instance, String.valueOf(data.getInt("message_id")));
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            }
}
