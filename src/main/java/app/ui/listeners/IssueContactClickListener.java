package app.ui.listeners;

import android.view.View;

import app.ui.databinding.ActivityIssueMessageBinding;
import app.ui.util.AppUtils;
import com.lanridex.gartetia.activity.IssueMessageActivity;

/**
 * Clicking the contact header folds or unfolds the binding's content layout and flips its toggle
 * icon, the same action as the call header.
 */
public final class IssueContactClickListener implements View.OnClickListener {
    public final IssueMessageActivity activity;

    public IssueContactClickListener(IssueMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityIssueMessageBinding binding = activity.binding;
        AppUtils.toggleExpand(binding.contentLayout, binding.toggleIcon);
    }
}
