package app.ui.listeners;

import android.view.View;

import app.ui.databinding.ActivityIssueMessageBinding;
import app.ui.util.AppUtils;
import com.lanridex.gartetia.activity.IssueMessageActivity;

public final class IssueCallClickListener implements View.OnClickListener {
    public final IssueMessageActivity activity;

    public IssueCallClickListener(IssueMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Same expand toggle as the contact header.
     */
    @Override
    public final void onClick(View v) {
        ActivityIssueMessageBinding binding = activity.binding;
        AppUtils.toggleExpand(binding.contentLayout, binding.toggleIcon);
    }
}
