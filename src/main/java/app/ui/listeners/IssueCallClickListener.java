/*
 * Toggles the expansion of the send button and content layout on the issue message screen through
 * UiUtils.toggleExpand; the contact listener makes the same call.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.UiUtils;
import com.lanridex.gartetia.activity.IssueMessageActivity;

public final class IssueCallClickListener implements View.OnClickListener {
    public final IssueMessageActivity activity;

    public IssueCallClickListener(IssueMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UiUtils.toggleExpand(activity.binding.sendButton, activity.binding.contentLayout);
    }
}
