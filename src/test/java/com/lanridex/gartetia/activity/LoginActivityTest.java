/*
 * Checks the sign-in screen against the backend from TestBackend. signIn types a fixed phone
 * number and a password and clicks submit. It asserts the screen reports a submission and waits
 * until that ends, then idles the main looper. shows searches the view tree for a visible TextView
 * with the exact text. The first test signs in twice on the same activity, wrong password first,
 * and the second test flips between the phone and e-mail forms.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

/**
 * Sign in with phone and password: a wrong password shows the error and stores nothing; the right one stores the user.
 * The phone / e-mail toggle switches the form between the two fields.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Calls TestBackend.get() once before the tests of this class.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * Checking submitting right after the click shows that the request started; waiting for it to
     * clear and then idling lets the main-thread results land before the caller asserts.
     */
    private static void signIn(LoginActivity activity, String password) throws InterruptedException {
        activity.binding.maskedInput.setText("060000001");
        activity.binding.secondInput.setText(password);
        activity.binding.bottomButton.performClick();
        assertTrue(activity.submitting);
        waitFor(() -> !activity.submitting);
        ShadowLooper.idleMainLooper();
    }

    private static boolean shows(View view, String text) {
        // The search is depth-first; a matching but hidden TextView returns false there, so the
        // search goes on among its siblings, and the first shown match ends it with true.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theSeededUserSignsInAndAWrongPasswordStoresNothing() throws Exception {
        BackendServer backend = TestBackend.get();
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        // Counting the logins already recorded makes the later check depend only on this test's
        // two attempts.
        int logins = backend.requests("POST", "users/login").size();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signIn(activity, "wrong");
        // The wrong password must show this exact French error text on screen, store no user and
        // leave the screen open.
        assertTrue(shows(activity.getWindow().getDecorView(), "Aucun compte utilisateur avec ces informations n'a été trouvé."));
        assertNull(prefs.getUser());
        assertFalse(activity.isFinishing());

        signIn(activity, "secret");
        // The baseline plus two covers the failed attempt and the successful one.
        assertEquals(logins + 2, backend.requests("POST", "users/login").size());
        assertEquals("060000001", backend.lastRequest("POST", "users/login").param("phone"));
        User user = prefs.getUser();
        assertEquals(backend.sellerId(), user.id);
        assertEquals(backend.sellerId(), prefs.getLong("user_id", 0L));
        // The backend's token table maps the user's stored auth token back to the seller id, so
        // the stored token is one the backend issued.
        assertEquals(backend.sellerId(), (long) backend.store().tokens.get(user.authToken));
        assertTrue(Application.isLoggedIn());
        // A successful sign-in also clears first_launch, which MainActivity uses to decide whether
        // to open the wizard.
        assertFalse(prefs.getBoolean("first_launch", true));
        // Success starts MainActivity and finishes the login screen.
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theToggleSwitchesBetweenThePhoneAndTheEmailForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone form is the one shown first; each toggle click then shows one field and hides
        // the other.
        assertTrue(activity.binding.maskedInput.isShown());
        assertFalse(activity.binding.firstInput.isShown());
        activity.findViewById(R.id.bt_email).performClick();
        assertTrue(activity.binding.firstInput.isShown());
        assertFalse(activity.binding.maskedInput.isShown());
        activity.findViewById(R.id.bt_phone).performClick();
        assertTrue(activity.binding.maskedInput.isShown());
        assertFalse(activity.binding.firstInput.isShown());
    }
}
