package app.ui.listeners;

import com.lanridex.gartetia.activity.SubscriptionActivity;
import com.lanridex.gartetia.widget.AdBanner;

public final class SubscriptionAdListener implements AdBanner.OnLoadErrorListener {
    public final SubscriptionActivity activity;

    public SubscriptionAdListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the banner when the ad is dismissed.
     */
    @Override
    public final void onAdDismissed() {
        activity.binding.adBanner.hide();
    }
}
