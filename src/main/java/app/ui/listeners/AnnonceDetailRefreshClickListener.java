/*
 * Reloads the ad details on the detail screen when the attached view is clicked, by calling back
 * into the held activity.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceDetailRefreshClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public AnnonceDetailRefreshClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAnnonceDetails();
    }
}
