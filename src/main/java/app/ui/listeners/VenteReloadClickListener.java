/*
 * Click handler that calls readIntent on VenteDetailActivity; VenteReloadClickListener2 makes the
 * same call.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.VenteDetailActivity;

public final class VenteReloadClickListener implements View.OnClickListener {
    public final VenteDetailActivity activity;

    public VenteReloadClickListener(VenteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.readIntent();
    }
}
