/*
 * Click handler that starts the publish flow on the resume fragment; the close button is wired to
 * it.
 */
package app.sell.resume;

import android.view.View;

public final class PublishClickListener implements View.OnClickListener {
    public final ResumeFragment fragment;

    public PublishClickListener(ResumeFragment resumeFragment) {
        this.fragment = resumeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.publish();
    }
}
