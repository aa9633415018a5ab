/*
 * Robolectric tests that queue an update offer on the backend, start MainActivity, and check the
 * AppUpdateDialog it shows. A forced offer hides the negative button, ignores Back, and stays open
 * after its positive button starts the store intent. An optional offer closes on its negative
 * button and starts nothing. Before each test, Firebase is initialised and first_launch is
 * cleared. The shown() helper is also used by other tests to wait for a fragment of a given type.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.binding.PreferenceHelper;
import app.ui.dialog.AppUpdateDialog;

/** Job: at start the app asks the backend for its latest version and offers a newer one from the store. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogTest {

    /**
     * Calls TestBackend.get() once before any test in the class runs, so whatever it prepares is
     * in place before the first activity is built.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Before
    public void aReturningUser() {
        // MainActivity is built only after Firebase is initialised, and first_launch is set to
        // false so the activity does not start as on a first launch.
        FirebaseApp.initializeApp(Application.instance);
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
    }

    /**
     * Polls with waitFor until the activity's fragment manager holds a fragment of the requested
     * type. It then streams the fragments again and casts the first match.
     */
    static <T extends Fragment> T shown(FragmentActivity main, Class<T> type) throws Exception {
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndItsButtonOpensTheStore() throws Exception {
        // Offers version 71 against a build of 70, so the offer is newer. The boolean marks it
        // forced, which the test reads back through update.info.force.
        TestBackend.get().offerUpdateNext(71, true); // this build is version 70
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateDialog update = shown(main, AppUpdateDialog.class);
        AlertDialog dialog = (AlertDialog) update.getDialog();
        assertTrue(update.info.force);
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Back is pressed and the main looper is drained, so any dismissal the press posts has run
        // before the dialog is checked.
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        // The positive button must start an ACTION_VIEW intent on the app's market URI, and the
        // forced dialog must remain showing afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lanridex.gartetia", store.getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anOptionalUpdateCanBePutOff() throws Exception {
        TestBackend.get().offerUpdateNext(72, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUpdateDialog update = shown(main, AppUpdateDialog.class);
        AlertDialog dialog = (AlertDialog) update.getDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Plus tard"
        // Draining the looper lets the dismissal finish, so both the dialog and its fragment are
        // gone, and no activity was started.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(main.getSupportFragmentManager().getFragments().contains(update));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
