/*
 * Opens the detail screen for a tapped nearest-offer row. The adapter reports a position, and the
 * listener reads the ad at that index from the fragment's adapter and starts the detail activity
 * built from it.
 */
package app.home.nearestoffer;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.fragment.home.nearestoffer.NearestOfferFragment;
import com.lanridex.gartetia.model.Annonce;

public final class NearestOfferItemClickListener implements BaseBindingAdapter.PositionListener {
    public final NearestOfferFragment fragment;

    public NearestOfferItemClickListener(NearestOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int i) {
        NearestOfferFragment fragment = this.fragment;
        // The index refers to the list the adapter holds at click time, which the result observer
        // may have swapped since binding.
        Annonce annonce = fragment.adapter.items.get(i);
        fragment.startActivity(AnnonceDetailActivity.newIntentByAnnonce(fragment.requireContext(), annonce));
    }
}
