/*
 * Runs when a button is chosen in a dialog about one media item of the ad being edited. It puts a
 * loading drawable in that item's image view and then asks the API to delete the media from the
 * ad. The result goes to an ImageDeleteCallback built from the same activity, position, view and
 * media.
 */
package app.ui.listeners;

import com.bumptech.glide.Glide;

import app.api.ResultCallbackAdapter;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceActivity;
import com.lanridex.gartetia.model.Media;

import app.api.ApiClient;

public final class AnnonceImageClickListener
    implements DialogInterface.OnClickListener {
  public final AnnonceActivity activity;
  public final ImageView imageView;
  public final Media media;
  /**
   * Position handed unchanged to ImageDeleteCallback.
   */
  public final int position;

  public AnnonceImageClickListener(
      final AnnonceActivity callee, final ImageView imageView, final Media media, final int i) {
    this.activity = callee;
    this.imageView = imageView;
    this.media = media;
    this.position = i;
  }

  @Override
  public final void onClick(final DialogInterface dialog, final int p1) {
    final AnnonceActivity annonceActivity = this.activity;
    final ImageView imageView = this.imageView;
    final Media media = this.media;
    final int position = this.position;

    // The placeholder is shown before the request is queued, so the user sees progress while the
    // deletion is pending.
    Glide.with(annonceActivity).load(R.drawable.chargement).into(imageView);

    final var annonceCursor = annonceActivity.annonce;
    final var CursorId = annonceCursor.id;
    final long CursormediaId = media.getId();

    final var callback =
        new ImageDeleteCallback(annonceActivity, position, imageView, media);

    final var annonce = ApiClient.annonceApi();
    final var deleteAnnonceMedia =
        annonce.deleteAnnonceMedia(CursorId, CursormediaId);
    deleteAnnonceMedia.enqueue(new ResultCallbackAdapter<>(callback));
  }
}
