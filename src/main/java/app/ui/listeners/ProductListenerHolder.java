/*
 * Keeps the callback given at construction and declares no listener methods of its own.
 */
package app.ui.listeners;

import app.ui.adapter.FollowingAdapter;

/**
 * Following list listener wrapping a ProductFeedCallback.
 */
public final class ProductListenerHolder implements FollowingAdapter.FollowingItemListener {
    public final ProductFeedCallback wrapped;

    public ProductListenerHolder(ProductFeedCallback wrapped) {
        this.wrapped = wrapped;
    }
}
