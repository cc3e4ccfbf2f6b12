// Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth, not served
// here): the provider and the token it issued for the account being signed in.
package com.google.firebase.auth;

public class AuthCredential {

    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
