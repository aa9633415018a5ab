/*
 * Click handler that forwards every tap to the bound AnnonceActivity's showLocationPicker; the
 * clicked view itself is never inspected.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;

public final class AnnonceActivityClickListener implements View.OnClickListener {
    /**
     * Activity that receives each tap, fixed at construction.
     */
    public final AnnonceActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showLocationPicker();
    }

    public AnnonceActivityClickListener(AnnonceActivity activity) {
        this.activity = activity;
    }

}
