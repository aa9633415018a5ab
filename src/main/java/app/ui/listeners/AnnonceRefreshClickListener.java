/*
 * Forwards every click on its view to the held detail activity's showOfferDialog and does nothing
 * else. The clicked view itself is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class AnnonceRefreshClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity annonceActivity;

    public AnnonceRefreshClickListener(AnnonceDetailActivity annonceActivity) {
        this.annonceActivity = annonceActivity;
    }

    @Override
    public final void onClick(View it) {
        this.annonceActivity.showOfferDialog();
    }

}
