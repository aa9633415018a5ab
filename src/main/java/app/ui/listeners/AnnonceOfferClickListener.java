/*
 * Click handler on the annonce detail screen that records an analytics event and then opens
 * UsersListSendOfferActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.EventTracker;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.UsersListSendOfferActivity;

public final class AnnonceOfferClickListener implements View.OnClickListener {

    private final AnnonceDetailActivity activity;

    public AnnonceOfferClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // activity.annonce.id is read for the event, so the annonce must be loaded on the activity
        // before this click.
        EventTracker.logEvent(
                AnnonceDetailActivity.class.getSimpleName(),
                UsersListSendOfferActivity.class.getSimpleName(),
                activity.annonce.id,
                "show_users_list_to_send_offer"
        );

        // The intent carries no extras, so the annonce itself is not handed to the next screen.
        Intent intent = new Intent(activity, UsersListSendOfferActivity.class);
        activity.startActivity(intent);
    }
}
