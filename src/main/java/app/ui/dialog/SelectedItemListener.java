/*
 * Click handler that asks an IssueDetailFragment to open an image preview for the binding's icon2
 * view, passing 1 as the second argument.
 */
package app.ui.dialog;

import android.view.View;

import app.databinding.IssueBinding;

import java.util.Objects;

public final class SelectedItemListener implements View.OnClickListener {
    public final IssueDetailFragment fragment;
    public final IssueBinding binding;

    public SelectedItemListener(IssueDetailFragment issueDetailFragment, IssueBinding issueBinding) {
        this.fragment = issueDetailFragment;
        this.binding = issueBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IssueDetailFragment issueDetailFragment = this.fragment;
        IssueBinding issueBinding = this.binding;
        // Throws NullPointerException straight away if no fragment was supplied.
        Objects.requireNonNull(issueDetailFragment);
        issueDetailFragment.openImagePreview(issueBinding.icon2, 1);
    }
}
