package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.FirebaseApp;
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

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

/** Job: on a first launch the wizard's "next" on the welcome page makes an anonymous account and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theWelcomePageMakesAnAnonymousAccount() throws Exception {
        BackendServer server = TestBackend.get();
        FirebaseApp.initializeApp(Application.instance);
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        wizard.findViewById(R.id.btnNext).performClick();
        waitFor(() -> Shadows.shadowOf(wizard).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(wizard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.lastRequest("POST", "users").json.getAsJsonObject().get("is_anonyme").getAsBoolean());
        PreferenceHelper preferences = PreferenceHelper.getInstance(Application.instance);
        User user = preferences.getUser();
        assertTrue(user.isAnonyme && user.authToken != null && user.id == preferences.getUserId());
        assertTrue(!preferences.getBoolean("first_launch", true));
    }
}
