/*
 * Opens the profile of an ad's author from the detail screen. It does nothing while the ad or its
 * user is missing, and shows a wait message while the activity is still loading. Otherwise it logs
 * an analytics event and launches the activity's loginLauncher with the author.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.model.Annonce;

import app.binding.EventTracker;
import app.binding.UiUtils;

public final class AuthorProfileClickListener
    implements View.OnClickListener {
  public final AnnonceDetailActivity activity;

  public AuthorProfileClickListener(final AnnonceDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final AnnonceDetailActivity annonceDetailActivity = this.activity;
    Annonce annonce = annonceDetailActivity.annonce;

    // Covers a tap before the ad has loaded, since both the event and the launch read fields of
    // the ad.
    if (annonce == null || annonce.user == null) {
      return;
    }

    if (annonceDetailActivity.isLoading)
      UiUtils.showToast(annonceDetailActivity, "Veuillez patienter pendant le chargment....");
    else {
      EventTracker.logEvent(
              AnnonceDetailActivity.class.getSimpleName(),
              UserProfilActivity.class.getSimpleName(),
              annonceDetailActivity.annonce.id,
              "show_author_of_ad_profil");

      // The ad is read from the activity again after logging, so the launch uses the ad the
      // activity holds at that moment.
      annonce = annonceDetailActivity.annonce;
      final var annonceCursor = annonce.user;
      annonceDetailActivity.loginLauncher.launch(annonceCursor);
    }
  }
}
