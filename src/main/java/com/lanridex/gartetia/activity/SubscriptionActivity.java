/*
 * Shows two user lists in a swipeable pager whose tabs follow the pager, with a banner ad below.
 * onCreate inflates the layout and installs the toolbar. It then gives the pager a TabsAdapter
 * backed by the support fragment manager, links the tab strip to that pager, and ties the banner
 * to this activity's lifecycle with a load-error listener.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanridex.gartetia.R;

import app.binding.UiUtils;
import app.databinding.HomeTabsBinding;
import app.ui.listeners.SubscriptionAdListener;
import app.ui.userlist.ActiveUserListFragment;
import app.ui.userlist.InactiveUserListFragment;

/**
 * The user's followers and the users they follow, in two tabs, under an ad banner.
 */
public class SubscriptionActivity extends AppCompatActivity {

    public HomeTabsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        UiUtils.setupToolbar(this);
        binding.tabPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        // setupWithViewPager reads the tab titles from the pager's adapter, so the adapter has to
        // be set first.
        binding.tabLayout.setupWithViewPager(binding.tabPager);
        binding.bannerAd.setLifecycleOwner(this);
        binding.bannerAd.setOnLoadErrorListener(new SubscriptionAdListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow just finishes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fm) {
            // With this behavior only the visible page's fragment is resumed; the other page's
            // fragment stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the inactive list; getCount keeps positions to 0 and
            // 1.
            return position == 0 ? new ActiveUserListFragment() : new InactiveUserListFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Abonnés" : "Abonnements";
        }
    }
}
