/*
 * Forwards a tap on the submit button to the ad editing screen's submitAnnonce. The listener keeps
 * no state of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;

/**
 * Ad registration submit click listener.
 */
public final class AnnonceSubmitClickListener2 implements View.OnClickListener {
    public final AnnonceActivity activity;

    public AnnonceSubmitClickListener2(AnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitAnnonce();
    }
}
