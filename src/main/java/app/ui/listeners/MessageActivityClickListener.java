package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.MessageActivity;

/**
 * Click listener that makes its MessageActivity load messages again through loadMessages; the
 * clicked view is not read.
 */
public final class MessageActivityClickListener implements View.OnClickListener {
  public final MessageActivity activity;

  public MessageActivityClickListener(final MessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View p1) {
    activity.loadMessages();
  }
}
