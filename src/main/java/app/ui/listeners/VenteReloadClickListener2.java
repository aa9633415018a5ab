/*
 * Click handler with the same behaviour as VenteReloadClickListener: it calls readIntent on
 * VenteDetailActivity and keeps no state.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.VenteDetailActivity;

public final class VenteReloadClickListener2 implements View.OnClickListener {
    public final VenteDetailActivity activity;

    public VenteReloadClickListener2(VenteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.readIntent();
    }
}
