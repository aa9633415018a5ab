/*
 * Runs when the dialog button is pressed. It shows a progress dialog first, then enqueues an
 * asynchronous closeIssue request for the activity's issueId with the flag set to true. The
 * outcome goes to an IssueCloseCallback wrapped in ResultCallbackAdapter.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import android.content.DialogInterface;

import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.activity.IssueMessageActivity;

public final class IssueConfirmClickListener implements DialogInterface.OnClickListener {

    public final IssueMessageActivity issueMessageActivity;

    public IssueConfirmClickListener(IssueMessageActivity issueMessageActivity) {
        this.issueMessageActivity = issueMessageActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IssueMessageActivity issueMessageActivity = this.issueMessageActivity;
        // The progress dialog is created before the request is sent and handed to the callback, so
        // it stays on screen after this method returns. The dialog and button arguments are
        // ignored.
        ProgressDialog progressDialog = ProgressDialog.showDialog(issueMessageActivity.getSupportFragmentManager());
        long issueID = issueMessageActivity.issueId;
        ApiClient.shopApi().closeIssue(issueID, true).enqueue(new ResultCallbackAdapter<>(new IssueCloseCallback(issueMessageActivity, progressDialog)));
    }

}
