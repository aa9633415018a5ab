/*
 * Opens the detail screen for the annonce at a clicked position, reading the item from the row's
 * nested recycler view adapter rather than from a stored reference.
 */
package app.feed.handlers;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment.FeedFragmentHandler;
import com.lanridex.gartetia.model.Annonce;

import app.ui.adapter.BaseBindingAdapter;
import app.databinding.FeedItemBinding5;

/**
 * listener to be invoked when annonce item is clicked
 */
public final class AnnonceOpenCallback implements BaseBindingAdapter.PositionListener {
    public final FeedFragmentHandler holder;
    public final FeedItemBinding5 binding;

    public AnnonceOpenCallback(FeedFragmentHandler fragmentHandler, FeedItemBinding5 binding) {
        this.holder = fragmentHandler;
        this.binding = binding;
    }

    @Override
    public void onPositionChanged(int position) {
        // The item is looked up at click time, so it reflects the adapter's current contents; an
        // item that is not an Annonce fails the cast here.
        Annonce annonce = (Annonce) binding.recyclerView.getAdapter().getItem(position);
        holder.fragment.startActivity(AnnonceDetailActivity.newIntentByAnnonce(binding.recyclerView.getContext(), annonce));
    }
}
