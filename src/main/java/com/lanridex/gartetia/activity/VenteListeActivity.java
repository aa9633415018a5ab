/*
 * Shows sales orders in three tabs through a ViewPager linked to a TabLayout. Each time the screen
 * resumes, it asks the server for sales statistics, which VenteListeStatCallback receives.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.binding.UiUtils;
import app.databinding.PagerBinding2;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.VenteListeStatCallback;
import app.ui.userlist.HighIdListProvider;
import app.ui.userlist.LowIdListProvider;
import app.ui.userlist.SalesOrdersFragment;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.R;

import androidx.fragment.app.FragmentPagerAdapter;

public class VenteListeActivity extends PlayServicesCheckActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PagerBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_user_ventes_historique);
        UiUtils.setupToolbar(this);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The TabLayout takes its tabs and titles from the pager's adapter, which is set just
        // below.
        tabLayout.setupWithViewPager(viewPager);

        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The limit equals the page count, 3, so once all three tab fragments have been created
        // they are kept instead of being destroyed when off screen.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    @Override
    public void onResume() {
        super.onResume();
        final VenteListeStatCallback observer = new VenteListeStatCallback(this);
        // This runs on every resume, so the statistics are fetched again after returning from any
        // other screen.
        ApiClient.alertApi().getSalesStats().enqueue(new ResultCallbackAdapter<>(observer));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps tab positions to fragments and titles; position 2, and any position outside 0 to 2,
     * falls to the default branch.
     */
    public static class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fm) {
            // Only the visible page is resumed.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            switch (position) {
                case 0:
                    return new LowIdListProvider();
                case 1:
                    return new SalesOrdersFragment();
                case 2:
                default:
                    return new HighIdListProvider();
            }
        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "En cours";
                case 1:
                    return "Livr\u00e9es";
                case 2:
                default:
                    return "Annul\u00e9es";
            }
        }
    }
}
