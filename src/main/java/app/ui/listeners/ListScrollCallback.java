/*
 * ScrollViewHolder callback for the recommendations screen: reaching the end of the scroll
 * triggers loadRecommendations, and isAtBottom is always false.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.RecommandedAnnonceActivity;

import app.binding.ScrollViewHolder;

import java.util.Objects;

public class ListScrollCallback implements ScrollViewHolder.ScrollCallback {
    public final RecommandedAnnonceActivity activity;

    public ListScrollCallback(RecommandedAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isAtTop() {
        // Returns the activity's loading flag as the at-top answer, so it is true exactly while a
        // load runs.
        return activity.loading;
    }

    @Override
    public boolean isAtBottom() {
        Objects.requireNonNull(activity);
        return false;
    }

    @Override
    public void onScrollEnd() {
        RecommandedAnnonceActivity activity = this.activity;
        int defaultPage = RecommandedAnnonceActivity.DEFAULT_PAGE;
        activity.loadRecommendations();
    }
}
