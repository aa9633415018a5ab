/*
 * Runs the delivery-address flow against the test backend. It signs a user in, opens
 * DeliveryAdressActivity and opens an AddressDialogFragment from its action button. It checks that
 * saving is refused while fields or the place are missing, then that the POST carries the typed
 * values and the new address appears in the list.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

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

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AddressDialogFragment;
import app.ui.location.LocationViewModel;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a buyer adds a delivery address from the address list; the form refuses missing fields. */
@RunWith(RobolectricTestRunner.class)
public class AddressDialogFragmentTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** The app's HTTP cache keeps this user's answers for a minute; the next tests sign in as others. */
    @Test
    public void aNewAddressIsSentAndListed() throws Exception {
        BackendServer server = TestBackend.get();
        User user = TestBackend.signIn("Awa", "+242060000081"); // signed in as the login code stores it

        DeliveryAdressActivity screen = Robolectric.buildActivity(DeliveryAdressActivity.class).setup().get();
        // The screen is ready once the profile request has been recorded and mFlag is false; the
        // new user has no addresses yet, so the empty state shows.
        waitFor(() -> server.lastRequest("GET", "users/profil") != null && !screen.binding.mFlag);
        assertEquals(View.VISIBLE, screen.binding.emptyState.getVisibility());

        screen.binding.actionButton.performClick();
        // The dialog is added through the fragment manager and shows up only once the main looper
        // runs, so the test idles until it is present.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddressDialogFragment));
        AddressDialogFragment dialog = (AddressDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddressDialogFragment).findFirst().get();
        View form = dialog.requireView(); // the fields and the save button fit within the screen
        // The width is exactly 720 and the height at most 1280, so a measured height under 1280
        // means the whole form fits.
        form.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        form.layout(0, 0, 720, form.getMeasuredHeight());
        assertTrue(form.getMeasuredHeight() < 1280 && dialog.binding.notesInput.getHeight() > 0 && dialog.binding.saveButton.getHeight() > 0);
        assertEquals("Enregistrer", dialog.binding.saveButton.getText().toString());
        // the form refuses a missing name, phone, address or place: nothing is sent
        dialog.binding.saveButton.performClick();
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) dialog.requireView().findViewById(com.lanridex.gartetia.R.id.til_fullname)).getError()); // said on the name field's layout
        assertNull(server.lastRequest("POST", "users/profil/delivery-address"));

        // The four text fields get the values that the request is checked for below as name,
        // phone, address and address_line_2; the place is still empty, so the save is refused
        // again.
        dialog.binding.phoneInput.setText("Awa Mbemba");
        dialog.binding.cityInput.setText("+242060000081");
        dialog.binding.nameInput.setText("12 rue Mayama");
        dialog.binding.streetInput.setText("Près du marché");
        dialog.binding.saveButton.performClick();
        assertNotNull(((com.google.android.material.textfield.TextInputLayout) dialog.requireView().findViewById(com.lanridex.gartetia.R.id.til_place)).getError()); // said on the place field's layout
        assertNull(server.lastRequest("POST", "users/profil/delivery-address"));

        // the place comes from the location picker that the place field opens
        dialog.binding.notesInput.performClick();
        City city = new City(1, "Brazzaville");
        Region region = new Region();
        region.id = 100;
        region.cityId = 1;
        region.name = "Brazzaville Centre 1";
        region.city = city;
        District district = new District(300, "Quartier 1.1");
        district.regionId = 100;
        district.region = region;
        // The district carries its region and the region carries its city, so the shown text and
        // the sent ids can read them: district 300 and city 1.
        new ViewModelProvider(screen).get(LocationViewModel.class).selectedDistrict.setValue(district);
        assertEquals("Quartier 1.1 - Brazzaville", dialog.binding.notesInput.getText().toString());
        dialog.binding.saveButton.performClick();
        // The test waits until the activity's address list is no longer empty, and only then reads
        // the recorded POST.
        waitFor(() -> !screen.addresses.isEmpty());

        RecordedRequest sent = server.lastRequest("POST", "users/profil/delivery-address");
        assertEquals("Awa Mbemba", sent.param("name"));
        assertEquals("+242060000081", sent.param("phone"));
        assertEquals("12 rue Mayama", sent.param("address"));
        assertEquals("Près du marché", sent.param("address_line_2"));
        assertEquals("300", sent.param("district_id"));
        assertEquals("1", sent.param("city_id"));
        assertEquals(View.GONE, screen.binding.emptyState.getVisibility());
        // measure(0, 0) passes unspecified specs; the layout at full-screen size then lets the
        // RecyclerView create and bind its rows, so their texts can be read.
        screen.binding.recyclerView.measure(0, 0);
        screen.binding.recyclerView.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        UserAnnonceActivityTest.texts(screen.binding.recyclerView, shown);
        // The collected texts form the failure message, so a failure shows what the list held.
        assertTrue(shown.toString(), shown.contains("Awa Mbemba") && shown.contains("12 rue Mayama"));
    }
}
