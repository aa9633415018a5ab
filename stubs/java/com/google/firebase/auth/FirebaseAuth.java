/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does
 * not serve: one signed-in user held in memory; signing in always succeeds, except a phone code that is not six digits.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            currentUser = new FirebaseUser();
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential && !credential.secret.matches("\\d{6}")) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The verification code is invalid."));
        }
        // An anonymous user keeps its uid here; Firebase signs in a separate user instead.
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser();
        }
        currentUser.providerId = credential.getProvider();
        if (credential instanceof PhoneAuthCredential) {
            currentUser.phoneNumber = ((PhoneAuthCredential) credential).phoneNumber;
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    /** Language of the verification SMS: the device's. */
    public String languageCode;

    public void useAppLanguage() {
        languageCode = java.util.Locale.getDefault().getLanguage();
    }

    public void signOut() {
        currentUser = null;
    }
}
