package app.api.callback;

import android.content.Context;

import com.lanridex.gartetia.model.MessageDialog;

/**
 * Keeps the context; SendCallback receives the result of a dialog action.
 */
public class MessageSender {

    public final Context context;

    public MessageSender(Context context) {
        this.context = context;
    }

    public interface SendCallback {
        void onDialogResult(boolean success, MessageDialog dialog);
    }
}
