/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does
 * not serve: the result of a sign-in: the signed-in user.
 */
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
