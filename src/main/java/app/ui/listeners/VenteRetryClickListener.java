/*
 * Re-runs VenteDetailActivity.readIntent on each click, with no other state change, unlike
 * VenteHideClickListener.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.VenteDetailActivity;

public final class VenteRetryClickListener implements View.OnClickListener {

    public final VenteDetailActivity activity;

    public VenteRetryClickListener(VenteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.readIntent();
    }
}
