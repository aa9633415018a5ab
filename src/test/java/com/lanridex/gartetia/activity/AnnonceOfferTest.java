/*
 * Covers an offer made on an ad in two tests that share the backend store. In the first, a buyer
 * goes through OfferDialog, first with an empty amount, then with a send that fails while the ad
 * is taken out of the store, then with a send that succeeds. The test then signs in as the seller,
 * finds the offer under the header in the offers tab of MainActivity, and accepts it in
 * OfferDetailActivity. In the second, an offer is sent through the API and marked accepted
 * directly in the store, and the buy button on its first row must start CheckoutActivity with the
 * offered price. Each test removes its ad in a finally block.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.fragment.main.offert.HomeOfferFragment;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.databinding.OfferItemBinding;
import app.ui.dialog.OfferDialog;
import app.ui.dialog.OfferSendDialog;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a buyer makes an offer on an ad; the seller finds it among the offers and accepts it. */
@RunWith(RobolectricTestRunner.class)
public class AnnonceOfferTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** The app's HTTP cache keeps this user's answers for a minute; the next tests sign in as others. */
    static void signIn(BackendServer server, long id) {
        // The user comes from the backend's JSON through ApiClient's Gson, with a newly issued
        // token, and is saved through PreferenceHelper. It replaces whichever user was saved
        // before.
        User user = ApiClient.buildGson().create().fromJson(server.user(id), User.class);
        user.authToken = server.issueToken(id);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
    }

    @Test
    public void theSellerAcceptsTheBuyersOffer() throws Exception {
        BackendServer server = TestBackend.get();
        long buyer = server.addUser("Awa", "060000086", "secret");
        long seller = server.addUser("Kevin", "060000087", "secret");
        long annonceId;
        synchronized (server.store()) {
            // Only the id of the ad JSON returned by newAnnonce is kept. It is used for the
            // intents, for the offer checks and for the cleanup.
            annonceId = server.store().newAnnonce(seller, "Canapé trois places", "Comme neuf", 120000, 31, 0, 1, 1, 100, 300)
                    .get("id").getAsLong();
        }
        try {
            signIn(server, buyer);
            AnnonceDetailActivity detail = Robolectric.buildActivity(AnnonceDetailActivity.class,
                    AnnonceDetailActivity.newIntentById(Application.instance, annonceId)).setup().get();
            // The button is clicked only after the ad has loaded and loading has ended.
            waitFor(() -> detail.annonce != null && !detail.isLoading);
            detail.annonceBinding.callbackButton.performClick();
            waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OfferDialog));
            OfferDialog dialog = (OfferDialog) detail.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof OfferDialog).findFirst().get();
            // refused without an amount
            dialog.binding.likeButton.performClick();
            // With an empty amount, the dialog shows a toast and sends nothing. The request check
            // filters on this buyer because the backend keeps the requests of every test.
            assertEquals("Veuiller saisir un montant", ShadowToast.getTextOfLatestToast());
            assertTrue(server.requests("POST", "v2/offers/add").stream().noneMatch(r -> r.userId == buyer));
            // a refused send gives the amount back to edit
            JsonObject ad;
            synchronized (server.store()) {
                ad = server.store().annonces.remove(annonceId);
            }
            dialog.binding.commentInput.setText("90000");
            dialog.binding.likeButton.performClick();
            // The button showing again marks the failed send as answered. From then on the amount
            // can still be edited.
            waitFor(() -> dialog.binding.likeButton.getVisibility() == View.VISIBLE);
            assertTrue(dialog.binding.commentInput.isEnabled());
            // The ad goes back under the same id, so the second send succeeds.
            synchronized (server.store()) {
                server.store().annonces.put(annonceId, ad);
            }
            dialog.binding.commentInput.setText("100000");
            dialog.binding.likeButton.performClick();
            // OfferSendDialog appears only after a successful send. The recorded form parameters
            // are strings, so the id is compared through String.valueOf.
            waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OfferSendDialog));
            RecordedRequest sent = server.lastRequest("POST", "v2/offers/add");
            assertEquals(String.valueOf(annonceId), sent.param("annonce_id"));
            assertEquals("100000", sent.param("price"));

            // the seller finds it in the offers tab, among the new ones
            signIn(server, seller);
            // These are the same preparations AvisListFragmentTest makes before building
            // MainActivity. Here the process name comes from Application.getProcessName() rather
            // than from the package name.
            PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
            FirebaseApp.initializeApp(Application.instance); // as the platform's start-up providers do
            Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
            WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.bottomBar.setSelectedItemId(R.id.action_offer);
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // An item count of 2 means one header and the new offer. The count is checked together
            // with the fragment's type because the tab's fragment is created asynchronously.
            waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeOfferFragment
                    && ((HomeOfferFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).adapter.getItemCount() == 2);
            HomeOfferFragment offers = (HomeOfferFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            // The adapter mixes header strings and Offer objects. Position 0 is the header for new
            // offers and position 1 is the offer itself.
            assertEquals("Nouveau", offers.adapter.getItem(0));
            Offer offer = (Offer) offers.adapter.getItem(1);
            assertEquals(annonceId, offer.annonceId);
            ShadowLooper.idleMainLooper(); // the header and the offer are laid out within the screen
            View offerRow = offers.binding.listView.getChildAt(1);
            int[] at = new int[2];
            offerRow.getLocationInWindow(at);
            // The row must have a real height, and its top plus its height must not pass the
            // bottom of the root view, so it is fully on screen.
            assertTrue(offerRow.getHeight() > 0 && at[1] + offerRow.getHeight() <= offerRow.getRootView().getHeight());
            List<String> shown = new ArrayList<>();
            UserAnnonceActivityTest.texts(offers.binding.listView, shown);
            // French number grouping may put a no-break or narrow no-break space inside 100000.
            // Both are turned into plain spaces so the expected text matches.
            String row = shown.toString().replace('\u00a0', ' ').replace('\u202f', ' ');
            assertTrue(row, row.contains("Awa vous a proposé 100 000 FCFA pour Canapé trois places"));
            offers.binding.listView.getChildAt(1).performClick();
            Intent open = Shadows.shadowOf(main).getNextStartedActivity();
            // getLongExtra falls back to 0, so an intent without offerId fails the comparison.
            assertEquals(offer.id, open.getLongExtra("offerId", 0));

            OfferDetailActivity screen = Robolectric.buildActivity(OfferDetailActivity.class, open).setup().get();
            waitFor(() -> screen.offer != null);
            // executePendingBindings applies the bound offer right away, so the visibility read
            // next reflects the loaded offer.
            screen.binding.executePendingBindings();
            assertEquals(View.VISIBLE, screen.binding.layoutFirst.getVisibility()); // the answer to give
            screen.binding.buttonSave.performClick(); // accept
            // The wait needs both the add-item request and submitting back to false, so the screen
            // has handled the reply.
            waitFor(() -> server.lastRequest("POST", "v2/offers/" + offer.id + "/add-item") != null && !screen.submitting);
            // A decision of 1 is what accepting sends.
            assertEquals("1", server.lastRequest("POST", "v2/offers/" + offer.id + "/add-item").param("decision"));
            assertEquals(screen.getString(R.string.offre_send_succesfully), ShadowToast.getTextOfLatestToast());
            // After acceptance, the seller's reply is the last item and there are two items: the
            // buyer's offer and the answer. Rebinding then hides the answer block, and the stored
            // offer is closed.
            assertEquals(seller, screen.offer.lastItem.userId);
            assertEquals(2, screen.itemsAdapter.items.size());
            screen.binding.executePendingBindings();
            assertEquals(View.GONE, screen.binding.layoutFirst.getVisibility());
            synchronized (server.store()) {
                assertTrue(server.store().offers.get(offer.id).get("closed").getAsBoolean());
            }
        } finally {
            synchronized (server.store()) {
                server.store().annonces.remove(annonceId);
            }
        }
    }

    @Test
    public void theBuyOnTheFirstOfferRowChecksOutThatOffer() throws Exception {
        BackendServer server = TestBackend.get();
        long buyer = server.addUser("Ali", "060000088", "secret");
        long seller = server.addUser("Jade", "060000089", "secret");
        long annonceId;
        synchronized (server.store()) {
            annonceId = server.store().newAnnonce(seller, "Vélo de ville", "Révisé", 60000, 31, 0, 1, 1, 100, 300)
                    .get("id").getAsLong();
        }
        try {
            signIn(server, buyer);
            // execute() runs the request on the test thread, outside any screen. The id of the
            // created offer comes from the reply body.
            long offerId = ApiClient.profileApi().sendOffer(annonceId, 55000).execute().body().result.id;
            // Every item of this offer gets decision 1 and the offer is closed, which is the state
            // an accepted offer has.
            synchronized (server.store()) { // the seller accepted it as it stands
                for (JsonObject item : server.store().offerItems.values())
                    if (item.get("offer_id").getAsLong() == offerId) item.addProperty("decision", 1);
                server.store().offers.get(offerId).addProperty("closed", true);
            }
            OfferDetailActivity screen = Robolectric.buildActivity(OfferDetailActivity.class,
                    OfferDetailActivity.createIntent(Application.instance, offerId)).setup().get();
            waitFor(() -> screen.offer != null);
            UserAnnonceActivityTest.layOut(screen);
            // The first row's binding gives access to its button without looking up views by id.
            OfferItemBinding first = androidx.databinding.DataBindingUtil.getBinding(screen.binding.recyclerView.getChildAt(0));
            first.button.performClick();
            // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity
            // can still take it. The price sent to checkout is the offered 55000, not the ad's
            // 60000.
            waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
            Intent checkout = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
            assertEquals(55000, checkout.getIntExtra("_price", 0));
        } finally {
            synchronized (server.store()) {
                server.store().annonces.remove(annonceId);
            }
        }
    }
}
