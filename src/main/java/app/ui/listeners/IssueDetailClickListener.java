/*
 * Shows the loaded issue in an IssueDetailFragment sheet, or a snackbar when no issue has been
 * loaded yet.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.activity.IssueMessageActivity;
import com.lanridex.gartetia.model.Issue;

import app.binding.UiUtils;
import app.ui.dialog.IssueDetailFragment;

public final class IssueDetailClickListener implements View.OnClickListener {

    public final IssueMessageActivity activity;

    public IssueDetailClickListener(IssueMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Issue issue = activity.issue;
        // activity.issue is set by IssueLoadCallback.onNext, so it stays null until the issue
        // request succeeds.
        if (issue == null) {
            UiUtils.showSnackbar(view, "Impossible de voir les d\u00e9tail de la plainte");
        } else {
            Bundle bundle = new Bundle();
            // The fragment reads the issue from its arguments under the serializable key "issue".
            bundle.putSerializable("issue", issue);
            IssueDetailFragment fragment = new IssueDetailFragment();
            fragment.setArguments(bundle);
            fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
        }
    }
}
