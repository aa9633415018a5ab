/*
 * Delegates the tap to the fragment's followUser method.
 */
package app.filter.ui;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    public final StoryViewFragment fragment;

    public SearchClickListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        this.fragment.followUser();
    }
}
