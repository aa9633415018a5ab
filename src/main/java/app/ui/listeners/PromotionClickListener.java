/*
 * Logs an analytics event and opens the promotion dialog for the ad shown in
 * UserAnnonceDetailActivity, using the activity's support fragment manager.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

import app.binding.EventTracker;
import app.ui.dialog.PromotionDialog;

public final class PromotionClickListener implements View.OnClickListener {
  public final UserAnnonceDetailActivity activity;

  public PromotionClickListener(final UserAnnonceDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final UserAnnonceDetailActivity userAnnonceDetailActivity = this.activity;

    EventTracker.logEvent(
            UserAnnonceDetailActivity.class.getSimpleName(),
            PromotionDialog.class.getSimpleName(),
            userAnnonceDetailActivity.annonce.id,
            "put_ad_in_promotion");

    final var annonce = userAnnonceDetailActivity.annonce;
    final var fragmentManager = userAnnonceDetailActivity.getSupportFragmentManager();

    // The ad is read from the activity when the click happens, so it must already be loaded, or
    // the id lookup in the event above throws.
    PromotionDialog.show(annonce, fragmentManager);
  }
}
