/*
 * Click handler that sets the shared listing view model's tab index to 3, which moves the host
 * flow to that step.
 */
package app.sell.resume;

import android.view.View;

public final class ChangeStepThreeClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;

    public ChangeStepThreeClickListener(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.viewModel.tabIndex.setValue(3);
    }
}
