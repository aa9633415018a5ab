/*
 * Robolectric tests of the ad creation form. Each test saves a signed-in user into the app's
 * preferences and builds the screen. It then drives the widgets, feeds back a picture picker
 * result and goes through the category dialog before pressing the submit button. The first test
 * checks the fields of the POST to v2/annonces and the ad left in the shared backend's store, then
 * removes that user's ads. The second test submits again and again, checking that the main
 * picture, then title and description, then category are asked for in turn and that no ad is
 * posted.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnnonceActivityTest {
    /**
     * Gets the shared backend once before any test of the class runs, so it exists before the
     * first screen is built.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }


    @Test
    public void theFilledFormIsPostedAndTheAdIsListed() throws Exception {
        BackendServer backend = TestBackend.get();
        // Builds the session as the app keeps it: the backend's user JSON is parsed with the app's
        // own Gson, given a newly issued token and saved through PreferenceHelper, so the form
        // opens signed in.
        long me = backend.addUser("Moussa", "+242060000079", "secret");
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        prefs.saveUser(user);
        // the district picked for an earlier ad, as the location picker stores it
        District district = new District(300, "Quartier 1.1");
        // The district carries its region and the region its city, so the stored JSON holds the
        // whole place chain in one value.
        district.region = new Region(100, "Brazzaville Centre 1");
        district.region.city = new City(1, "Brazzaville");
        prefs.putString("key_user_district", ApiClient.buildGson().create().toJson(district));

        // what the work library's start-up provider does in the packaged app
        WorkManager.initialize(Application.instance, new Configuration.Builder()
                .setDefaultProcessName(Application.instance.getPackageName()).build());
        // setup() takes the activity through create, start and resume, so its views are live
        // before any click.
        AnnonceActivity screen = Robolectric.buildActivity(AnnonceActivity.class).setup().get();
        // the main picture, from the picker (storage and camera allowed)
        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Tapping the first image slot starts the picker for a result; idling the main looper runs
        // anything the click posted before the started intent is read.
        screen.binding.imageViewOne.performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The result returns one file path in the image_results list extra, which the form takes
        // as its main picture.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_results",
                new ArrayList<>(Collections.singletonList("/tmp/ad-picture.jpg"))));
        screen.binding.nameInput.setText("Vélo de course");
        screen.binding.priceInput.setText("45000");
        screen.binding.descriptionInput.setText("Vélo léger, pneus neufs.");
        screen.binding.chipSecond.performClick();

        // The header opens the category dialog, whose list fills later, so the test waits for its
        // four rows; the RecyclerView only gets child views after the explicit measure and a
        // 1080x1920 layout, and the first child is then clicked.
        screen.binding.layoutHeader.performClick();
        RecyclerView categories = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        waitFor(() -> categories.getAdapter().getItemCount() == 4);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 1920);
        ((ViewGroup) categories.getChildAt(0)).findViewById(R.id.lyt_infos).performClick();
        // The test waits until the OK button is enabled after the pick, confirms, and checks that
        // the first row was the category later sent with id 1.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).isEnabled());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        assertEquals("Véhicules", screen.selectedCategories.get(0).name);

        // Submitting sends the ad; the fields are read only after the POST shows up in the
        // backend's request log, the category going out in the array-style categories[_ids][]
        // parameter.
        screen.binding.buttonSecondary.performClick();
        waitFor(() -> backend.lastRequest("POST", "v2/annonces") != null);
        RecordedRequest sent = backend.lastRequest("POST", "v2/annonces");
        assertEquals("Vélo de course", sent.param("name"));
        assertEquals("45000", sent.param("price"));
        assertEquals("Vélo léger, pneus neufs.", sent.param("description"));
        assertEquals("1", sent.param("categories[_ids][]"));
        // The extras layout becoming visible is what the test waits on as the sign that the screen
        // finished posting.
        waitFor(() -> screen.binding.layoutExtras.getVisibility() == View.VISIBLE);
        // the stand-in lists it among the user's online ads (the app's own GETs may come from its HTTP cache)
        synchronized (backend.store()) {
            assertTrue(backend.store().annonces.values().stream().anyMatch(a -> a.get("user_id").getAsLong() == me
                    && a.get("is_online").getAsBoolean() && a.get("name").getAsString().equals("Vélo de course")));
            // the stand-in is shared by the test classes of a run: the other tests see the seeded ads
            backend.store().annonces.values().removeIf(a -> a.get("user_id").getAsLong() == me);
        }
    }

    /** Signs in a new user with no place saved yet and opens an empty form. */
    static AnnonceActivity emptyForm(BackendServer backend, String phone) {
        long me = backend.addUser("Awa", phone, "secret");
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        return Robolectric.buildActivity(AnnonceActivity.class).setup().get();
    }

    /** The error shown on the field's TextInputLayout. */
    static CharSequence error(android.view.View input) {
        android.view.ViewParent p = input.getParent();
        while (!(p instanceof com.google.android.material.textfield.TextInputLayout)) p = p.getParent();
        return ((com.google.android.material.textfield.TextInputLayout) p).getError();
    }

    @Test
    public void theFormRefusesAnAdWithoutMainPictureTitleOrCategory() throws Exception {
        BackendServer backend = TestBackend.get();
        AnnonceActivity screen = emptyForm(backend, "+242060000081");
        // Counts the ad POSTs already logged by earlier tests on the shared backend; the final
        // check compares with this number, so any post from this test would fail it.
        int posted = backend.requests("POST", "v2/annonces").size();

        // Permissions are granted first so that the missing-picture path can open the picker
        // straight away.
        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // First submit with nothing filled: the missing main picture is reported by toast and the
        // picker is started for a result.
        screen.binding.buttonSecondary.performClick();
        assertTrue(ShadowToast.showedToast("Veuillez indiquer l'image pricipale de l'annonce."));
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent; // the picture picker is opened
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("image_results",
                new ArrayList<>(Collections.singletonList("/tmp/ad-picture.jpg"))));
        // With a picture but empty texts, the errors are set on the title and description fields.
        screen.binding.buttonSecondary.performClick();
        assertNotNull(error(screen.binding.nameInput)); // the title is required, said on its field
        assertNotNull(error(screen.binding.descriptionInput));

        screen.binding.nameInput.setText("Table basse");
        screen.binding.descriptionInput.setText("Bois massif.");
        screen.binding.priceInput.setText("30000");
        // With all texts filled, the title error is cleared and only the missing category remains,
        // reported by toast while the category dialog opens.
        screen.binding.buttonSecondary.performClick();
        assertNull(error(screen.binding.nameInput));
        assertEquals("Veuillez sélectionner la catégorie.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.categoryDialog.isShowing()); // the category choice is opened
        // Idles the looper so work queued by the last click runs before checking that none of the
        // three submits posted an ad.
        ShadowLooper.idleMainLooper();
        assertEquals(posted, backend.requests("POST", "v2/annonces").size());
    }
}
