/*
 * Position callback for adapter item clicks that hands the clicked position to the fragment's
 * openFeedItem, unlike FeedItemClickListener, which fixes its position when built.
 */
package app.feed.handlers;

import com.lanridex.gartetia.fragment.main.feed.FeedFragment;

import app.ui.adapter.BaseBindingAdapter;

/**
 * listener to be invoked when annonce item is clicked
 */
public final class ItemClickCallback implements BaseBindingAdapter.PositionListener {
    public final FeedFragment fragment;

    public ItemClickCallback(FeedFragment fragmentHandler) {
        this.fragment = fragmentHandler;
    }

    @Override
    public void onPositionChanged(int position) {
        fragment.openFeedItem(position);
    }
}
