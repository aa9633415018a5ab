/*
 * Runs the same UiUtils.toggleExpand call on the issue message screen's send button and content
 * layout as the call listener, so both clicks toggle one shared state.
 */
package app.ui.listeners;

import android.view.View;

import app.binding.UiUtils;
import com.lanridex.gartetia.activity.IssueMessageActivity;

public final class IssueContactClickListener implements View.OnClickListener {
    public final IssueMessageActivity activity;

    public IssueContactClickListener(IssueMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UiUtils.toggleExpand(activity.binding.sendButton, activity.binding.contentLayout);
    }
}
