/*
 * List item callback that turns a tapped position into the matching ad from the activity's
 * annonces list, logs a detail-view event and opens AnnonceDetailActivity with that ad.
 */
package app.ui.listeners;

import android.content.Intent;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;

import app.binding.EventTracker;
import app.ui.adapter.BaseBindingAdapter;

public final class AnnonceItemPositionListener implements BaseBindingAdapter.PositionListener {
    public final BaseListActivity fragment;

    @Override
    public final void onPositionChanged(int position) {
        BaseListActivity fragment = this.fragment;
        // position indexes the activity's annonces directly, so it must be a valid index into that
        // list or get throws.
        Annonce annonce = fragment.annonces.get(position);
        EventTracker.logEvent(BaseListActivity.class.getSimpleName(),
                AnnonceDetailActivity.class.getSimpleName(),
                annonce.id,
                "show_detail_of_ad");
        Intent intent = new Intent(fragment, AnnonceDetailActivity.class);
        intent.putExtra("_annonce", annonce);
        fragment.startActivity(intent);
    }

    public AnnonceItemPositionListener(BaseListActivity fragment) {
        this.fragment = fragment;
    }

}
