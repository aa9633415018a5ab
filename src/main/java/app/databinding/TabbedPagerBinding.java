/*
 * Declares a toolbar, a tab layout and a view pager for a tabbed screen, with no variables or
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final static int DEFAULT_INDEX = 0;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments arrive tab layout first, then toolbar, then pager. Fields are assigned by name, so
     * the different declaration order has no effect.
     */
    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , MaterialToolbar toolbar
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
