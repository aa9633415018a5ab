package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.IssuesListActivity;

/**
 * Click listener that makes its IssuesListActivity load its issues again through loadIssues; the
 * clicked view is not read.
 */
public final class IssuesListBackClickListener implements View.OnClickListener {
  public final IssuesListActivity activity;

  public IssuesListBackClickListener(final IssuesListActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    activity.loadIssues();
  }
}
