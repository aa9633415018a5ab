/*
 * Opens the detail screen for a tapped recent annonce. The adapter position indexes the fragment
 * adapter's items, and the matching Annonce builds an AnnonceDetailActivity intent.
 */
package app.home.latest;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.fragment.home.latest.RecentFragment;
import com.lanridex.gartetia.model.Annonce;

public final class RecentItemClickHandler implements BaseBindingAdapter.PositionListener {

    public final RecentFragment fragment;

    public RecentItemClickHandler(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        final RecentFragment fragment = this.fragment;
        // The position must match the list currently held by the adapter, because List.get throws
        // for an index out of range.
        final Annonce annonce = fragment.adapter.items.get(position);
        fragment.startActivity(
                AnnonceDetailActivity.newIntentByAnnonce(fragment.requireContext(), annonce));
    }
}
