/*
 * Signs a fresh user in by parsing the backend's user JSON with the app's Gson setup and saving it
 * with a token. It then opens the profile screen and taps its phone field to bring up a
 * PhoneNumberDialog prefilled with the stored number. The save button validates first: an empty
 * value and a malformed one each put their own error on the input layout and send nothing. A valid
 * number is posted to update-phone, closes the dialog and is written back to the saved user.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.ui.dialog.PhoneNumberDialog;
import stubs.backend.BackendServer;

/** Job: a user changes the phone number from the profile screen through the phone dialog. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberDialogTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aValidNumberIsSentAndSaved() throws Exception {
        BackendServer server = TestBackend.get();
        long me = server.addUser("Awa", "060000084", "secret");
        // Parsing the server's JSON gives the saved user its stored phone, which the dialog must
        // show prefilled.
        User user = ApiClient.buildGson().create().fromJson(server.user(me), User.class);
        user.authToken = server.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);

        UserActivity screen = Robolectric.buildActivity(UserActivity.class).setup().get();
        waitFor(() -> !screen.categories.isEmpty()); // the profile has loaded
        screen.binding.kmInput.performClick(); // the phone field
        // The dialog is added through a fragment transaction, so the test polls until one appears
        // among the screen's fragments.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PhoneNumberDialog));
        PhoneNumberDialog dialog = (PhoneNumberDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhoneNumberDialog).findFirst().get();
        assertEquals("060000084", dialog.binding.valueInput.getText().toString());

        // refused: empty, then not a 04/05/06 number of nine digits
        dialog.binding.valueInput.setText("");
        // An empty field is checked first and gets its own message.
        dialog.binding.saveButton.performClick();
        assertEquals("Veuillez saisir un numéro de téléphone!", dialog.binding.inputLayout.getError().toString());
        dialog.binding.valueInput.setText("0712345678");
        dialog.binding.saveButton.performClick();
        assertEquals("Veuillez saisir un numéro de téléphone valide!", dialog.binding.inputLayout.getError().toString());
        assertTrue(server.requests("POST", "v2/users/update-phone").stream().noneMatch(r -> r.userId == me));

        dialog.binding.valueInput.setText("055551234");
        dialog.binding.saveButton.performClick();
        // The dialog is removed once the valid number is sent, so its leaving marks the request as
        // done.
        waitFor(() -> !dialog.isAdded());
        assertEquals("055551234", server.lastRequest("POST", "v2/users/update-phone").param("phone"));
        // The saved user is updated as well, so later reads of preferences get the new number.
        assertEquals("055551234", PreferenceHelper.getInstance(Application.instance).getUser().phone);
    }
}
