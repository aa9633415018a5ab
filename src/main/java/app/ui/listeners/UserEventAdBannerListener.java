/*
 * Responds to a banner load error by asking the same banner to load ads again, so each failure
 * starts a fresh attempt.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.UserEventListActivity;
import com.lanridex.gartetia.widget.AdBanner;

/**
 * Load banners when there are some load errors.
 */
public final class UserEventAdBannerListener implements AdBanner.OnLoadErrorListener {

    public final UserEventListActivity activity;

    public UserEventAdBannerListener(UserEventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadError() {
        activity.binding.adBanner.loadAds();
    }

}
