package app.api.callback;

import com.lanridex.gartetia.model.MessageDialog;

import app.viewmodel.DialogActionCallback;

/**
 * Passes the dialog result to the listener, which must also implement DialogActionCallback.
 */
public class MessageDialogObserver extends BaseObserver {
    public final MessageSender.SendCallback listener;

    public MessageDialogObserver(MessageSender sender, MessageSender.SendCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Object o) {
        MessageDialog dialog = (MessageDialog) o;
        if (listener != null)
            ((DialogActionCallback) listener).onDialogResult(true, dialog);
    }

    @Override
    public void onError(String message) {
        if (listener != null)
            ((DialogActionCallback) listener).onDialogResult(false, null);
    }

}
