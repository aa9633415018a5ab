package app.sell.resume;

import android.view.View;

/**
 * Sends the user back to the edit step so the listing can be changed before publishing.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;

    public ReloadClickListener(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.viewModel.resetTabIndex();
    }
}
