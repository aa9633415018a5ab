/*
 * Opens the help center on the send_offer_to_user topic, but only for the owner of the ad and only
 * when the ad has at least one offer.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.HelpCenterActivity;

public final class OfferHelpClickListener implements View.OnClickListener {
  public final AnnonceDetailActivity activity;

  public OfferHelpClickListener(final AnnonceDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final AnnonceDetailActivity annonceDetailActivity = this.activity;
    final var liststate = annonceDetailActivity.annonceBinding.mIsOwned;

    // Non-owners, and ads with no offers, get no feedback at all.
    if (!liststate || annonceDetailActivity.annonce.offers.isEmpty()) return;

    annonceDetailActivity.startActivity(
        HelpCenterActivity.newIntent(annonceDetailActivity, "send_offer_to_user"));
  }
}
