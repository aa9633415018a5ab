/*
 * Opens the detail screen for a tapped discussion row. It looks up the Annonce at that position in
 * the fragment adapter's items and starts AnnonceDetailActivity with an intent built from it.
 */
package app.home.discus;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.fragment.home.discus.DiscusFragment;
import com.lanridex.gartetia.model.Annonce;

public final class DiscusItemClickHandler implements BaseBindingAdapter.PositionListener {

    public final DiscusFragment fragment;

    public DiscusItemClickHandler(DiscusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int position) {
        final DiscusFragment fragment = this.fragment;
        // Relies on the adapter still holding the list that produced this position, because
        // List.get throws for an index out of range.
        final Annonce annonce = fragment.adapter.items.get(position);
        fragment.startActivity(
                AnnonceDetailActivity.newIntentByAnnonce(fragment.requireContext(), annonce));
    }
}
