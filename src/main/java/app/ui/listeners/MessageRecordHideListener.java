/*
 * Animation end callback that sets the chat screen's record button to GONE, so it takes no layout
 * space once the animation finishes.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.AnimationEndCallback;
import com.lanridex.gartetia.activity.MessageActivity;

public final class MessageRecordHideListener implements AnimationEndCallback {
    public final MessageActivity activity;

    public MessageRecordHideListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.binding.recordButton.setVisibility(View.GONE);
    }
}
