/*
 * Click handler that sets the shared listing view model's tab index to 1, which moves the host
 * flow to that step.
 */
package app.sell.resume;

import android.view.View;

public final class ChangeStepOneClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;

    public ChangeStepOneClickListener(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.viewModel.tabIndex.setValue(1);
    }
}
