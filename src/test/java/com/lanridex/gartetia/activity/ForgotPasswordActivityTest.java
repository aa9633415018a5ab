/*
 * Follows password recovery and OTP sign-in against the shared backend. The first test validates
 * the phone number, gets a verification id from the reset request, and refuses a five-digit code.
 * It feeds the verify listener a failed task, then goes through PasswordSetupActivity, including a
 * mismatch, and finally signs in with the new password. The other two tests check that a number
 * without an account gets no verification id, and that OTP sign-in refuses a five-digit code
 * without sending a login request.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.ui.listeners.ForgotPasswordVerifyListener;
import stubs.backend.BackendServer;

/** Jobs: a user who forgot the password verifies the phone by SMS code and sets a new one; OTP sign-in refuses a bad code. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aVerifiedPhoneGetsANewPassword() throws Exception {
        BackendServer backend = TestBackend.get();
        backend.addUser("Awa", "066000631", "ancien1");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // A seven-digit number is refused on the field itself, before any request is made.
        forgot.binding.priceInput.setText("6600631");
        forgot.binding.submitButton.performClick();
        assertEquals("Numéro de téléphone invalide", forgot.binding.priceLayout.getError().toString());
        forgot.binding.priceInput.setText("066000631");
        forgot.binding.submitButton.performClick();
        // The reset request carries the number exactly as typed. The verification id is the same
        // number with the country prefix.
        waitFor(() -> forgot.verificationId != null);
        assertEquals("066000631", backend.lastRequest("POST", "users/reset-password").param("phone"));
        assertEquals("+242066000631", forgot.verificationId);
        // the code from the SMS (the stand-in takes any six digits)
        forgot.binding.nameInput.setText("12345");
        forgot.binding.cancelButton.performClick();
        assertEquals("Le code de vérification doit comporter 6 caractères.", ShadowToast.getTextOfLatestToast());
        // a code that the SMS service refuses leaves the verify button to try again
        forgot.binding.cancelButton.setVisibility(View.GONE); // as a sent code does
        // The listener is given a failed Task directly, as if the SMS service had rejected the
        // code, so no real verification takes place.
        new ForgotPasswordVerifyListener(forgot).onComplete(Tasks.forException(
                new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The verification code is invalid.")));
        assertEquals(View.VISIBLE, forgot.binding.cancelButton.getVisibility());
        forgot.binding.nameInput.setText("123456");
        forgot.binding.cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        // The setup screen is started for a result and receives the phone as typed, without the
        // prefix.
        Intent setup = shadowOf(forgot).getNextStartedActivityForResult().intent;
        assertEquals(PasswordSetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals("066000631", setup.getStringExtra("phone"));

        PasswordSetupActivity password = Robolectric.buildActivity(PasswordSetupActivity.class, setup).setup().get();
        password.binding.secondInput.setText("nouveau1");
        password.binding.firstInput.setText("nouveau2");
        password.binding.submitButton.performClick();
        // Mismatched passwords are reported on the first field, and no set-password request is
        // sent.
        assertEquals("Les mots de passe ne correspondent pas.", password.binding.firstLayout.getError().toString());
        assertNull(backend.lastRequest("POST", "users/set-password"));
        password.binding.firstInput.setText("nouveau1");
        password.binding.submitButton.performClick();
        // The screen finishes with RESULT_OK after the set-password request.
        waitFor(password::isFinishing);
        assertEquals("066000631", backend.lastRequest("POST", "users/set-password").param("phone"));
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        // the new password opens the account
        assertEquals("Awa", ApiClient.profileApi().login("066000631", "nouveau1").execute().body().result.name);
    }

    @Test
    public void aNumberWithoutAccountGetsNoCode() throws Exception {
        BackendServer backend = TestBackend.get();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        forgot.binding.priceInput.setText("056000632");
        forgot.binding.submitButton.performClick();
        // The wait needs both the reset request and the message in the window, so the later checks
        // see the answered state.
        waitFor(() -> backend.lastRequest("POST", "users/reset-password") != null
                && texts(forgot.getWindow().getDecorView()).contains("Ce numéro de téléphone n'est pas associer à un compte!"));
        assertNull(forgot.verificationId);
        // With no verification id, the submit button stays visible so another number can be tried.
        assertEquals(View.VISIBLE, forgot.binding.submitButton.getVisibility());
    }

    @Test
    public void otpSignInRefusesACodeOfFiveDigits() throws Exception {
        BackendServer backend = TestBackend.get();
        User user = new User();
        user.phone = "066000633";
        Intent intent = new Intent().setClassName("com.lanridex.gartetia", OtpSignInActivity.class.getName())
                .putExtra("phone_number", "+242066000633").putExtra("user", user);
        OtpSignInActivity signIn = Robolectric.buildActivity(OtpSignInActivity.class, intent).setup().get();
        // The screen is used only after its confirm button has become enabled.
        waitFor(signIn.binding.confirmButton::isEnabled);
        // Login requests are counted before and after the attempt, because the backend also keeps
        // those of other tests.
        int logins = backend.requests("POST", "users/login").size();
        signIn.binding.phoneInput.setText("12345");
        signIn.binding.payButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Le code de vérification doit comporter 6 caractères.", ShadowToast.getTextOfLatestToast());
        assertEquals(logins, backend.requests("POST", "users/login").size());
        assertTrue(!signIn.isFinishing());
    }
}
