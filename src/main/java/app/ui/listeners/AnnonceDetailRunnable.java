/*
 * Loads the annonces related to the one shown in the detail activity, sending the request in the
 * background and passing the returned list through a ListCallback into AnnonceListCallback.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

import app.api.ApiClient;
import app.api.ListCallback;

public final class AnnonceDetailRunnable implements Runnable {
  public final AnnonceDetailActivity activity;

  public AnnonceDetailRunnable(AnnonceDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    AnnonceDetailActivity activity = this.activity;
    // The id is read when run executes, not when the runnable is built, so it is the id of
    // whatever annonce the activity holds at that moment.
    long id = activity.annonce.id;
    AnnonceListCallback callback = new AnnonceListCallback(activity);
    ApiClient.annonceApi().getRelatedAnnonces(id).enqueue(new ListCallback(callback));
  }
}
