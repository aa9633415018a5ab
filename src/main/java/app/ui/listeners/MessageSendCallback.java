/*
 * Handles the reply to sending an issue message: the returned message is appended to the
 * conversation list and the input is cleared, while a failure shows a toast.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.IssueMessageActivity;
import com.lanridex.gartetia.model.MessageIssue;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.ui.adapter.IssueMessageAdapter;

public class MessageSendCallback implements ResultCallback<MessageIssue> {

    public final IssueMessageActivity activity;

    public MessageSendCallback(IssueMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MessageIssue result) {
        IssueMessageAdapter adapter = activity.messageAdapter;
        // The adapter's list is changed in place, so the notify call after it is what makes the
        // new row appear.
        adapter.messages.add(result);
        // The index passed is that of the inserted item, the last in the list.
        adapter.notifyItemInserted(adapter.messages.size() - 1);
        activity.binding.messageInput.setText("");
    }

    @Override
    public void onError(String errorMessage) {
        UiUtils.showToast(activity,"Erreur d'envoi du message");
    }

    @Override
    public void onLoading(boolean isLoading) {
        // Resets the isOwner flag that IssueSendClickListener raises before sending, whatever the
        // isLoading value.
        activity.binding.setIsOwner(false);
    }
}
