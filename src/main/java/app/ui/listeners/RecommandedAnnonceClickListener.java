/*
 * Reloads the recommendations on the recommended ads screen when the attached view is clicked,
 * leaving all the work to the activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.RecommandedAnnonceActivity;

public final class RecommandedAnnonceClickListener implements View.OnClickListener {
    public final RecommandedAnnonceActivity activity;

    public RecommandedAnnonceClickListener(RecommandedAnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadRecommendations();
    }
}
