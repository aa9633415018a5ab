/*
 * Updates a locally shown MessageItem when its send request finishes. On success it clears the
 * upload and error flags, copies the voice path and the returned media, and posts a
 * MessageDialogArg with the returned message to the default EventBus. On error it clears
 * uploading, marks the item failed and sets it as read.
 */
package app.api.callback;

import com.lanridex.gartetia.model.MessageItem;

import app.ui.extras.MessageDialogArg;

import org.greenrobot.eventbus.EventBus;

public class MessageItemObserver extends BaseObserver {
    public final MessageItem item;
    public final String voicePath;

    public MessageItemObserver(MessageSender sender, MessageItem item, String voicePath) {
        this.item = item;
        this.voicePath = voicePath;
    }

    @Override
    public void onNext(Object o) {
        MessageItem messageItem = (MessageItem) o;
        item.voicePath = voicePath;
        item.uploading = false;
        item.notifyChange();
        item.hasError = false;
        item.notifyChange();
        item.media = messageItem.media;

        EventBus.getDefault().post(new MessageDialogArg(messageItem.message));

    }

    @Override
    public void onError(String message) {
        item.uploading = false;
        item.notifyChange();
        item.hasError = true;
        item.notifyChange();
        item.readed = true;
    }

    @Override
    public void onLoading(boolean loaded) {
        // Any loading signal, true or false, clears the uploading flag.
        item.uploading = false;
        item.notifyChange();
    }
}
