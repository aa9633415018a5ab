/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does
 * not serve: a credential that signs a user in, naming its provider.
 */
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String secret;

    AuthCredential(String provider, String secret) {
        this.provider = provider;
        this.secret = secret;
    }

    public String getProvider() {
        return provider;
    }
}
