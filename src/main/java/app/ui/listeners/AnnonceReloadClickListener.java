/*
 * Click handler that asks the ad detail activity to load the ad's details again through
 * loadAnnonceDetails; it keeps no state of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceReloadClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public AnnonceReloadClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAnnonceDetails();
    }
}
