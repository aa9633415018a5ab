package app.ui.listeners;

import com.lanridex.gartetia.activity.MessageActivity;

import b.h.a.f_2;

/**
 * Callback of type f_2 bound to a MessageActivity.
 */
public final class MessageActivityCallback implements f_2 {
  public final MessageActivity activity;

  public MessageActivityCallback(final MessageActivity callee) {
    this.activity = callee;
  }
}
