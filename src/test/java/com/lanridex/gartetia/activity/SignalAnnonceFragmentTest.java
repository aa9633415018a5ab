/*
 * Drives the ad-report flow end to end against the TestBackend server. It signs a user in, opens
 * the detail screen of the first ad in the backend store, and taps the detail's publishButton to
 * bring up SignalAnnonceFragment. The form must refuse to send until both a motif chip and a name
 * are given. Once the form is valid it closes, and the recorded POST to annonces/report must carry
 * the ad id, the chip's motif, the typed name and the user's id.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.dialog.SignalAnnonceFragment;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a visitor reports an ad from its detail with a motif and a name. */
@RunWith(RobolectricTestRunner.class)
public class SignalAnnonceFragmentTest {

    @BeforeClass
    public static void useTheStandIn() {
        // TestBackend.get() is called at class start so the backend is in place before any test
        // builds an activity.
        TestBackend.get();
    }

    @Test
    public void aReportNeedsAMotifAndANameAndIsSent() throws Exception {
        BackendServer server = TestBackend.get();
        User user = TestBackend.signIn("Awa", "+242060000085"); // signed in as the login code stores it
        long annonceId;
        // The store is read under its own monitor, as elsewhere in these tests. The first key of
        // annonces is the ad to report, so the store must hold at least one ad or next() throws.
        synchronized (server.store()) {
            annonceId = server.store().annonces.keySet().iterator().next();
        }
        AnnonceDetailActivity detail = Robolectric.buildActivity(AnnonceDetailActivity.class,
                AnnonceDetailActivity.newIntentById(Application.instance, annonceId)).setup().get();
        // Clicking before the ad has loaded would act on a screen with no annonce yet.
        waitFor(() -> detail.annonce != null && !detail.isLoading);

        detail.annonceBinding.publishButton.performClick();
        // The fragment is added after the click returns, so the fragment manager is polled rather
        // than read at once.
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SignalAnnonceFragment));
        SignalAnnonceFragment form = (SignalAnnonceFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignalAnnonceFragment).findFirst().get();
        // The name field opens pre-filled with the signed-in user's name.
        assertEquals("Awa", form.binding.descriptionInput.getText().toString()); // the reporter's name
        // refused: no motif, then no name
        form.binding.submitButton.performClick();
        form.binding.descriptionInput.setText("");
        ((Chip) form.binding.tagChips.findViewById(R.id.chip_6)).setChecked(true);
        // With chip_6 checked and the name cleared, only the missing-name error remains, and it
        // lands on descriptionLayout.
        form.binding.submitButton.performClick();
        assertEquals("Veuillez renseigner votre nom.", form.binding.descriptionLayout.getError().toString());
        // Filtering by this user's id keeps reports sent in other tests out of the check.
        assertTrue(server.requests("POST", "annonces/report").stream().noneMatch(r -> r.userId != null && r.userId == user.id));

        form.binding.descriptionInput.setText("Awa M.");
        form.binding.submitButton.performClick();
        // The form removing itself marks the end of a successful send.
        waitFor(() -> !form.isAdded());
        RecordedRequest sent = server.lastRequest("POST", "annonces/report");
        assertEquals(String.valueOf(annonceId), sent.param("annonce_id"));
        // The motif sent for chip_6 is "Spam".
        assertEquals("Spam", sent.param("motif"));
        assertEquals("Awa M.", sent.param("user_name"));
        assertEquals(String.valueOf(user.id), sent.param("user_id"));
    }
}
