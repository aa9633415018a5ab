/*
 * Click handler bound to one annonce id at construction; each tap has AnnonceDetailActivity load
 * that annonce through loadAnnonceFromUrl.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceDetailClickListener implements View.OnClickListener {

    private final AnnonceDetailActivity activity;
    private final String annonceId;

    public AnnonceDetailClickListener(AnnonceDetailActivity activity, String annonceId) {
        this.activity = activity;
        this.annonceId = annonceId;
    }

    @Override
    public final void onClick(View v) {
        activity.loadAnnonceFromUrl(annonceId);
    }
}
