/*
 * Handles the checkout button on a feed row: it records a tracking event, then builds the checkout
 * intent for the row's annonce and hands it to UiUtils.startActivityIfLoggedIn instead of starting
 * it directly.
 */
package app.feed.handlers;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.Annonce;

import app.binding.EventTracker;
import app.binding.UiUtils;

/**
 * opens the checkout screen for the annonce when checkout button is clicked
 */
public final class CheckoutClickListener implements View.OnClickListener {
    public final FeedFragmentHandler holder;
    public final Annonce annonce;

    public CheckoutClickListener(FeedFragmentHandler fragmentHandler, Annonce annonce) {
        this.holder = fragmentHandler;
        this.annonce = annonce;
    }

    @Override
    public void onClick(View v) {
        // The event carries the source fragment's class name, the target activity's simple name,
        // the annonce id and the action label, and is sent before the intent is built.
        EventTracker.trackEvent(holder.fragment.getClass().getSimpleName(),
                CheckoutActivity.class.getSimpleName(),
                annonce.id, "show_checkout");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // click must arrive while it is attached.
        Intent intent = CheckoutActivity.createIntent(holder.fragment.requireContext(), annonce);
        UiUtils.startActivityIfLoggedIn(holder.fragment.requireContext(), intent);

    }
}
