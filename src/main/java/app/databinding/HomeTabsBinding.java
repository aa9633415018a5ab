/*
 * Abstract data-binding base for a tabbed home screen that keeps an AdBanner, a TabLayout and a
 * ViewPager as public final fields. It declares no bound variables, so callers set up the pager
 * and tabs themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.widget.AdBanner;

public abstract class HomeTabsBinding extends ViewDataBinding {

    public final AdBanner bannerAd;
    public final ViewPager tabPager;
    public final TabLayout tabLayout;

    public HomeTabsBinding(
            Object component,
            View root,
            int localFieldId,
            AdBanner bannerAd,
            AppBarLayout appBar,
            CollapsingToolbarLayout collapsingLayout,
            TabLayout tabLayout,
            MaterialToolbar toolbar,
            ViewPager tabPager) {
        // appBar, collapsingLayout and toolbar are accepted but not kept as fields.
        super(component, root, localFieldId);
        this.bannerAd = bannerAd;
        this.tabLayout = tabLayout;
        this.tabPager = tabPager;
    }
}
