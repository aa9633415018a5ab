/*
 * Checks MainActivity's start routing and its bottom navigation. Without first_launch set to
 * false, the activity starts WizardActivity and finishes. After the flag is set, a new
 * MainActivity shows a five-item bottom bar. The test selects each tab in turn and checks that the
 * nav host's primary fragment has the expected class, is shown, and that the bar reports that tab
 * as selected.
 */
package com.lanridex.gartetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.fragment.main.MessageFragment;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;
import com.lanridex.gartetia.fragment.main.feed.FeedFragment;
import com.lanridex.gartetia.fragment.main.home.HomeFragment;
import com.lanridex.gartetia.fragment.main.offert.HomeOfferFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.binding.PreferenceHelper;

/** MainActivity: the wizard on a first launch, then the main screen whose five tabs each show their screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTabsTest {
    @BeforeClass
    public static void useTheStandIn() {
        // Calls TestBackend.get() once before the tests of this class.
        TestBackend.get();
    }

    /** At process start the platform runs FirebaseInitProvider; Robolectric creates no providers. */
    @Before
    public void startFirebase() {
        // Runs before each test, so every MainActivity built here finds a default FirebaseApp.
        FirebaseApp.initializeApp(Application.instance);
    }

    @Test
    public void aFirstLaunchOpensTheWizardAndAReturningUserGetsTheFiveTabs() {
        // first_launch has not been set to false here, so the activity routes to the wizard and
        // finishes itself.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = Shadows.shadowOf(first).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Setting the flag is what lets the second MainActivity stay and build its tabs.
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(5, main.bottomBar.getMenu().size());
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // tabs and screens are parallel arrays: index i pairs a menu item id with the fragment
        // class it must show, for example action_feed with FeedFragment.
        int[] tabs = {R.id.action_offer, R.id.action_feed, R.id.action_message, R.id.action_account, R.id.action_home};
        Class<?>[] screens = {HomeOfferFragment.class, FeedFragment.class, MessageFragment.class, AccountFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.bottomBar.setSelectedItemId(tabs[i]);
            // Idling lets the navigation triggered by the selection finish before the host is
            // read.
            ShadowLooper.idleMainLooper();
            // The nav host's primary navigation fragment is the destination currently on screen.
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(screens[i], shown.getClass());
            assertTrue(shown.getView().isShown());
            assertEquals(tabs[i], main.bottomBar.getSelectedItemId());
        }
    }
}
