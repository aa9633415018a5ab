package app.api.callback;

import android.content.Context;

/**
 * Keeps the context; SendCallback is a marker interface that MessageDialogObserver casts.
 */
public class MessageSender {

    public final Context context;

    public MessageSender(Context context) {
        this.context = context;
    }

    public interface SendCallback {
    }
}
