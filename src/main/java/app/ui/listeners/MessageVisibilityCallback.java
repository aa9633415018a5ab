/*
 * Animation-end callback for MessageActivity that makes the message input visible and fully opaque
 * once the animation finishes.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.AnimationEndCallback;
import com.lanridex.gartetia.activity.MessageActivity;

public final class MessageVisibilityCallback implements AnimationEndCallback {

    private final MessageActivity activity;

    public MessageVisibilityCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.binding.messageInput.setVisibility(View.VISIBLE);
        // Alpha is forced to 1, so the input is opaque whatever alpha it had before.
        activity.binding.messageInput.setAlpha(1);
    }
}
