/*
 * Retry button handler that asks the bound LocationActivity to fetch its city list again through
 * loadCities.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.LocationActivity;

public final class LocationRetryClickListener implements View.OnClickListener {
    public final LocationActivity activity;

    @Override
    public final void onClick(View view) {
        activity.loadCities();
    }

    public LocationRetryClickListener(LocationActivity activity) {
        this.activity = activity;
    }

}
