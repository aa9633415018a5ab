/*
 * Closes the whole hosting activity, not only this fragment, when the view is tapped.
 */
package app.filter.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final StoryViewFragment fragment;

    public DismissClickListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }
}
