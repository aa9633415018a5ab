/*
 * Forwards a click to the ad form activity's submitAnnonce, so all submit logic stays in the
 * activity and this listener keeps no state.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;

public final class AnnonceSubmitClickListener implements View.OnClickListener {
    public final AnnonceActivity activity;

    public AnnonceSubmitClickListener(AnnonceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.submitAnnonce();
    }
}
