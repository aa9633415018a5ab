package app.ui.listeners;

import android.content.DialogInterface;

import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

/**
 * Dialog button listener that ends the promotion of the ad in UserAnnonceDetailActivity, whichever
 * button or dialog triggered it.
 */
public final class UserAnnonceRemoveClickListener
    implements DialogInterface.OnClickListener {
  public final UserAnnonceDetailActivity activity;

  public UserAnnonceRemoveClickListener(final UserAnnonceDetailActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final DialogInterface p1, final int p2) {
    this.activity.endPromotion();
  }
}
