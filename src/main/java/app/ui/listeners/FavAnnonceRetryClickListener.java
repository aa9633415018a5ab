package app.ui.listeners;

import android.view.View;

/**
 * Runs the host's retry when clicked.
 */
public final class FavAnnonceRetryClickListener
    implements View.OnClickListener {
  public final BaseListActivity.BaseListActivityHost host;

  public FavAnnonceRetryClickListener(final BaseListActivity.BaseListActivityHost callee) {
    this.host = callee;
  }

  @Override
  public final void onClick(final View p1) {
    host.outer.retry();
  }
}
