/*
 * Click handler with the same effect as the reload one: it resets the view model's tab index, and
 * the price icon is wired to it.
 */
package app.sell.resume;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;

    public RetryClickListener(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.viewModel.resetTabIndex();
    }
}
