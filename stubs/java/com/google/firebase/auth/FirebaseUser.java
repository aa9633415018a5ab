/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does
 * not serve: the signed-in user of this process, with a uid made at sign-in.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {
    private final String uid = UUID.randomUUID().toString().replace("-", "");
    String providerId;
    String phoneNumber;
    Uri photoUrl;

    public String getUid() {
        return uid;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProviderId() {
        return providerId;
    }

    public boolean isAnonymous() {
        return providerId == null;
    }

    /** Links a credential to this user; a user holds one provider, as the app expects. */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        // Refuses any second provider; Firebase links several providers to one user.
        if (providerId != null && !providerId.equals(credential.getProvider())) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider."));
        }
        return FirebaseAuth.getInstance().signInWithCredential(credential);
    }
}
