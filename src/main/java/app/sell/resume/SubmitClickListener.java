/*
 * Click handler that starts publish on the resume fragment; the sort button is wired to it, as is
 * the close button through its own listener.
 */
package app.sell.resume;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;

    public SubmitClickListener(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.publish();
    }
}
