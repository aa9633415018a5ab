/*
 * Click listener bound to one fixed row position that asks the fragment to open the feed item
 * there.
 */
package app.feed.handlers;

import android.view.View;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;

/**
 * click listener that opens the feed item at the bound position
 */
public final class FeedItemClickListener implements View.OnClickListener {
    public final FeedFragmentHandler holder;
    /**
     * Captured at construction; if rows move without a rebind, this can point at a different item.
     */
    public final int position;

    public FeedItemClickListener(FeedFragmentHandler fragmentHandler, int position) {
        this.holder = fragmentHandler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.openFeedItem(position);
    }
}
