/*
 * Exercises WizardActivity, a four-page FourTabPagerAdapter made of the welcome, city,
 * categories-and-brands and phone sign-up pages, against TestBackend's BackendServer. One test
 * takes the welcome's next and checks the anonymous account saved through PreferenceHelper.
 * Another walks every page, carries the picks into OtpSignInActivity and checks the users/login
 * body. The third checks the sign-up form's errors in order. The picks made on earlier pages are
 * held on the activity (city, favCategories, brands), where the last page and the asserts read
 * them.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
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

import java.util.List;

import app.binding.PreferenceHelper;
import app.ui.adapter.FourTabPagerAdapter;
import app.ui.dialog.CityPickerDialog;
import app.ui.listeners2.CityLocationFragment;
import app.ui.listeners2.WizardCategoriesFragment;
import app.ui.listeners2.WizardRegisterFragment;
import stubs.backend.BackendServer;

/**
 * Jobs of the first-launch wizard: the welcome's "next" makes an anonymous account; its "ignore" leads
 * through the city, categories and brands pages to the phone sign-up, which carries those picks.
 */
@RunWith(RobolectricTestRunner.class)
public class WizardActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theWelcomePageMakesAnAnonymousAccount() throws Exception {
        BackendServer server = TestBackend.get();
        // Done before the activity is built in both tests whose flows reach the server; the
        // form-only test below skips it.
        FirebaseApp.initializeApp(Application.instance);
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        wizard.findViewById(R.id.btnNext).performClick();
        // The account is made by a request to the server, so the start of MainActivity is polled
        // for rather than read at once.
        waitFor(() -> Shadows.shadowOf(wizard).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(wizard).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The body of the create request flags the account with is_anonyme true.
        assertTrue(server.lastRequest("POST", "users").json.getAsJsonObject().get("is_anonyme").getAsBoolean());
        PreferenceHelper preferences = PreferenceHelper.getInstance(Application.instance);
        User user = preferences.getUser();
        // The saved user is anonymous, has a token, and its id matches the separately stored user
        // id.
        assertTrue(user.isAnonyme && user.authToken != null && user.id == preferences.getUserId());
        // The default is true, so false here means the wizard wrote first_launch itself.
        assertTrue(!preferences.getBoolean("first_launch", true));
    }

