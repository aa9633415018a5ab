/*
 * Applies a loaded issue to IssueMessageActivity. It stores the issue, flags the binding when the
 * current user owns it, and locks the message controls for a closed issue. It then binds the issue
 * and schedules a refresh one second later.
 */
package app.ui.listeners;

import android.os.Handler;

import com.lanridex.gartetia.activity.IssueMessageActivity;
import com.lanridex.gartetia.model.Issue;

import app.api.callback.ResultCallback;

public class IssueLoadCallback implements ResultCallback<Issue> {

    public final IssueMessageActivity activity;

    public IssueLoadCallback(IssueMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Issue result) {
        activity.issue = result;
        if (result.user.id == activity.userId) {
            activity.binding.setTag(true);
        }

        if (result.closed) {
            activity.binding.messageInput.setEnabled(false);
            activity.binding.confirmButton.setEnabled(false);
            activity.binding.sendButton.setEnabled(false);
        }
        activity.binding.setIssue(result);

        // new Handler() binds to the calling thread's looper, so this callback must run on a
        // looper thread such as the main one.
        new Handler().postDelayed(new AnnonceViewRefreshRunnable(this), 1000);
    }

    @Override
    public void onError(String errorMessage) {
        activity.binding.setIsMine(true);
    }

    @Override
    public void onLoading(boolean isLoading) {
        activity.binding.setIsOpen(false);
    }
}
