/*
 * Retries the header ad after it fails to load: when the banner reports a load error, the held
 * banner view model is asked to load the "home-header" region again.
 */
package app.ui.home.listener;

import com.lanridex.gartetia.fragment.main.home.HomeFragment;
import com.lanridex.gartetia.widget.AdBanner;

public final class HomeHeaderAdListener implements AdBanner.OnLoadErrorListener {
    public final AdBanner.BannerViewModel adBanner;

    @Override
    public final void onLoadError() {
        AdBanner.BannerViewModel adBanner = this.adBanner;
        int initialPage = HomeFragment.INITIAL_PAGE;
        // Every error callback sends one more load request for the same region.
        adBanner.loadRegion("home-header");
    }

    public HomeHeaderAdListener(AdBanner.BannerViewModel adBanner) {
        this.adBanner = adBanner;
    }
}
