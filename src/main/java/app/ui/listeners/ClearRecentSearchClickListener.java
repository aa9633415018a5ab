/*
 * Clears the recent ad searches kept for SearchActivity. It logs an analytics event and then
 * overwrites the recent_annonces preference with the JSON of an empty list.
 */
package app.ui.listeners;

import android.view.View;

import com.google.gson.Gson;
import com.lanridex.gartetia.activity.SearchActivity;

import java.util.ArrayList;

import app.binding.EventTracker;
import app.binding.PreferenceHelper;

public final class ClearRecentSearchClickListener implements View.OnClickListener {
  public final SearchActivity activity;

  public ClearRecentSearchClickListener(final SearchActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final SearchActivity searchActivity = this.activity;

    EventTracker.logEvent(SearchActivity.class.getSimpleName(), "clear_search", null, "clear_recent_search_ad");

    final PreferenceHelper prefs = PreferenceHelper.getInstance(searchActivity);
    final ArrayList recentAds = new ArrayList<>();
    // Gson writes the empty list as an empty JSON array, so the key keeps a valid list instead of
    // being removed; the list shown on screen is not changed here.
    prefs.putString("recent_annonces", new Gson().toJson(recentAds));
  }
}
