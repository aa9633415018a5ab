/*
 * Sets preferences so that MainActivity starts with an invitation due two days ago. It then checks
 * that InvitationDialogFragment appears, that the next invitation is planned about five days
 * ahead, and that the two buttons open the app's store page and the share dialog.
 * AppUpdateDialogTest.shown waits for each dialog fragment to attach.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AppUpdateDialogTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.binding.PreferenceHelper;
import app.ui.dialog.InvitationDialogFragment;
import app.ui.dialog.ShareDialogFragment;

/** Job: some days after the first start the app invites the user to rate it or to share it. */
@RunWith(RobolectricTestRunner.class)
public class InvitationDialogTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theInvitationComesWhenItsDayHasPassedAndOpensTheStoreOrTheShareSheet() throws Exception {
        FirebaseApp.initializeApp(Application.instance);
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        prefs.putBoolean("first_launch", false);
        prefs.putBoolean("isFirst", true); // started before, the invitation planned for two days ago
        // oneWeekTimeLater holds the due time in milliseconds. Setting it to now minus two days
        // makes the invitation overdue at start.
        prefs.putLong("oneWeekTimeLater", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InvitationDialogFragment invitation = shown(main, InvitationDialogFragment.class);
        // The stored due time is read relative to now and rounded to whole days. For example, five
        // days minus a few milliseconds is about 4.99999 days, which rounds to 5, so time passing
        // during the test does not matter.
        long next = PreferenceHelper.getInstance(main).getLong("oneWeekTimeLater", 0L) - System.currentTimeMillis();
        assertEquals(5, Math.round(next / (double) TimeUnit.DAYS.toMillis(1))); // the next one in five days

        invitation.binding.firstButton.performClick(); // rate
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lanridex.gartetia", store.getDataString());

        invitation.binding.secondButton.performClick(); // share
        // Sharing shows ShareDialogFragment and removes the invitation. The share fragment is
        // fetched again once the invitation is gone.
        shown(main, ShareDialogFragment.class);
        waitFor(() -> !main.getSupportFragmentManager().getFragments().contains(invitation));
        ShareDialogFragment share = shown(main, ShareDialogFragment.class);
        assertTrue(share.annonce == null && share.story == null); // the app itself is shared
    }
}
