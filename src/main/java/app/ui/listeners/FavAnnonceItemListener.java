/*
 * Opens the detail screen of the favourite ad found at the given adapter position.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.FavAnnonceActivity;

import app.ui.adapter.BaseBindingAdapter;

public final class FavAnnonceItemListener
    implements BaseBindingAdapter.PositionListener {
  public final FavAnnonceActivity activity;

  public FavAnnonceItemListener(final FavAnnonceActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onPositionChanged(final int p) {
    final FavAnnonceActivity favAnnonceActivity = this.activity;
    // The position indexes the activity's annonces list directly, so it must match that list or
    // get throws.
    favAnnonceActivity.startActivity(
        AnnonceDetailActivity.newIntentById(favAnnonceActivity, favAnnonceActivity.annonces.get(p).id));
  }
}
