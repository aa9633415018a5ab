package app.ui.listeners;

import android.view.View;

/**
 * Click listener that makes the given BaseListActivity load its ads again through loadAnnonces;
 * the clicked view is not read.
 */
public final class FavAnnonceRetryClickListener
    implements View.OnClickListener {
  public final BaseListActivity activity;

  public FavAnnonceRetryClickListener(final BaseListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View p1) {
    activity.loadAnnonces();
  }
}
