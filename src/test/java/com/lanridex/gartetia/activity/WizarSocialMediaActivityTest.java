/*
 * Drives WizarSocialMediaActivity under Robolectric, launched with a social User in its intent,
 * against the BackendServer that TestBackend returns. The profile page (page 0 of the
 * TwoTabPagerAdapter) checks the name and then the city before the pager moves on. The categories
 * page (page 1) loads categories, then the brands of the picked one. Its last next posts
 * users/update and starts MainActivity. The test ends by reading what the server recorded and
 * stored, so its positions and ids depend on the cities, categories and brands the server serves.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import app.binding.PreferenceHelper;
import app.ui.adapter.TwoTabPagerAdapter;
import app.ui.dialog.CityPickerDialog;
import app.ui.listeners2.CompleteProfileFragment;
import app.ui.listeners2.WizardCategoriesFragment;
import stubs.backend.BackendServer;

/**
 * Job: a new Google or Facebook account completes its profile: a name of three characters or more
 * and a city are required, then the picked categories and brands make the account at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WizarSocialMediaActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        // Calls TestBackend.get() before any test, so the backend exists before an activity is
        // built.
        TestBackend.get();
    }

    @Test
    public void aSocialSignUpNeedsANameAndACityThenSendsItsPicks() throws Exception {
        BackendServer server = TestBackend.get();
        User social = new User();
        // Two characters, below the three the form asks for, so the first next must be refused.
        social.name = "Al";
        social.email = "al.social@example.test";
        // This id is what the users/update body must carry as id_firebase, checked at the end.
        social.firbaseId = "firebase-social-1";
        Intent intent = new Intent(Application.instance, WizarSocialMediaActivity.class).putExtra("user", social);
        // setup() runs create, start and resume, so the pager and its fragments exist before they
        // are read.
        WizarSocialMediaActivity wizard = Robolectric.buildActivity(WizarSocialMediaActivity.class, intent).setup().get();
        TwoTabPagerAdapter pages = (TwoTabPagerAdapter) wizard.viewPager.getAdapter();
        // Fragment 0 is the profile page; requireView works only because setup() has already
        // created its view.
        CompleteProfileFragment profile = (CompleteProfileFragment) pages.fragments.get(0);
        View form = profile.requireView();
        TextView name = form.findViewById(R.id.et_nom);
        // The name field is prefilled from the User passed in the intent.
        assertEquals("Al", name.getText().toString());
        form.findViewById(R.id.btnNext).performClick();
        assertEquals("Veuillez entre votre nom complet", name.getError().toString());
        name.setText("Alice");
        form.findViewById(R.id.btnNext).performClick();
        // With a valid name, the error moves to the city field, and no activity starts: the name
        // and the city must both pass.
        assertNull(name.getError());
        assertEquals("Veuillez sèlectionner une ville.", profile.cityField.getError().toString());
        assertNull(Shadows.shadowOf(wizard).getNextStartedActivity());

        // Clicking the city field opens the CityPickerDialog, which the fragment keeps in its
        // progressDialog field.
        profile.cityField.performClick();
        CityPickerDialog picker = profile.progressDialog;
        // The city rows arrive from the server after the click, so this polls until row 1 exists
        // to be tapped.
        waitFor(() -> picker.cityList.getChildCount() > 1);
        picker.cityList.getChildAt(1).performClick();
        assertEquals("Pointe-Noire", profile.cityField.getText().toString());
        // Picking a city both fills the field and moves the pager to the categories page.
        assertEquals(1, wizard.viewPager.getCurrentItem());

        WizardCategoriesFragment categories = (WizardCategoriesFragment) pages.fragments.get(1);
        waitFor(() -> categories.binding.categoriesFirstView.getChildCount() == 4);
        categories.binding.categoriesFirstView.getChildAt(3).performClick(); // Mode, id 4
        categories.requireView().findViewById(R.id.btnNext).performClick();
        // The brands are asked for the picked category only; one brand comes back for it.
        waitFor(() -> categories.binding.brandsView.getChildCount() == 1); // Marque Alpha, id 1
        categories.binding.brandsView.getChildAt(0).performClick();
        categories.requireView().findViewById(R.id.btnNext).performClick();
        // The start happens only after the server answers, so this polls with peek, which leaves
        // the intent in place for the get below.
        waitFor(() -> Shadows.shadowOf(wizard).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        JsonObject sent = server.lastRequest("POST", "users/update").json.getAsJsonObject();
        assertEquals("firebase-social-1", sent.get("id_firebase").getAsString());
        // City id 2 is the row tapped at index 1, Pointe-Noire.
        assertEquals(2, sent.get("city_id").getAsLong());
        assertEquals("[4]", sent.get("fav_categories").toString());
        assertEquals("[1]", sent.get("brands").toString());
        // The user saved in preferences carries the id the server gave. The server's stored record
        // for it keeps the intent's email, so the account was made from the social user.
        User stored = PreferenceHelper.getInstance(Application.instance).getUser();
        assertEquals("al.social@example.test", server.store().users.get(stored.id).get("email").getAsString());
    }
}
