/*
 * Reloads the whole home screen on a click. It clears the binding's loading flag, reloads the
 * bottom and then the top ad banner, and then refreshes every block loader of the fragment.
 */
package app.ui.home.listener;

import android.view.View;

import app.home.block.BlockLoader;

import com.lanridex.gartetia.fragment.main.home.HomeFragment;

public final class HomeReloadClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.binding.setLoading(Boolean.FALSE);
        fragment.binding.bottomBanner.loadAds();
        fragment.binding.topBanner.loadAds();
        // This runs before the loop, which then walks fragment.viewModels and calls refresh on
        // each loader it holds.
        fragment.collectViewModels();
        for (BlockLoader blockLoader : fragment.viewModels) {
            blockLoader.refresh();
        }
    }

    public HomeReloadClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
