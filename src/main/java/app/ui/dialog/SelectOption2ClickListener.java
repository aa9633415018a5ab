/*
 * Click handler that opens IssueDetailFragment's image preview on the binding's third image view,
 * icon3.
 */
package app.ui.dialog;

import android.view.View;

import app.databinding.IssueBinding;

public final class SelectOption2ClickListener implements View.OnClickListener {
    public final IssueDetailFragment fragment;
    public final IssueBinding binding;

    public SelectOption2ClickListener(IssueDetailFragment issueDetailFragment, IssueBinding issueBinding) {
        this.fragment = issueDetailFragment;
        this.binding = issueBinding;
    }

    @Override
    public final void onClick(View view) {
        // The fragment and binding are captured at construction; a listener made for an old
        // binding keeps pointing at that binding's icon3.
        IssueDetailFragment issueDetailFragment = this.fragment;
        IssueBinding issueBinding = this.binding;
        // Index 2 goes with the third image. SelectOption0ClickListener uses index 0 with
        // the first.
        issueDetailFragment.openImagePreview(issueBinding.icon3, 2);
    }
}
