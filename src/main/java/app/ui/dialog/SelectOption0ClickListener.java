/*
 * Click handler that opens IssueDetailFragment's image preview on the binding's first image view.
 */
package app.ui.dialog;

import android.view.View;

import app.databinding.IssueBinding;

public final class SelectOption0ClickListener implements View.OnClickListener {
    public final IssueDetailFragment fragment;
    public final IssueBinding binding;

    public SelectOption0ClickListener(IssueDetailFragment issueDetailFragment, IssueBinding issueBinding) {
        this.fragment = issueDetailFragment;
        this.binding = issueBinding;
    }

    @Override
    public final void onClick(View view) {
        // Both values are fixed at construction, so a new binding needs a new listener.
        IssueDetailFragment issueDetailFragment = this.fragment;
        IssueBinding issueBinding = this.binding;
        // Index 0 goes with the first image.
        issueDetailFragment.openImagePreview(issueBinding.icon1, 0);
    }
}
