/*
 * Click handler on UserAnnonceDetailActivity that logs a "disable_ad" analytics event and then
 * shows AnnonceDisableDialog for the activity's annonce.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialog.AnnonceDisableDialog;
import app.binding.EventTracker;
import com.lanridex.gartetia.activity.UserAnnonceDetailActivity;

public final class UserAnnonceDisableClickListener implements View.OnClickListener {

    private final UserAnnonceDetailActivity activity;

    public UserAnnonceDisableClickListener(UserAnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // annonce.id is read for the event, so the annonce must be set on the activity before this
        // click.
        EventTracker.logEvent(
                UserAnnonceDetailActivity.class.getSimpleName(),
                AnnonceDisableDialog.class.getSimpleName(),
                activity.annonce.id,
                "disable_ad"
        );

        AnnonceDisableDialog.show(activity.annonce, activity.getSupportFragmentManager());
    }
}
