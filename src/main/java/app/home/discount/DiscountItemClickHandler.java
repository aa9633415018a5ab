/*
 * Opens the detail screen for a tapped discount row. The position from the adapter indexes the
 * fragment adapter's current items, and the matching Annonce is built into an
 * AnnonceDetailActivity intent.
 */
package app.home.discount;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.fragment.home.discount.DiscountFragment;
import com.lanridex.gartetia.model.Annonce;

public final class DiscountItemClickHandler implements BaseBindingAdapter.PositionListener {

    public final DiscountFragment fragment;
    public DiscountItemClickHandler(DiscountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        final DiscountFragment fragment = this.fragment;
        // The position must fall inside the list the state observer last set, because List.get
        // throws for an index out of range.
        final Annonce annonce = fragment.adapter.items.get(position);
        fragment.startActivity(
                AnnonceDetailActivity.newIntentByAnnonce(fragment.requireContext(), annonce));
    }
}
