/*
 * Reloads the detail activity with another annonce whose id is fixed when the listener is built,
 * so each clicked item needs its own instance.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceItemClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity activity;
    public final long annonceId;

    public AnnonceItemClickListener(AnnonceDetailActivity activity, long annonceId) {
        this.activity = activity;
        this.annonceId = annonceId;
    }

    @Override
    public final void onClick(View view) {
        activity.loadAnnonceById(annonceId);
    }
}
