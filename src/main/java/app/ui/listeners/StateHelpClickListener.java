/*
 * Opens the help center on the state_of_product topic from the annonce detail screen, using the
 * intent built by HelpCenterActivity.newIntent.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.HelpCenterActivity;

public final class StateHelpClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity activity;

    public StateHelpClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(HelpCenterActivity.newIntent(activity, "state_of_product"));
    }
}
