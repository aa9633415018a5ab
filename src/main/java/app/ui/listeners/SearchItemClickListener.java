/*
 * Opens the detail screen of a tapped recent search result, logging an analytics event that
 * carries the ad id.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.SearchActivity;

import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;

public final class SearchItemClickListener
    implements BaseBindingAdapter.PositionListener {
  public final SearchActivity activity;

  public SearchItemClickListener(final SearchActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onPositionChanged(final int p) {
    final SearchActivity searchActivity = this.activity;

    EventTracker.logEvent(
            SearchActivity.class.getSimpleName(),
            AnnonceDetailActivity.class.getSimpleName(),
            searchActivity.recentAnnonces.get(p).id,
            "show_detail_of_ad");

    Intent intent = new Intent(searchActivity, AnnonceDetailActivity.class);
    // The id is sent in the _annonce_id extra; the position indexes recentAnnonces, so it must
    // match the list the adapter shows.
    intent = intent.putExtra("_annonce_id", searchActivity.recentAnnonces.get(p).id);

    searchActivity.startActivity(intent);
  }
}
