/*
 * Loads a chat image path into an ImageView through ImageLoader, passing true as the third
 * argument.
 */
package app.ui.listeners;

import android.widget.ImageView;

import com.lanridex.gartetia.activity.MessageActivity;

import app.binding.ImageLoader;

public final class MessageImageLoader {
  public final MessageActivity activity;

  public MessageImageLoader(final MessageActivity callee) {
    this.activity = callee;
  }

  /**
   * replaceAll reads the prefix as a regex, and here it matches literally; every occurrence is
   * removed, not only the leading one.
   */
  public final void loadImage(
      final ImageView imageView, final String path, final Object obj) {
    // local files carry a "//local//" prefix that is stripped before loading
    ImageLoader.load(imageView, path.startsWith("//local//") ? path.replaceAll("//local//", "") : path, true);
  }
}
