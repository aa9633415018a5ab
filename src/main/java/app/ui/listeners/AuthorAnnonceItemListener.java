/*
 * Reacts to a tapped row in the author's ad list by logging an analytics event and then opening
 * the detail screen for the ad at that position.
 */
package app.ui.listeners;

import android.content.Intent;

import app.ui.adapter.BaseBindingAdapter;
import app.binding.EventTracker;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.AuthorAnnonceActivity;
import com.lanridex.gartetia.model.Annonce;

public final class AuthorAnnonceItemListener implements BaseBindingAdapter.PositionListener {
    public final AuthorAnnonceActivity activity;

    public AuthorAnnonceItemListener(AuthorAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(int pos) {
        EventTracker.logEvent(AuthorAnnonceActivity.class.getSimpleName(),
                AnnonceDetailActivity.class.getSimpleName(), null, "show_detail_of_ad");
        Intent intent = new Intent(activity, AnnonceDetailActivity.class);
        // pos indexes activity.annonces directly and is not checked, so it must be valid for that
        // list; each element is cast to Annonce and passed under "_annonce".
        intent.putExtra("_annonce", (Annonce) activity.annonces.get(pos));
        activity.startActivity(intent);
    }
}