    @Test
    public void theWelcomesIgnoreLeadsThroughCityCategoriesAndBrandsToThePhoneSignUp() throws Exception {
        BackendServer server = TestBackend.get();
        FirebaseApp.initializeApp(Application.instance);
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        // Index in this list equals the page number in the pager.
        List<Fragment> pages = ((FourTabPagerAdapter) wizard.viewPager.getAdapter()).fragments;
        // Ignore skips account creation and moves to page 1, the city page.
        pages.get(0).requireView().findViewById(R.id.bt_ignore).performClick();
        assertEquals(1, wizard.viewPager.getCurrentItem());

        CityLocationFragment cityPage = (CityLocationFragment) pages.get(1);
        cityPage.requireView().findViewById(R.id.bt_select_city).performClick();
        CityPickerDialog picker = cityPage.progressDialog;
        waitFor(() -> picker.cityList.getChildCount() > 1);
        picker.cityList.getChildAt(1).performClick();
        // The picked city is kept on the activity, not only on the page.
        assertEquals("Pointe-Noire", wizard.city.name);
        assertEquals(2, wizard.viewPager.getCurrentItem());

        WizardCategoriesFragment categories = (WizardCategoriesFragment) pages.get(2);
        waitFor(() -> categories.binding.categoriesFirstView.getChildCount() == 4);
        // Position 2 is the category with id 3, which the asserts below expect.
        categories.binding.categoriesFirstView.getChildAt(2).performClick(); // Électronique, id 3
        categories.requireView().findViewById(R.id.btnNext).performClick();
        waitFor(() -> categories.binding.brandsView.getChildCount() > 0); // the brands of its ads
        // The brands request carries the picked category id as the string "3" in category_id[].
        assertEquals(List.of("3"), server.lastRequest("GET", "v2/brands").params("category_id[]"));
        // The brand id is read from the fragment's loaded list instead of being fixed, since the
        // brands come from the server for that category.
        long brand = categories.brands.get(0).id;
        categories.binding.brandsView.getChildAt(0).performClick();
        categories.requireView().findViewById(R.id.btnNext).performClick();
        // The second next copies the picks into the activity's lists and moves to page 3.
        assertEquals(List.of(3L), wizard.favCategories);
        assertEquals(List.of(brand), wizard.brands);
        assertEquals(3, wizard.viewPager.getCurrentItem());

        WizardRegisterFragment register = (WizardRegisterFragment) pages.get(3);
        // Polls until the sign-up page's emailInput field shows the picked city's name, meaning
        // that page has read the city from the activity.
        waitFor(() -> "Pointe-Noire".equals(register.binding.emailInput.getText().toString()));
        register.binding.nameInput.setText("Nadia");
        // A local number. The sign-up adds the +242 prefix, so "051234567" becomes "+242051234567"
        // below.
        register.binding.phoneInput.setText("051234567");
        register.binding.saveButton.performClick();
        // Read without polling: the click starts the code screen at once.
        Intent otp = Shadows.shadowOf(wizard).getNextStartedActivity();
        assertEquals("+242051234567", otp.getStringExtra("phone_number"));
        OtpSignInActivity signIn = Robolectric.buildActivity(OtpSignInActivity.class, otp).setup().get();
        // The confirm button is enabled only once the code screen is ready to take a code.
        waitFor(signIn.binding.confirmButton::isEnabled);
        // The code goes into the field bound as phoneInput and is sent with the button bound as
        // payButton.
        signIn.binding.phoneInput.setText("123456");
        signIn.binding.payButton.performClick();
        waitFor(signIn::isFinishing);
        // The login request carries every pick: the name, city id 2, categories [3] and the brand
        // read above.
        JsonObject sent = server.lastRequest("POST", "users/login").json.getAsJsonObject();
        assertEquals("Nadia", sent.get("name").getAsString());
        assertEquals(2, sent.get("city_id").getAsLong());
        assertEquals("[3]", sent.get("fav_categories").toString());
        assertEquals("[" + brand + "]", sent.get("brands").toString());
    }

    @Test
    public void thePhoneSignUpRefusesAnEmptyNameAnEmptyOrInvalidPhoneAndStartsNothingWithoutACity() {
        // No Firebase setup here: this test stops before any request is made.
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        wizard.viewPager.setCurrentItem(3);
        // Idling the main looper lets the pager create page 3's view before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        WizardRegisterFragment register = (WizardRegisterFragment) ((FourTabPagerAdapter) wizard.viewPager.getAdapter()).fragments.get(3);
        register.binding.saveButton.performClick();
        TextInputLayout name = register.requireView().findViewById(R.id.tip_name); // the name's field shows the error
        assertEquals("Ce champ est obligatoire", name.getError().toString());
        // The name error sits only on the tip_name layout; the layout bound as nameLayout stays
        // clear.
        assertNull(register.binding.nameLayout.getError());
        register.binding.nameInput.setText("Nadia");
        register.binding.saveButton.performClick();
        // With a name given, the phone errors show on the layout bound as nameLayout.
        assertEquals("Veuillez saisir un numéro de téléphone", register.binding.nameLayout.getError().toString());
        register.binding.phoneInput.setText("071234567");
        register.binding.saveButton.performClick();
        // "071234567" is refused as invalid, while "061234567" below passes the format check.
        assertEquals("Numéro de téléphone invalide", register.binding.nameLayout.getError().toString());
        register.binding.phoneInput.setText("061234567");
        register.binding.saveButton.performClick();
        // With a valid name and phone but no city picked on page 1, nothing is started.
        assertNull(Shadows.shadowOf(wizard).getNextStartedActivity());
    }
}
