package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.ui.dialog.PromotionDialog;
import stubs.backend.BackendServer;

/** Job: a seller lowers the price of an own ad through the promo price dialog. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDialogTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void thePromoPriceMustBeLowerAndIsSent() throws Exception {
        BackendServer server = TestBackend.get();
        User user = TestBackend.signIn("Kevin", "+242060000082"); // signed in as the login code stores it
        long annonceId;
        synchronized (server.store()) {
            // The ad is created while the store's lock is held, and its id is read back from the
            // returned JSON so the test can find and later remove it.
            JsonObject a = server.store().newAnnonce(user.id, "Vélo de course", "Bon état", 50000, 31, 0, 1, 1, 100, 300);
            annonceId = a.get("id").getAsLong();
        }
        try {
            // Fetching through the app's own API client gives an Annonce parsed the way the app
            // parses it, which is then passed to the screen as the "annonce" extra.
            Annonce annonce = ApiClient.annonceApi().getAnnonce(annonceId).execute().body().result;
            UserAnnonceDetailActivity screen = Robolectric.buildActivity(UserAnnonceDetailActivity.class,
                    new Intent(Application.instance, UserAnnonceDetailActivity.class).putExtra("annonce", annonce)).setup().get();
            waitFor(() -> server.lastRequest("GET", "v2/annonces/" + annonceId) != null);
            // the ad's categories, listed as chips
            screen.binding.photosList.measure(0, 0);
            // Laying out the list at 1080 by 400 creates its child views, so their texts can be
            // collected.
            screen.binding.photosList.layout(0, 0, 1080, 400);
            List<String> shown = new ArrayList<>();
            UserAnnonceActivityTest.texts(screen.binding.photosList, shown);
            assertEquals("Vélo de course", screen.binding.titleText.getText().toString());
            // Passing the collected texts as the message makes a failure print what was actually
            // listed.
            assertTrue(shown.toString(), shown.contains("Téléphones"));

            screen.binding.contactButton.performClick();
            // The dialog is added through the fragment manager, so it appears only after a later
            // pass of the main thread, which waitFor polls for.
            waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PromotionDialog));
            PromotionDialog dialog = (PromotionDialog) screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PromotionDialog).findFirst().get();
            // refused: no price, then a price not below the current one
            dialog.binding.contactButton.performClick();
            assertNotNull(dialog.binding.messageInput.getError());
            dialog.binding.messageInput.setText("50000");
            // 50000 equals the ad's current price, so it is refused with a toast and no
            // put-in-sold request is logged.
            dialog.binding.contactButton.performClick();
            assertEquals("Le prix promo doit être inférieur au prix actuel", ShadowToast.getTextOfLatestToast());
            assertTrue(server.requests("POST", "v2/annonces/" + annonceId + "/put-in-sold").isEmpty());

            dialog.binding.messageInput.setText("42000");
            // 42000 is below 50000, so it is accepted: the request is sent and the dialog is
            // removed once it is answered.
            dialog.binding.contactButton.performClick();
            waitFor(() -> !dialog.isAdded());
            assertEquals("42000", server.lastRequest("POST", "v2/annonces/" + annonceId + "/put-in-sold").param("prix_promo"));
            assertEquals("Votre annonce est désormais en promition sur Gartetia", ShadowToast.getTextOfLatestToast());
            synchronized (server.store()) {
                JsonObject stored = server.store().annonces.get(annonceId);
                assertEquals(42000, stored.get("prix_promo").getAsInt());
                assertTrue(stored.get("is_sold").getAsBoolean());
            }
        } finally {
            synchronized (server.store()) {
                // Removing the ad restores the shared store for the tests that run after this one.
                server.store().annonces.remove(annonceId);
            }
        }
    }
}
