package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fxn.pix.Pix;
import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.binding.PreferenceHelper;
import app.filter.ui.ImagePickerDialog;
import app.ui.location.LocationPickerFragment;
import stubs.backend.BackendServer;

/**
 * Jobs: a signed-in user sees the preferred categories and brands laid out, changes the profile picture, the name
 * and the district, and saves the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aPickedPictureIsUploadedAndTheEditedProfileSaved() throws Exception {
        BackendServer server = TestBackend.get();
        // Drops the static PreferenceHelper instance before signing in, as this class's signIn
        // helper also does.
        PreferenceHelper.instance = null;
        User user = TestBackend.signIn("Paul", "+242060000093"); // signed in as the login code stores it
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        // Both the profile GET and the categories must be in before the lists are laid out and
        // checked.
        waitFor(() -> server.lastRequest("GET", "v2/users/" + user.id) != null && !screen.categories.isEmpty());
        ShadowLooper.idleMainLooper();
        layOut(screen.getWindow().getDecorView()); // the preference lists' rows are laid out with a height
        for (RecyclerView list : new RecyclerView[]{screen.binding.categoryList, screen.binding.brandList}) {
            assertTrue(list.getChildCount() > 0);
            assertTrue(list.getChildAt(0).getHeight() > 0);
        }

        // A three-byte temporary file stands for the chosen photo; only its path is handed to the
        // screen.
        File picture = File.createTempFile("photo", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        screen.pickProfilePicture(); // what the photo's click and its dialog's "change" lead to
        // The picker was started for a result, so replaying RESULT_OK with the path list under
        // Pix.IMAGE_RESULTS acts as the user's choice.
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, picked));
        String upload = "users/" + user.id + "/update-media";
        // The wait needs both the upload request and the media set on the screen's user, since the
        // request is recorded before its answer is applied.
        waitFor(() -> server.lastRequest("POST", upload) != null && screen.user.media != null);
        assertEquals(1, server.lastRequest("POST", upload).files.size());
        assertTrue(screen.user.profilePic.contains("user-" + user.id));
        // The user kept in PreferenceHelper gets the same picture URL as the screen shows.
        assertEquals(screen.user.profilePic, PreferenceHelper.getInstance(Application.instance).getUser().media.getUrl());
        // with a picture, the photo offers its options, and "Supprimer" asks before removing it
        screen.binding.photoView.performClick();
        ShadowLooper.idleMainLooper();
        // The option dialog is a fragment; lyt_delete is its remove choice, which only asks for
        // confirmation here.
        VenteListeActivityTest.findFragment(screen.getSupportFragmentManager().getFragments(), ImagePickerDialog.class)
                .requireView().findViewById(R.id.lyt_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AnnonceListActivityTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Voulez-vous supprimer l'image de votre profile ?"));
        // Dismissing the confirmation leaves the picture in place.
        ShadowDialog.getLatestDialog().dismiss();

        // The name is typed into yearInput, whose text is sent as name on save.
        screen.binding.yearInput.setText("Paul Mavoungou");
        screen.binding.submitButton.performClick();
        // The screen finishing is the sign that the save was answered.
        waitFor(screen::isFinishing);
        assertEquals("Paul Mavoungou", server.lastRequest("POST", "users/update").json.getAsJsonObject().get("name").getAsString());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    @Test
    public void aDistrictPickedInTheProfileIsSentOnSave() throws Exception {
        BackendServer server = TestBackend.get();
        User user = signIn(server, "Awa", "+242060000094");
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> server.lastRequest("GET", "v2/users/" + user.id) != null && !screen.categories.isEmpty());

        screen.binding.maxPriceInput.performClick(); // the district field opens the location picker
        ShadowLooper.idleMainLooper();
        LocationPickerFragment picker = (LocationPickerFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationPickerFragment).findFirst().get();
        Fragment cities = page(picker, 0);
        waitFor(() -> picker.fragments.size() == 2); // the user's city, Brazzaville, opens its regions
        tap(page(picker, 1), "Brazzaville Centre 2");
        waitFor(() -> picker.fragments.size() == 3);
        tap(page(picker, 2), "Quartier 2.1");
        assertEquals("Quartier 2.1", screen.binding.maxPriceInput.getText().toString());

        screen.binding.submitButton.performClick();
        waitFor(screen::isFinishing);
        JsonObject sent = server.lastRequest("POST", "users/update").json.getAsJsonObject();
        assertEquals(302, sent.get("district_id").getAsLong()); // Brazzaville Centre 2's first district
        // The region sent is the one of the picked district, 101.
        assertEquals(101, sent.get("region_id").getAsLong());
    }

    @Test
    public void allowingTheLocationReloadsTheProfile() throws Exception {
        BackendServer server = TestBackend.get();
        User user = signIn(server, "Jean", "+242060000095");
        Shadows.shadowOf(Application.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        String profile = "v2/users/" + user.id;
        waitFor(() -> server.lastRequest("GET", profile) != null && !screen.categories.isEmpty());

        // the location icon of the city field
        screen.binding.yearLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // Tapping the icon must both record consent and load the profile a second time, so two
        // GETs of it are expected.
        waitFor(() -> screen.consentGranted && server.requests("GET", profile).size() == 2);
    }

    /**
     * Clears the cached PreferenceHelper, then signs in through TestBackend as the login code
     * stores a user.
     */
    static User signIn(BackendServer server, String name, String phone) {
        PreferenceHelper.instance = null;
        return TestBackend.signIn(name, phone);
    }

    /** The picker's page at this index, its window laid out. */
    static Fragment page(LocationPickerFragment picker, int index) {
        // The picker's whole window is laid out first, so the page's views exist before the page
        // is returned.
        layOut(picker.requireView().getRootView());
        return picker.fragments.get(index);
    }

    /** Taps the choice of a picker page that shows this name. */
    static void tap(Fragment page, String name) {
        // Lays out the page's window so its radio buttons have been created before they are
        // searched.
        layOut(page.requireView().getRootView());
        radio(page.requireView(), name).performClick();
    }

    static void layOut(View root) {
        // EXACTLY specs force a 1080 by 1920 size whatever the views ask for, which gives list
        // rows a real height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The radio button (a choice of a list) that shows this name. */
    static RadioButton radio(View view, String name) {
        // Depth-first search in child order: it returns the first radio button whose text equals
        // the name, or null when none does.
        if (view instanceof RadioButton && name.equals(((RadioButton) view).getText().toString())) return (RadioButton) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        return null;
    }
}
