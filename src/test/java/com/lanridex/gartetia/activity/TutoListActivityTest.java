package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Tuto;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ui.dialog.AvisDialogFragment;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Jobs: a user reads the tutorials, opens one and leaves a review. */
@RunWith(RobolectricTestRunner.class)
public class TutoListActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aTutorialIsOpenedAndReviewed() throws Exception {
        BackendServer backend = TestBackend.get();
        User user = TestBackend.signIn("Awa", "+242060000621"); // signed in as the login code stores it

        TutoListActivity list = Robolectric.buildActivity(TutoListActivity.class).setup().get();
        // The tutorials arrive from the backend, so the test waits for both before laying the list
        // out.
        waitFor(() -> list.tutos.size() == 2);
        // Laying out at 1080 by 1920 makes the recycler create the rows that are read and clicked.
        list.binding.tutoList.measure(0, 0);
        list.binding.tutoList.layout(0, 0, 1080, 1920);
        assertTrue(texts(list.binding.tutoList.getChildAt(1)).contains("Fixer le bon prix"));
        list.binding.tutoList.getChildAt(1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The tutorial travels under this extra key; its id of 2 shows the second row was the one
        // opened.
        Tuto tuto = (Tuto) opened.getSerializableExtra("._tutorial");
        assertEquals(2, tuto.id);

        TutorialDetailActivity detail = Robolectric.buildActivity(TutorialDetailActivity.class, opened).setup().get();
        // Opening the detail screen requests the reviews of tutorial 2; waiting for it keeps that
        // load from racing the clicks below.
        waitFor(() -> backend.lastRequest("GET", "v2/tutos/2/review") != null);
        // "Oui, utile" opens the review with a positive note, "Non" with a negative one
        assertEquals("Non", detail.binding.primaryButton.getText().toString());
        assertEquals("Oui, utile", detail.binding.secondaryButton.getText().toString());
        detail.binding.secondaryButton.performClick();
        ShadowLooper.idleMainLooper();
        AvisDialogFragment dialog = (AvisDialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AvisDialogFragment).findFirst().get();
        // an empty review is refused
        dialog.binding.button.performClick();
        ShadowLooper.idleMainLooper();
        // No POST recorded means the empty review was stopped before any request.
        assertEquals(null, backend.lastRequest("POST", "v2/tutos/2/review"));
        dialog.binding.input.setText("Très utile, merci !");
        backend.failNext("POST", "v2/tutos/2/review"); // a failed send can be sent again
        dialog.binding.button.performClick();
        // The failed POST is still recorded, and the button comes back enabled only after its
        // answer, which is what allows the retry.
        waitFor(() -> backend.lastRequest("POST", "v2/tutos/2/review") != null && dialog.binding.button.isEnabled());
        dialog.binding.button.performClick();
        waitFor(() -> detail.avis.size() == 1);
        RecordedRequest sent = backend.lastRequest("POST", "v2/tutos/2/review");
        assertEquals(Long.valueOf(user.id), sent.userId);
        assertEquals("Très utile, merci !", sent.json.getAsJsonObject().get("description").getAsString());
        // A note of 1 is the positive note that "Oui, utile" gives the review.
        assertEquals(1, sent.json.getAsJsonObject().get("note").getAsInt());
        assertEquals("Très utile, merci !", detail.avis.get(0).description);
        detail.binding.avisRecycler.measure(0, 0);
        detail.binding.avisRecycler.layout(0, 0, 1080, 1920);
        assertTrue(texts(detail.binding.avisRecycler.getChildAt(0)).contains("Très utile, merci !"));
    }
}
