/*
 * Passes "payment-received" to HelpCenterActivity.newIntent and starts the intent it returns, from
 * the VenteDetailActivity screen.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.HelpCenterActivity;
import com.lanridex.gartetia.activity.VenteDetailActivity;

public final class VenteHelpClickListener implements View.OnClickListener {
    public final VenteDetailActivity activity;

    public VenteHelpClickListener(VenteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(HelpCenterActivity.newIntent(activity, "payment-received"));
    }
}
