/*
 * Opens the offer detail screen for the offer at the clicked position, putting only the offer id
 * in the intent.
 */
package app.ui.dialog;

import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.model.Offer;

import app.ui.adapter.BaseBindingAdapter;

public final class OfferClickListener implements BaseBindingAdapter.PositionListener {
    public final UserOffersFragment fragment;

    public OfferClickListener(UserOffersFragment userOffersFragment) {
        this.fragment = userOffersFragment;
    }

    @Override
    public final void onPositionChanged(int i) {
        UserOffersFragment fragment = this.fragment;
        // The position indexes fragment.offers directly, so the list must match the adapter's
        // items, or get() throws IndexOutOfBoundsException.
        Offer offer = fragment.offers.get(i);
        fragment.startActivity(OfferDetailActivity.createIntent(fragment.requireContext(), offer.id));
    }
}
