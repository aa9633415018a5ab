/*
 * Reports the outcome of a dialog request to an optional SendCallback. Success passes true with
 * the received MessageDialog; failure passes false and null.
 */
package app.api.callback;

import com.lanridex.gartetia.model.MessageDialog;

/**
 * Passes the dialog result to the listener.
 */
public class MessageDialogObserver extends BaseObserver {
    public final MessageSender.SendCallback listener;

    public MessageDialogObserver(MessageSender sender, MessageSender.SendCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Object o) {
        MessageDialog dialog = (MessageDialog) o;
        // A null listener makes both callbacks silent.
        if (listener != null)
            listener.onDialogResult(true, dialog);
    }

    @Override
    public void onError(String message) {
        if (listener != null)
            listener.onDialogResult(false, null);
    }

}
