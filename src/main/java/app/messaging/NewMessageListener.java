package app.messaging;

import com.lanridex.gartetia.service.MessageSocketClient;

import j.d.c.a.a_2;

import org.json.JSONObject;

public final class NewMessageListener implements a_2 {
    public final
    MessageSocketClient socket;

    public NewMessageListener(MessageSocketClient socket) {
                this.socket = socket;
            }

    @Override
    public final void a(Object[] args) {
                r.a.a.a("SOCKET").a("new message received");
                if (args != null && args.length > 0) {
                // The cast assumes the first argument is a JSONObject; any other type throws
                // outside the try block.
                JSONObject data = (JSONObject) args[0];
                try {
                    // A missing or non-integer message_id also lands in the catch below.
                    data.getInt("message_id");
                    // handling of the received message always ends here; the error is logged below
                    throw null;
                } catch (Exception e) {
                    r.a.a.d.d(e);
                }
            }
            }
}
