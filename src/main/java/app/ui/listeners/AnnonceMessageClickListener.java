/*
 * Click handler that opens MessageActivity for the annonce shown in AnnonceDetailActivity, passing
 * it as the "annonce" extra and starting it only through UiUtils.startActivityIfLoggedIn.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.binding.UiUtils;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.MessageActivity;

public final class AnnonceMessageClickListener implements View.OnClickListener {

    private final AnnonceDetailActivity activity;

    public AnnonceMessageClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // While the annonce is null or a load is running, the tap only shows a wait toast, so the
        // message screen never receives a null annonce.
        if (activity.annonce == null || activity.isLoading) {
            UiUtils.showToast(this.activity, "Veuillez patienter pendant le chargment....");
            return;
        }

        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtra("annonce", activity.annonce);

        UiUtils.startActivityIfLoggedIn(activity, intent);
    }
}
