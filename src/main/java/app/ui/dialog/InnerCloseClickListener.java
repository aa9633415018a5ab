/*
 * On each click, runs submitReport on the fragment held by the SubmitActions object; the listener
 * itself does nothing else.
 */
package app.ui.dialog;

import android.view.View;

public final class InnerCloseClickListener implements View.OnClickListener {
    public final SignalStoryDialogFragment.SubmitActions actions;

    public InnerCloseClickListener(SignalStoryDialogFragment.SubmitActions submitActions) {
        this.actions = submitActions;
    }

    @Override
    public final void onClick(View view) {
        SignalStoryDialogFragment.SubmitActions submitActions = this.actions;
        submitActions.fragment.submitReport();
    }
}
