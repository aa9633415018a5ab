/*
 * On click, logs a "disable_ad" event carrying the current ad's id, then shows
 * AnnonceDisableDialog for that ad through the activity's support fragment manager.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.AnnonceDisableDialog;
import app.binding.EventTracker;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;

public final class DisableAdClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity annonceActivity;

    public DisableAdClickListener(AnnonceDetailActivity annonceActivity) {
        this.annonceActivity = annonceActivity;
    }

    @Override
    public final void onClick(View it) {
        // The activity's annonce field must be non-null here, because its id is read for the
        // event.
        EventTracker.logEvent(AnnonceDetailActivity.class.getSimpleName(), AnnonceDisableDialog.class.getSimpleName(), this.annonceActivity.annonce.id, "disable_ad");
        AnnonceDisableDialog.show(annonceActivity.annonce, this.annonceActivity.getSupportFragmentManager());
    }

}
