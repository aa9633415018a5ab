package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.LocationActivity;

/**
 * Retry button that reloads the city list.
 */
public final class LocationRetryClickListener implements View.OnClickListener {
    public final LocationActivity.RetryHolder holder;

    @Override
    public final void onClick(View view) {
        LocationActivity activity = holder.activity;
        // The local value is read but never used.
        int noCode = LocationActivity.NO_CODE;
        activity.loadCities();
    }

    public LocationRetryClickListener(LocationActivity.RetryHolder holder) {
        this.holder = holder;
    }

}
