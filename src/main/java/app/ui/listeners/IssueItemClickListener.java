/*
 * Opens the message screen of the issue at a tapped list position, logging an analytics event
 * first.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.activity.IssueMessageActivity;
import com.lanridex.gartetia.activity.IssuesListActivity;
import com.lanridex.gartetia.model.Issue;

import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;

public final class IssueItemClickListener
    implements BaseBindingAdapter.PositionListener {
  public final IssuesListActivity activity;

  public IssueItemClickListener(final IssuesListActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onPositionChanged(final int pos) {
    final IssuesListActivity issuesListActivity = this.activity;

    EventTracker.logEvent(
            IssuesListActivity.class.getSimpleName(),
            IssueMessageActivity.class.getSimpleName(),
            null,
            "show_complaint_item_of_list_activity");

    // The position indexes the activity's issues list directly, so it must match that list or get
    // throws.
    final Issue issue = issuesListActivity.issues.get(pos);
    Intent intent = new Intent(issuesListActivity, IssueMessageActivity.class);
    // Only the issue id is sent, under the extra key issue.
    intent = intent.putExtra("issue", issue.id);
    issuesListActivity.startActivity(intent);

  }
}
