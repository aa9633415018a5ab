/*
 * Click handler that clears the binding's expanded flag, which the work observer sets to true when
 * the publish work fails.
 */
package app.sell.resume;

import android.view.View;

public final class HideErrorClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;

    public HideErrorClickListener(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.binding.setExpanded(Boolean.FALSE);
    }
}
