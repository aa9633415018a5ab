/*
 * Builds a one-image preview list from the tapped message's image URL and hands it to
 * ImagePreviewerActivity through intent extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.lanridex.gartetia.activity.ImagePreviewerActivity;
import com.lanridex.gartetia.activity.MessageActivity;
import com.lanridex.gartetia.model.MessageItem;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;

import app.binding.ImageData;

/**
 * Message tap on the chat screen: a picture message opens in the fullscreen previewer; other
 * messages do nothing.
 */
public final class MessageActivityListener implements MessagesListAdapter.OnMessageClickListener<MessageItem> {
    public final MessageActivity activity;

    public MessageActivityListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageClick(MessageItem message) {
        String imageUrl = message.getImageUrl();
        // TextUtils.isEmpty is true for both null and empty strings, so messages without an image
        // return here.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ArrayList<ImageData> images = new ArrayList<>();
        images.add(new ImageData(imageUrl));
        Intent intent = new Intent(activity, ImagePreviewerActivity.class);
        // The previewer receives a list holding a single ImageData, so current_Position 0 selects
        // that image.
        intent.putExtra("current_Position", 0);
        intent.putExtra("list_data", images);
        activity.startActivity(intent);
    }
}
