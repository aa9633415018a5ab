/*
 * Shows the signed-in user's own ads on three swipeable pages (online, sold, offline), with a tab
 * strip above them. Tabs and pager are linked both ways, so a tap on a tab moves the pager and a
 * swipe selects the matching tab. Each time the screen resumes, it fetches the ad statistics
 * asynchronously and hands them to AnnonceStatBadgeCallback, which receives this activity.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.ui.userlist.OfflineUserListFragment;
import app.ui.userlist.OnlineAnnoncesFragment;
import app.ui.userlist.SoldUserListFragment;
import app.ui.listeners.AnnonceStatBadgeCallback;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.UiUtils;


import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * User Annonce list screen.
 */
public class UserAnnonceActivity extends PlayServicesCheckActivity {

    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_annonce);
        UiUtils.setupToolbar(this);

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);

        // Let tab selection drive the pager
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Swiping selects the tab at the new position, completing the two-way link started by the
        // tab listener above.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
              tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        });

        AnnoncePagerAdapter adapterViewPager = new AnnoncePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPager);
        // A limit of 3 covers every page of this three-page adapter, so once a page has been built
        // it stays alive while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(3);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation, so the stats are fetched again whenever
        // the user comes back from another screen.
        AnnonceStatBadgeCallback callback = new AnnonceStatBadgeCallback(this);
        ApiClient.annonceApi().getAnnonceStats().enqueue(new ResultCallbackAdapter<>(callback));
    }

    public static class AnnoncePagerAdapter extends FragmentPagerAdapter {
        public AnnoncePagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the
            // resumed state, while the other kept pages stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            // This count must match the cases in getItem() and the tabs in the layout.
            return 3;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new OnlineAnnoncesFragment();
                case 1:
                    return new SoldUserListFragment();
                case 2:
                    return new OfflineUserListFragment();
                // Any position outside 0 to 2 falls back to the offline list, the same fragment as
                // position 2.
                default:
                    return new OfflineUserListFragment();
            }
        }
    }
}
