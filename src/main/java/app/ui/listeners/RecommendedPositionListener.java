package app.ui.listeners;

import android.content.Intent;

import app.ui.adapter.BaseBindingAdapter;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.RecommandedAnnonceActivity;
import com.lanridex.gartetia.model.Annonce;

/**
 * Opens the detail screen for the recommended ad at the clicked position.
 */
public final class RecommendedPositionListener implements BaseBindingAdapter.PositionListener {

    public final RecommandedAnnonceActivity recommendedActivity;

    public RecommendedPositionListener(RecommandedAnnonceActivity recommendedActivity) {
        this.recommendedActivity = recommendedActivity;
    }

    @Override
    public final void onPositionChanged(int position) {
        Intent annonceIntent = new Intent(this.recommendedActivity, AnnonceDetailActivity.class);
        // The position must be valid in annonces, or get throws.
        Annonce annonce = this.recommendedActivity.annonces.get(position);
        // The whole Annonce is passed in the extra, so Annonce must be Parcelable or Serializable.
        annonceIntent.putExtra("_annonce", annonce);
        // The event is logged before the screen starts, using the ad's id.
        EventTracker.logEvent(RecommandedAnnonceActivity.class.getSimpleName(), AnnonceDetailActivity.class.getSimpleName(), annonce.id, "show_detail_of_recommanded_ad");
        this.recommendedActivity.startActivity(annonceIntent);
    }
}
