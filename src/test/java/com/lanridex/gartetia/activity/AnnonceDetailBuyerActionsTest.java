/*
 * Robolectric tests of the ad detail screen as seen by a signed-in buyer. Before each test a
 * seller and an ad with two pictures are added to the shared backend's store, and the detail is
 * opened by id and awaited until loaded; after each test the ad is removed again. Small helpers
 * find a shown fragment by type, open the contact sheet and read back the contact methods the
 * backend logged for the ad. The tests cover the owner-only controls, the SMS, call and chat
 * channels with their counting requests, a refused channel, the share sheet with its counted
 * share, and the picture viewer.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.binding.ImageData;
import app.ui.dialog.ContactBottomSheet;
import app.ui.dialog.ShareDialogFragment;
import stubs.backend.BackendServer;
import stubs.backend.Store;

/** Jobs: a buyer on an ad's detail contacts the seller, shares the ad and looks at its pictures. */
@RunWith(RobolectricTestRunner.class)
public class AnnonceDetailBuyerActionsTest {
    private BackendServer server;
    private long annonceId;
    private AnnonceDetailActivity detail;

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** A signed-in buyer on the detail of another seller's ad with two pictures. */
    @Before
    public void openTheAdOfAnotherSeller() throws Exception {
        server = TestBackend.get();
        User buyer = TestBackend.signIn("Moussa", "+242060000091"); // signed in as the login code stores it
        long sellerId = server.addUser("Nadia", "065551234", "secret"); // local number, as the app reads it
        // The ad is created and its media appended while holding the store's lock, the lock every
        // test takes before touching the store.
        synchronized (server.store()) {
            JsonObject a = server.store().newAnnonce(sellerId, "Table basse", "En bois", 30000, 31, 0, 1, 1, 100, 300);
            annonceId = a.get("id").getAsLong();
            // Adds two media entries with ids annonceId*10 and annonceId*10+1 (for ad 7 that gives
            // 70 and 71), with URLs table-0.jpg and table-1.jpg under Store.PICTURES; the viewer
            // test expects exactly these URLs in this order.
            for (int i = 0; i < 2; i++) {
                JsonObject media = new JsonObject();
                media.addProperty("id", annonceId * 10 + i);
                media.addProperty("url", Store.PICTURES + "table-" + i + ".jpg");
                a.getAsJsonArray("medias").add(media);
            }
        }
        // Opened by id, the detail fetches the ad from the backend, so the wait holds until the ad
        // is set and loading has finished.
        detail = Robolectric.buildActivity(AnnonceDetailActivity.class,
                AnnonceDetailActivity.newIntentById(Application.instance, annonceId)).setup().get();
        waitFor(() -> detail.annonce != null && !detail.isLoading);
    }

    @After
    public void removeTheAd() {
        synchronized (server.store()) {
            // Only the ad is removed; the users added for the test remain in the shared backend.
            server.store().annonces.remove(annonceId);
        }
    }

    /**
     * Polls the fragment manager until a fragment of the given type is attached, then returns the
     * first match, since a sheet or dialog shown by a click need not be attached yet when the
     * click returns.
     */
    private <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        waitFor(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(detail.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * In this screen the favoriteButton's click opens the contact bottom sheet; the requested
     * channel view is then found inside the sheet's view.
     */
    private View contactChannel(int id) throws InterruptedException {
        detail.annonceBinding.favoriteButton.performClick();
        return shown(ContactBottomSheet.class).requireView().findViewById(id);
    }

    /**
     * Gives the method parameter of every add-contact POST for this ad, in the order the backend
     * logged them.
     */
    private List<String> contactMethods() {
        return server.requests("POST", "v2/annonces/" + annonceId + "/add-contact").stream()
                .map(r -> r.param("method")).collect(Collectors.toList());
    }

    /**
     * Visibilities of the six owner-only controls in a fixed order, so a test can compare them
     * with a single list.
     */
    private static List<Integer> ownersActions(AnnonceDetailActivity screen) {
        return Stream.of(screen.annonceBinding.editButton, screen.annonceBinding.boostButton,
                screen.annonceBinding.emailButton, screen.annonceBinding.phoneButton, screen.annonceBinding.mapButton,
                screen.annonceBinding.priceNoteText).map(View::getVisibility).collect(Collectors.toList());
    }

    @Test
    public void onlyTheOwnerSeesTheOwnersActions() throws Exception {
        // For the buyer all six owner controls are gone while the contact and offer buttons are
        // shown.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE), ownersActions(detail));
        assertEquals(View.VISIBLE, detail.annonceBinding.contactButton.getVisibility());
        assertEquals(View.VISIBLE, detail.annonceBinding.callbackButton.getVisibility()); // "Faire une offre"

        // A second ad owned by the session user is opened to check the reverse: owner controls
        // shown, buyer buttons gone.
        long ownId;
        synchronized (server.store()) {
            ownId = server.store().newAnnonce(Application.getSessionId(), "Chaise", "En paille", 5000, 31, 0, 1, 1, 100, 300).get("id").getAsLong();
        }
        AnnonceDetailActivity own = Robolectric.buildActivity(AnnonceDetailActivity.class,
                AnnonceDetailActivity.newIntentById(Application.instance, ownId)).setup().get();
        waitFor(() -> own.annonce != null && !own.isLoading);
        // The ad is removed right after it loads and before the asserts, so a failing assertion
        // does not leave it in the shared store.
        synchronized (server.store()) {
            server.store().annonces.remove(ownId);
        }
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), ownersActions(own));
        assertEquals(View.GONE, own.annonceBinding.contactButton.getVisibility());
        assertEquals(View.GONE, own.annonceBinding.callbackButton.getVisibility());
    }

