/*
 * Click handler that, on each tap, asks the AnnonceActivity given at construction to run
 * uploadAnnonce.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;

public final class AnnonceBackClickListener implements View.OnClickListener {

    private final AnnonceActivity activity;

    public AnnonceBackClickListener(AnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.uploadAnnonce();
    }
}
