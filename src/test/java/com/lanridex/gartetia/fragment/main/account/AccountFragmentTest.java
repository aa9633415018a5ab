/*
 * Checks the account tab of MainActivity when signed in and when signed out. Before each test,
 * Firebase is initialised, the first_launch preference is set to false, and a WorkManager is
 * installed, because a signed-in start schedules a worker. The signed-in test clicks fourteen
 * entries in turn and compares each started activity with the class at the same index of a
 * parallel array. The signed-out test removes the stored user and expects the login screen from
 * both the sign-in button and the complaints entry. showAccount reaches the tab through the bottom
 * bar and returns the nav host's current fragment.
 */
package com.lanridex.gartetia.fragment.main.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.AboutActivity;
import com.lanridex.gartetia.activity.FavAnnonceActivity;
import com.lanridex.gartetia.activity.IssuesListActivity;
import com.lanridex.gartetia.activity.LoginActivity;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.NotificationActivity;
import com.lanridex.gartetia.activity.SubscriptionActivity;
import com.lanridex.gartetia.activity.TransactionActivity;
import com.lanridex.gartetia.activity.TutoListActivity;
import com.lanridex.gartetia.activity.UserActivity;
import com.lanridex.gartetia.activity.UserAnnonceActivity;
import com.lanridex.gartetia.activity.UserOrderList;
import com.lanridex.gartetia.activity.UserStoryListActivity;
import com.lanridex.gartetia.activity.VenteListeActivity;
import com.lanridex.gartetia.model.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.binding.PreferenceHelper;
import app.databinding.ProfileDetailBinding;
import stubs.backend.BackendServer;

/** Job: the account tab's entries open their screens; who is signed out only gets the way to sign in. */
@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Before
    public void startFirebase() {
        // Runs before every test, since each one builds a MainActivity against
        // Application.instance.
        FirebaseApp.initializeApp(Application.instance);
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
        // a signed-in start schedules the message worker: a WorkManager as the library's startup provider makes
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        // Sets the WorkManager singleton to one built on this Application and config, so the
        // worker scheduling during MainActivity's start finds an instance.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }

    @Test
    public void eachEntryOfASignedInAccountOpensItsScreen() {
        BackendServer server = TestBackend.get();
        User user = TestBackend.signIn("Fanta", "+242060000086"); // signed in as the login code stores it
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileDetailBinding account = showAccount(main).binding;
        assertEquals(View.VISIBLE, account.messageButton.getVisibility()); // sign out
        assertEquals(View.GONE, account.blockButton.getVisibility()); // sign in

        // entries and screens are parallel arrays of 14 elements, where entry i must open
        // screens[i]. An added entry needs its class at the same index. TransactionActivity and
        // VenteListeActivity each appear twice, because two entries lead to each of them.
        View[] entries = {account.card1, account.card2, account.card4, account.card5, account.card6, account.card7,
                account.card9, account.card10, account.layoutRight, account.layoutBottom, account.layoutExtra,
                account.followButton, account.actionButtonSecond, account.shareButton};
        Class<?>[] screens = {UserOrderList.class, UserAnnonceActivity.class, FavAnnonceActivity.class, VenteListeActivity.class,
                NotificationActivity.class, IssuesListActivity.class, UserStoryListActivity.class, TransactionActivity.class,
                SubscriptionActivity.class, TransactionActivity.class, VenteListeActivity.class, AboutActivity.class,
                TutoListActivity.class, UserActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Each click's intent is taken off the queue by getNextStartedActivity before the next
            // click, and the "entry i" message names the index that failed.
            entries[i].performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("entry " + i, screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aSignedOutAccountOffersToSignIn() {
        // Removing the stored user before the activity is built is what makes this start signed
        // out.
        PreferenceHelper.getInstance(Application.instance).remove("user");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileDetailBinding account = showAccount(main).binding;
        assertEquals(View.GONE, account.messageButton.getVisibility());
        assertEquals(View.GONE, account.card8.getVisibility()); // the reviews
        account.blockButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the complaints click below is
        // checked against its own intent only.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        account.card7.performClick(); // the complaints need an account
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Selecting the menu item triggers navigation, and idling the main looper lets it finish so
     * the nav host's primary fragment is the account screen.
     */
    static AccountFragment showAccount(MainActivity main) {
        main.bottomBar.setSelectedItemId(R.id.action_account);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Drops activities started while the activity and tab were set up, so callers see only
        // intents caused by their own clicks.
        shadowOf(main).clearNextStartedActivities();
        // The cast assumes navigation has landed on AccountFragment.
        return (AccountFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