    @Test
    public void theContactSheetTextsCallsAndWhatsAppsTheSeller() throws Exception {
        // The SMS intent targets the seller's number as stored, and its body greets the seller by
        // name and quotes the ad title.
        contactChannel(R.id.action_sms).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals("smsto:065551234", sms.getDataString());
        assertEquals("Bonjour Nadia, je vous contacte à propos de votre annonce *Table basse* sur Gartetia Annonce",
                sms.getStringExtra("sms_body"));
        waitFor(() -> contactMethods().size() == 1); // each contact is counted before the next one starts

        // with the call permission granted, the seller's number is called at once
        shadowOf(Application.instance).grantPermissions(Manifest.permission.CALL_PHONE);
        contactChannel(R.id.action_call).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses the number with the country prefix added, while the SMS used it unchanged.
        assertEquals("tel:+242065551234", call.getDataString());
        waitFor(() -> contactMethods().size() == 2);

        // WhatsApp opens on the seller's number with the greeting
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        shadowOf(Application.instance.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(Application.instance.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        contactChannel(R.id.action_whatsapp).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        // The link drops the plus from the number and URL-encodes the greeting, spaces becoming
        // %20.
        assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=242065551234&text=Bonjour%20Nadia"));

        waitFor(() -> contactMethods().size() == 3);
        // Each tap adds exactly one contact record, logged in the order of the taps.
        assertEquals(List.of("sms", "phone", "whatsapp"), contactMethods());
    }

    @Test
    public void aChannelTheSellerRefusesIsHiddenAndAMissingWhatsAppIsSaid() throws Exception {
        // Turning off SMS contact on the loaded ad before the sheet opens hides that channel; no
        // chat app is registered in this test, so tapping that channel gives a toast and the sheet
        // stays attached.
        detail.annonce.setSmsContactable(false);
        assertEquals(View.GONE, contactChannel(R.id.action_sms).getVisibility());
        View whatsapp = shown(ContactBottomSheet.class).requireView().findViewById(R.id.action_whatsapp);
        assertEquals(View.VISIBLE, whatsapp.getVisibility());
        whatsapp.performClick();
        assertEquals("L'application Whatsapp n'a pas été trouvé sur votre mobile.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(ContactBottomSheet.class).isAdded());
    }

    @Test
    public void theShareSheetSharesTheAdLinkAndCountsTheShare() throws Exception {
        // In this screen the back button opens the share dialog; card3 is its link option, which
        // goes through the system chooser.
        detail.annonceBinding.backButton.performClick();
        shown(ShareDialogFragment.class).binding.card3.performClick(); // the link, through the system chooser
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent, whose text begins with the buyer's name and the ad
        // title and carries the ad's URL on the backend's host.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Moussa Vous invite à voir cet article Table basse En vente sur gartetia"));
        assertTrue(text, text.contains("http://127.0.0.1/annonces/" + annonceId));

        // The share is counted by a POST with method link, after which the ad's share counter in
        // the store reads 1.
        String path = "v2/annonces/" + annonceId + "/add-share";
        waitFor(() -> server.lastRequest("POST", path) != null);
        assertEquals("link", server.lastRequest("POST", path).param("method"));
        synchronized (server.store()) {
            assertEquals(1, server.store().annonces.get(annonceId).get("annonce_share_count").getAsInt());
        }
    }

    @Test
    public void tappingAPictureOpensTheViewerOnAllThePictures() throws Exception {
        // The slider has one page per media entry added before the test, so two.
        ViewPager slider = detail.findViewById(R.id.pager);
        assertEquals(2, slider.getAdapter().getCount());
        slider.getChildAt(0).performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagePreviewerActivity.class.getName(), opened.getComponent().getClassName());

        // The viewer is built from the intent the tap started, so it receives every picture of the
        // ad, in order, and opens on the first.
        ImagePreviewerActivity viewer = Robolectric.buildActivity(ImagePreviewerActivity.class, opened).setup().get();
        assertEquals(List.of(Store.PICTURES + "table-0.jpg", Store.PICTURES + "table-1.jpg"),
                viewer.images.stream().map((ImageData i) -> i.value).collect(Collectors.toList()));
        ViewPager pages = viewer.findViewById(R.id.viewPager);
        assertEquals(0, pages.getCurrentItem());
        pages.setCurrentItem(1); // a swipe to the next picture
        assertEquals(1, pages.getCurrentItem());
        // After moving to the second picture both pages are present as child views of the pager.
        assertEquals(2, pages.getChildCount());
    }
}
