/*
 * Load error listener for the ad banner on the subscription screen. Setting the banner to GONE
 * instead of INVISIBLE lets the layout take back the banner's space.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.SubscriptionActivity;
import com.lanridex.gartetia.widget.AdBanner;

public final class SubscriptionAdListener implements AdBanner.OnLoadErrorListener {
    public final SubscriptionActivity activity;

    public SubscriptionAdListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the banner when its ads cannot be loaded.
     */
    @Override
    public final void onLoadError() {
        activity.binding.bannerAd.setVisibility(View.GONE);
    }
}
