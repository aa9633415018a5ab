/*
 * Opens the user search results for the current keyword from the search result screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.SearchResultActivity;
import com.lanridex.gartetia.activity.UserListSearchResultActivity;

import java.util.Objects;

public final class SearchResultClickListener implements View.OnClickListener {
  public final SearchResultActivity activity;

  public SearchResultClickListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Objects.requireNonNull(activity);
    Intent nIntent = new Intent(activity, UserListSearchResultActivity.class);
    // Passes the keyword the activity holds at click time under the "keyword" extra, which the
    // target activity must read by that key.
    nIntent.putExtra("keyword", activity.keyword);
    activity.startActivity(nIntent);
  }
}
