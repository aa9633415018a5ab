/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which the registry does
 * not serve: the credential of a verified phone number and its SMS code.
 */
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    final String phoneNumber;
    private final String smsCode;

    PhoneAuthCredential(String phoneNumber, String smsCode) {
        super(PhoneAuthProvider.PROVIDER_ID, smsCode);
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
