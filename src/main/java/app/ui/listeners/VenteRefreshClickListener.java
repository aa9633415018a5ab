/*
 * Click handler that calls updateStatus on VenteDetailActivity; the two reload listeners call
 * readIntent instead.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.VenteDetailActivity;

public final class VenteRefreshClickListener implements View.OnClickListener {
    public final VenteDetailActivity activity;

    public VenteRefreshClickListener(VenteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.updateStatus();
    }
}
