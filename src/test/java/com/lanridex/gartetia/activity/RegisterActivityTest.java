package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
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
import org.robolectric.shadows.ShadowLooper;


import app.binding.PreferenceHelper;
import app.ui.dialog.CityPickerDialog;
import stubs.backend.BackendServer;

/** Register: the form, the city picker and the SMS code send the new user to the stand-in, which the app stores. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }


    @Test
    public void aNewUserRegistersByPhoneAndIsStored() throws Exception {
        BackendServer backend = TestBackend.get();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.nameInput.setText("Nouvel");
        register.binding.phoneInput.setText("071234567");
        // Tapping this field opens the city picker, which the activity holds in its progressDialog
        // field.
        register.binding.emailInput.performClick();
        CityPickerDialog picker = register.progressDialog;
        waitFor(() -> picker.cityList.getChildCount() > 0);
        // Picking the second row fills the field with "Pointe-Noire".
        picker.cityList.getChildAt(1).performClick();
        assertEquals("Pointe-Noire", register.binding.emailInput.getText().toString());
        // "071234567" is refused, and the error appears on the phone field while the name field
        // stays without one.
        register.binding.saveButton.performClick(); // a number that is not Congolese is said on its own field
        TextInputLayout phoneField = register.findViewById(R.id.tip_phone);
        assertEquals("Num\u00e9ro de t\u00e9l\u00e9phone invalide", String.valueOf(phoneField.getError()));
        assertNull(((TextInputLayout) register.findViewById(R.id.tip_name)).getError());
        register.binding.phoneInput.setText("061234567");
        // Editing the phone clears its error straight away.
        assertNull(phoneField.getError());
        register.binding.saveButton.performClick();
        Intent otp = Shadows.shadowOf(register).getNextStartedActivity();
        // The local number "061234567" is passed on as "+242061234567", the country code followed
        // by the digits as typed.
        assertEquals("+242061234567", otp.getStringExtra("phone_number"));

        OtpSignInActivity signIn = Robolectric.buildActivity(OtpSignInActivity.class, otp).setup().get();
        // The code can be entered only once the confirm button is enabled.
        waitFor(signIn.binding.confirmButton::isEnabled);
        signIn.binding.phoneInput.setText("123456");
        signIn.binding.payButton.performClick();
        // The sign-in screen finishes after the login answer has been handled, so everything below
        // is read after that point.
        waitFor(signIn::isFinishing);

        JsonObject sent = backend.lastRequest("POST", "users/login").json.getAsJsonObject();
        // The login request carries the phone in its local form, not the "+242" form passed
        // between screens.
        assertEquals("061234567", sent.get("phone").getAsString());
        User stored = PreferenceHelper.getInstance(Application.instance).getUser();
        JsonObject created = backend.store().users.get(stored.id);
        assertNotNull(created);
        assertEquals("Nouvel", created.get("name").getAsString());
        assertEquals("061234567", created.get("phone").getAsString());
        assertEquals(stored.id, (long) backend.store().tokens.get(stored.authToken));
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
    }
}
