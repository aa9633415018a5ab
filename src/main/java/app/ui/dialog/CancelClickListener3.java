/*
 * Click listener that calls updateDate(false) on the IssueFilterDialogFragment it was built with,
 * on every click.
 */
package app.ui.dialog;

import android.view.View;

public final class CancelClickListener3 implements View.OnClickListener {
    public final IssueFilterDialogFragment owner;
    @Override
    public final void onClick(View view) {
        owner.updateDate(false);
    }

    public CancelClickListener3(IssueFilterDialogFragment owner) {
        this.owner = owner;
    }
}
