/*
 * Starts the post-product screen when the create button is tapped, passing the intent to
 * UiUtils.startActivityIfLoggedIn instead of starting it directly.
 */
package app.feed.handlers;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;

import app.binding.UiUtils;

/**
 * listener to be invoked when user click create button
 */
public final class CreatePostClickListener implements View.OnClickListener {
    public final FeedFragmentHandler holder;

    public CreatePostClickListener(FeedFragmentHandler fragmentHandler) {
        this.holder = fragmentHandler;
    }

    @Override
    public void onClick(View v) {
        // Both the intent and the start call use the fragment's context; requireContext throws if
        // the fragment is detached.
        UiUtils.startActivityIfLoggedIn(holder.fragment.requireContext(), new Intent(holder.fragment.requireContext(), PostProductActivity.class));
    }
}
