/*
 * Opens the detail screen for the product at the clicked position. It looks up the product's id in
 * the story fragment's product adapter and starts the activity from the fragment.
 */
package app.filter.ui;

import android.content.Intent;

import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceClickListener implements BaseBindingAdapter.PositionListener {
    public final StoryViewFragment fragment;

    public AnnonceClickListener(StoryViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int position) {
        long id = fragment.productAdapter.products.get(position).getId();
        // launch detail activity
        Intent intent = AnnonceDetailActivity.newIntentById(fragment.requireContext(), id);
        fragment.startActivity(intent);
    }
}
