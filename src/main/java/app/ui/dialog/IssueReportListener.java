/*
 * Click handler that moves from the issue screen to IssueMessageActivity, passing the fragment's
 * issueId as the "issue" extra.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.IssueMessageActivity;

import java.util.Objects;

public final class IssueReportListener implements View.OnClickListener {
    public final IssueSendDialogFragment fragment;

    public IssueReportListener(IssueSendDialogFragment issueSendDialogFragment) {
        this.fragment = issueSendDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IssueSendDialogFragment issueSendDialogFragment = this.fragment;
        Objects.requireNonNull(issueSendDialogFragment);
        Intent intent = new Intent(issueSendDialogFragment.requireContext(), IssueMessageActivity.class);
        intent.putExtra("issue", issueSendDialogFragment.issueId);
        // The new activity is started before the host finishes, so pressing back from the message
        // screen does not return to this finished screen.
        issueSendDialogFragment.startActivity(intent);
        issueSendDialogFragment.requireActivity().finish();
    }
}
