package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.databinding.AnnonceBinding2;
import app.ui.dialog.AnnonceDisableDialog;
import app.ui.dialog.SellAdviceDialogFragment;
import app.ui.dialog.UpdateAnnoncesDialogFragment;
import stubs.backend.BackendServer;

/** Jobs: a seller puts an own ad offline with a note, ends a promotion, answers "did you sell it?" and picks ads to send offers on. */
@RunWith(RobolectricTestRunner.class)
public class UserAnnonceManageTest {
    private BackendServer server;
    private long annonceId;

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** A signed-in seller with one online ad of their own. */
    @Before
    public void signInASellerWithOneAd() {
        server = TestBackend.get();
        User user = TestBackend.signIn("Ines", "+242060000093"); // signed in as the login code stores it
        synchronized (server.store()) {
            // The ad is priced at 8000 and created online, which is what isOnline and the online
            // tab below rely on.
            annonceId = server.store().newAnnonce(user.id, "Lampe de bureau", "LED", 8000, 31, 0, 1, 1, 100, 300).get("id").getAsLong();
        }
    }

    /** The ad goes; the work library's instance is static across a sandbox's tests: the next test sets its own. */
    @After
    public void removeTheAd() {
        synchronized (server.store()) {
            // The ad is removed under the store's lock so it does not show up in the lists of
            // later tests.
            server.store().annonces.remove(annonceId);
        }
        WorkManagerImpl.setDelegate(null);
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) throws InterruptedException {
        // Waits until a fragment of the type has been added, then returns the first one found.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private AnnonceDisableDialog openTheOfflineDialog(String note) throws Exception {
        // The ad is fetched through the app's API so the detail screen gets it as the app parses
        // it.
        Annonce annonce = ApiClient.annonceApi().getAnnonce(annonceId).execute().body().result;
        UserAnnonceDetailActivity screen = Robolectric.buildActivity(UserAnnonceDetailActivity.class,
                new Intent(Application.instance, UserAnnonceDetailActivity.class).putExtra("annonce", annonce)).setup().get();
        // On this screen saveButton opens the dialog for putting the ad offline.
        screen.binding.saveButton.performClick();
        AnnonceDisableDialog dialog = shown(screen, AnnonceDisableDialog.class);
        ((EditText) dialog.requireView().findViewById(R.id.et_commentaire)).setText(note);
        return dialog;
    }

    private boolean isOnline() {
        synchronized (server.store()) {
            // Read under the store's lock, like every change made to it.
            return server.store().annonces.get(annonceId).get("is_online").getAsBoolean();
        }
    }

    @Test
    public void anAdPutOfflineWithANoteMovesToTheOfflineTab() throws Exception {
        AnnonceDisableDialog dialog = openTheOfflineDialog("Plus disponible");
        dialog.requireView().findViewById(R.id.bt_continue).performClick();
        // The dialog is removed only once the request has succeeded.
        waitFor(() -> !dialog.isAdded());
        assertEquals("Votre annonce à été désactivé avec succès", ShadowToast.getTextOfLatestToast());
        assertEquals("Plus disponible", server.lastRequest("POST", "v2/annonces/" + annonceId + "/put-offline").param("note"));
        assertFalse(isOnline());

        UserAnnonceActivity list = Robolectric.buildActivity(UserAnnonceActivity.class).setup().get();
        // Page 0 of the view pager is the online tab, now empty, and it shows its empty layout.
        RecyclerView online = list.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        waitFor(() -> online.getAdapter().getItemCount() == 0 && list.viewPager.getChildAt(0).findViewById(R.id.lyt_empty).getVisibility() == View.VISIBLE);
        // Selecting tab 2 loads the offline ads; the request's type parameter shows which list was
        // asked for.
        list.tabLayout.getTabAt(2).select();
        RecyclerView offline = list.viewPager.getChildAt(2).findViewById(R.id.recycler_view);
        waitFor(() -> offline.getAdapter().getItemCount() == 1);
        assertEquals("offline", server.lastRequest("GET", "v2/annonces/user").param("type"));
        // A 4000 pixel tall layout gives room for the row whose texts are collected.
        offline.measure(0, 0);
        offline.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        UserAnnonceActivityTest.texts(offline, shown);
        assertTrue(shown.toString(), shown.contains("Lampe de bureau"));
    }

