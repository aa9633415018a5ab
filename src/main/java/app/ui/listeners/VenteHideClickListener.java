/*
 * Hides the divider, then re-runs VenteDetailActivity.readIntent, the same call
 * VenteRetryClickListener makes.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.VenteDetailActivity;

public final class VenteHideClickListener implements View.OnClickListener {

    public final VenteDetailActivity activity;

    public VenteHideClickListener(VenteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.divider.setVisibility(View.GONE);
        activity.readIntent();
    }
}
