/*
 * Retry handler that runs the same loadAnnonceDetails call on the ad detail activity as the reload
 * listener, with no state of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceRetryClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public AnnonceRetryClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAnnonceDetails();
    }
}
