/*
 * Reloads the whole feed through the fragment's loadFeed each time the refresh control is tapped.
 */
package app.feed.handlers;

import android.view.View;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;

public final class FeedRefreshClickListener implements View.OnClickListener {
    public final FeedFragment fragment;

    public FeedRefreshClickListener(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadFeed();
    }
}
