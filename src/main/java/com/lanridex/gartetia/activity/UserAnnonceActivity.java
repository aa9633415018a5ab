package com.lanridex.gartetia.activity;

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

import b.l.a.f.b.b_2;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.gartetia.R;

import e.p.c.a0;
import e.p.c.i0;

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
        TabLayout.j_2 tabSelectedListener = new TabLayout.j_2(viewPager);
        // The contains check keeps a second copy of the same tab listener from being added to the
        // listener list.
        if (!tabLayout.O.contains(tabSelectedListener)) {
            tabLayout.O.add(tabSelectedListener);
        }
        // Swiping the pager selects the matching tab, so tabs and pages stay in step both ways.
        viewPager.b(new ViewPager.l_2() {
            @Override
            public void c(int position) {
              tabLayout.j(tabLayout.g(position), true);
            }
        });

        AnnoncePagerAdapter adapterViewPager = new AnnoncePagerAdapter(G());
        viewPager.setAdapter(adapterViewPager);
        // With a limit of 3, all three pages stay alive off screen, so switching tabs does not
        // rebuild them.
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
        AnnonceStatBadgeCallback callback = new AnnonceStatBadgeCallback(this);
        // Stats are fetched again on every resume, so the badge counts reflect changes made on
        // other screens.
        ApiClient.annonceApi().getAnnonceStats().k1(b_2.I1(callback));
    }

    public static class AnnoncePagerAdapter extends i0 {
        public AnnoncePagerAdapter(a0 fm) {
            super(fm, 1);
        }

        // Returns total number of pages
        @Override
        public int c() {
            // This count must match the cases in l() and the tabs in the layout.
            return 3;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment l(int position) {
            switch (position) {
                case 0:
                    return new OnlineAnnoncesFragment();
                case 1:
                    return new SoldUserListFragment();
                case 2:
                    return new OfflineUserListFragment();
                // Any position outside 0 to 2 falls back to the offline list, so the method never
                // returns null.
                default:
                    return new OfflineUserListFragment();
            }
        }
    }
}
