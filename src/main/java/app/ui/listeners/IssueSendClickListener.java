/*
 * Sends the typed message for the current issue through the shop API, and MessageSendCallback
 * handles the reply.
 */
package app.ui.listeners;

import app.api.ResultCallbackAdapter;

import android.view.View;

import com.lanridex.gartetia.activity.IssueMessageActivity;

import app.api.ApiClient;

public final class IssueSendClickListener implements View.OnClickListener {

    public final IssueMessageActivity activity;

    public IssueSendClickListener(IssueMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The isOwner flag is raised before the request, and MessageSendCallback.onLoading sets it
        // back to false.
        activity.binding.setIsOwner(true);
        long issueId = activity.issueId;
        // The text is sent as typed, with no check for empty input.
        String message = activity.binding.messageInput.getText().toString();
        MessageSendCallback callback = new MessageSendCallback(activity);
        ApiClient.shopApi().addIssueMessage(issueId, message).enqueue(new ResultCallbackAdapter<>(callback));
    }
}
