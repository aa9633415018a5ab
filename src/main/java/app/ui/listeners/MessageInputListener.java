package app.ui.listeners;

import android.Manifest;

import com.karumi.dexter.Dexter;
import com.lanridex.gartetia.activity.MessageActivity;
import com.stfalcon.chatkit.messages.MessageInput;

/**
 * Input callbacks of the chat screen: a submitted text is sent as an outgoing message, and the
 * attachment button asks for the camera and storage permissions before the picture picker opens.
 */
public final class MessageInputListener implements MessageInput.InputListener, MessageInput.AttachmentsListener {
    public final MessageActivity activity;

    public MessageInputListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        activity.addOutgoingItem(input.toString(), null, false);
        return true;
    }

    @Override
    public void onAddAttachments() {
        Dexter.withContext(activity)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MessageRecordPermissionListener(activity))
                .check();
    }
}
