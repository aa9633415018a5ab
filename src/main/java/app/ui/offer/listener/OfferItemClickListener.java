/*
 * Opens an offer's detail screen when the list reports a position. The adapter item at that
 * position is looked up, and only if it is an Offer is its id passed to
 * OfferDetailActivity.createIntent to start the activity.
 */
package app.ui.offer.listener;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.OfferDetailActivity;
import com.lanridex.gartetia.fragment.main.offert.HomeOfferFragment;
import com.lanridex.gartetia.model.Offer;

public final class OfferItemClickListener implements BaseBindingAdapter.PositionListener {
    public final HomeOfferFragment fragment;

    @Override
    public final void onPositionChanged(int i) {
        HomeOfferFragment fragment = this.fragment;
        // Any other item type is ignored, so clicks on it do nothing.
        if (fragment.adapter.getItem(i) instanceof Offer) {
            Offer offer = (Offer) fragment.adapter.getItem(i);
            fragment.startActivity(OfferDetailActivity.createIntent(fragment.requireContext(), offer.id));
        }
    }

    public OfferItemClickListener(HomeOfferFragment fragment) {
        this.fragment = fragment;
    }
}
