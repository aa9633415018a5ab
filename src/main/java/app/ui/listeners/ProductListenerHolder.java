package app.ui.listeners;

import app.ui.adapter.FollowingAdapter;

/**
 * Following list listener wrapping a FollowingCallback.
 */
public final class ProductListenerHolder implements FollowingAdapter.FollowingItemListener {
    public final FollowingCallback wrapped;

    public ProductListenerHolder(FollowingCallback wrapped) {
        this.wrapped = wrapped;
    }
}
