/*
 * Opens another ad detail screen when an item in the ad list is tapped, passing the ad at that
 * position under the _annonce extra.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

import app.ui.adapter.BaseBindingAdapter;

/**
 * Ad list item click listener.
 */
public final class AnnonceItemClickListener2 implements BaseBindingAdapter.PositionListener {

    public final AnnonceDetailActivity activity;

    public AnnonceItemClickListener2(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int position) {
        AnnonceDetailActivity activity = this.activity;
        Intent intent = new Intent(activity, AnnonceDetailActivity.class);
        // The position indexes the activity's annonceList directly, so it must follow the
        // adapter's order and stay below the list's size.
        intent.putExtra("_annonce", activity.annonceList.get(position));
        activity.startActivity(intent);
    }
}
