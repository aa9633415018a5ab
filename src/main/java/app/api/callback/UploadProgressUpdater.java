/*
 * Mirrors upload progress on a MessageItem. Each progress callback stores the latest value and
 * notifies the item, and completion resets progress to null instead of storing a final count.
 */
package app.api.callback;

import com.lanridex.gartetia.model.MessageItem;

import app.api.ProgressRequestBody;

public class UploadProgressUpdater implements ProgressRequestBody.ProgressListener {
    public final MessageItem item;

    public UploadProgressUpdater(MessageSender sender, MessageItem item) {
        this.item = item;
    }

    @Override
    public void onProgress(int progress, int total) {
        item.progress = progress;
        item.notifyChange();
    }

    @Override
    public void onComplete(int total) {
        item.progress = null;
        item.notifyChange();
    }
}
