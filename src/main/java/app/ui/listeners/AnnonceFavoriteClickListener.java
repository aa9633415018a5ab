/*
 * Handles taps on the like button of an ad detail screen. A guest has the toggle reset and is sent
 * to registration. A logged-in user starts an asynchronous like request for the current ad, and
 * its result is passed to an AnnonceLikeCallback.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.RegisterActivity;
import com.lanridex.gartetia.model.Annonce;

import app.api.ApiClient;
import app.api.AnnonceApi;

public final class AnnonceFavoriteClickListener implements View.OnClickListener {
  public final AnnonceDetailActivity activity;

  public AnnonceFavoriteClickListener(final AnnonceDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final AnnonceDetailActivity annonceDetailActivity = this.activity;

    if (!Application.isLoggedIn()) {
      // The button has already switched to checked by the time onClick runs, so it is unchecked
      // again because a guest's like is never sent.
      annonceDetailActivity.annonceBinding.likeButton.setChecked(false);
      annonceDetailActivity.startActivity(
          new Intent(annonceDetailActivity, RegisterActivity.class));
    } else {
      // The button stays disabled while the request is in flight, so repeated taps cannot queue
      // overlapping likes; nothing here enables it again.
      annonceDetailActivity.annonceBinding.likeButton.setEnabled(false);
      final Annonce annonce = annonceDetailActivity.annonce;
      final var id = annonce.id;

      final var callback = new AnnonceLikeCallback(annonceDetailActivity);

      final AnnonceApi annonceApi = ApiClient.getPublicRetrofit().create(AnnonceApi.class);
      final var likeAnnonce = annonceApi.likeAnnonce(id);

      likeAnnonce.enqueue(new ResultCallbackAdapter<>(callback));
    }
  }
}
