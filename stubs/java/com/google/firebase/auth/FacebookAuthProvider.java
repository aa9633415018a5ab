/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does
 * not serve: makes a credential from a Facebook access token.
 */
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken);
    }
}
