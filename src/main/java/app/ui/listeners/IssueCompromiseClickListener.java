/*
 * Asks for confirmation before recording that a compromise was found for an issue. The no button
 * uses the shared IssueDismissClickListener instance, and the yes button uses an
 * IssueConfirmClickListener bound to the activity.
 */
package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.IssueMessageActivity;

public final class IssueCompromiseClickListener implements View.OnClickListener {
  public final IssueMessageActivity activity;

  public IssueCompromiseClickListener(final IssueMessageActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final IssueMessageActivity issueMessageActivity = this.activity;

    final AlertDialog.Builder builder = new AlertDialog.Builder(issueMessageActivity)
        .setMessage("Avez - vous vraiment trouver un compromis pour cette issue ?");
    // The choice is handled only by those listeners, once the user presses a button.
    builder
        .setNegativeButton(R.string.non, IssueDismissClickListener.INSTANCE)
        .setPositiveButton(R.string.oui, new IssueConfirmClickListener(issueMessageActivity))
        .show();
  }
}