    @Test
    public void aFailedPutOfflineKeepsTheDialogOpenToRetry() throws Exception {
        AnnonceDisableDialog dialog = openTheOfflineDialog("Vendu ailleurs");
        // The backend fails the next put-offline call, so the ad must stay online and the dialog
        // open.
        server.failNext("POST", "v2/annonces/" + annonceId + "/put-offline");
        View submit = dialog.requireView().findViewById(R.id.bt_continue);
        submit.performClick();
        assertFalse(submit.isEnabled()); // locked while the request runs
        waitFor(submit::isEnabled);
        // The toast asks the user to check the connection and try again, while the dialog stays
        // added.
        assertEquals("Vérifier votre connexion internet et réessayer.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        assertTrue(isOnline());
    }

    @Test
    public void endingAPromotionReloadsTheFirstPage() throws Exception {
        synchronized (server.store()) {
            // A promo price makes the ad promoted, so its row offers to end the promotion.
            server.store().annonces.get(annonceId).addProperty("prix_promo", 6000);
        }
        UserAnnonceActivity list = Robolectric.buildActivity(UserAnnonceActivity.class).setup().get();
        RecyclerView online = list.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        // every load of the opening done: one still running would take the reload's place
        waitFor(() -> online.getAdapter().getItemCount() == 1 && TestBackend.answered());
        // Runs what the finished loads posted to the main thread before the rows are laid out.
        ShadowLooper.idleMainLooper();
        online.measure(0, 0);
        online.layout(0, 0, 1080, 4000);
        ((AnnonceBinding2) DataBindingUtil.getBinding(online.getChildAt(0))).buttonOne.performClick();
        // The count is taken before confirming, so the wait below sees the reload and not an
        // earlier load.
        int lists = server.requests("GET", "v2/annonces/user").size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.requests("GET", "v2/annonces/user").size() > lists && TestBackend.answered());
        ShadowLooper.idleMainLooper();
        // The reload asks for page 1, the ad is still listed, and the backend no longer holds the
        // promo price.
        assertEquals("1", server.lastRequest("GET", "v2/annonces/user").param("page"));
        assertEquals(1, online.getAdapter().getItemCount());
        synchronized (server.store()) {
            assertFalse(server.store().annonces.get(annonceId).has("prix_promo"));
        }
    }

    @Test
    public void sendingOffersOnNoChosenAdIsRefused() throws Exception {
        ChoiceAnnoncesSendOfferActivity choice = Robolectric.buildActivity(ChoiceAnnoncesSendOfferActivity.class).setup().get();
        RecyclerView ads = choice.binding.offerList;
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the list comes after three seconds
        // The six ads are listed, and none of them is selected before the button is pressed.
        assertEquals(6, ads.getAdapter().getItemCount());
        choice.binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        List<String> shown = new ArrayList<>();
        UserAnnonceActivityTest.texts(choice.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("Veuillez sélectionner au moins un article pour valider"));
        // With nothing chosen, the message is shown and the discount dialog is never opened.
        assertTrue(choice.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof UpdateAnnoncesDialogFragment));
    }

    @Test
    public void theSellAdviceSendsTheSellersAnswerAndCelebrates() throws Exception {
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        // Sets first_launch to false before MainActivity is built.
        prefs.putBoolean("first_launch", false);
        FirebaseApp.initializeApp(Application.instance); // as the platform's start-up providers do
        // A WorkManager built with the default process name is set as the delegate; @After clears
        // it again.
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sell-advice dialog opens on its own for the seller's only ad.
        SellAdviceDialogFragment advice = shown(main, SellAdviceDialogFragment.class);
        assertEquals(annonceId, advice.annonce.id);
        assertFalse(advice.binding.messageButton.isShown()); // no sharing before the answer
        advice.binding.reportButton.performClick(); // "yes, sold"
        String path = "v2/annonces/" + annonceId + "/add-sell";
        waitFor(() -> server.lastRequest("POST", path) != null && advice.binding.infoLayout.getVisibility() == View.VISIBLE);
        // Answering yes sends decision 1, which the backend stores as the ad's sell_decision.
        assertEquals("1", server.lastRequest("POST", path).param("decision"));
        assertFalse(advice.binding.reportButton.isShown()); // the question and its answers make way
        assertTrue(advice.binding.messageButton.isShown()); // for sharing the news
        assertEquals(1L, prefs.getLong("sellAdvice", 0L)); // not asked again
        synchronized (server.store()) {
            assertEquals(1, server.store().annonces.get(annonceId).get("sell_decision").getAsInt());
        }
    }

    @Test
    public void theSellerPicksBuyersThenAdsAndSetsTheirDiscounts() throws Exception {
        UsersListSendOfferActivity users = Robolectric.buildActivity(UsersListSendOfferActivity.class).setup().get();
        View spinner = users.findViewById(R.id.lyt_load);
        View offline = users.findViewById(R.id.lyt_offline);
        // The loading layout shows first and the offline layout is hidden until the buyers arrive.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        assertEquals(View.GONE, offline.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the buyers come after three seconds
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.GONE, offline.getVisibility());
        RecyclerView buyers = users.binding.userList;
        // The list is measured at exactly 720 by 1280 so that all five buyer rows get laid out
        // with a height.
        buyers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        buyers.layout(0, 0, 720, 1280);
        assertEquals(5, buyers.getChildCount());
        assertTrue(buyers.getChildAt(0).getHeight() > 0);

        ChoiceAnnoncesSendOfferActivity choice = Robolectric.buildActivity(ChoiceAnnoncesSendOfferActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Rows 0 and 2 are selected on the models themselves, so the discount dialog gets two
        // rows.
        choice.offers.get(0).selected = true;
        choice.offers.get(2).selected = true;
        choice.binding.actionButton.performClick();
        UpdateAnnoncesDialogFragment discounts = shown(choice, UpdateAnnoncesDialogFragment.class);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = discounts.binding.recyclerView;
        assertEquals(2, rows.getChildCount());
        assertTrue(rows.getChildAt(0).getHeight() > 0);
        app.databinding.OfferItemBinding4 first = androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        first.addButton.performClick(); // one percent more
        ShadowLooper.idleMainLooper();
        // One tap from an empty field gives 1.
        assertEquals("1", first.priceInput.getText().toString());
        // Typing 15 into the first row sets the first model's discount to 15.
        first.priceInput.setText("15");
        ShadowLooper.idleMainLooper();
        assertEquals(15, discounts.annonceOffres.get(0).priceDiscount);
    }
}
