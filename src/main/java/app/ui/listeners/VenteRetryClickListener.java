package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.VenteDetailActivity;

/**
 * Retries loading the sale from its view holder.
 */
public final class VenteRetryClickListener implements View.OnClickListener {

    public final VenteDetailActivity.Holder holder;

    public VenteRetryClickListener(VenteDetailActivity.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.activity.reloadVente();
    }
}
