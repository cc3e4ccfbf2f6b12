// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase:firebase-auth, not served
// here): a credential from the id token that Google sign-in handed out.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken != null ? idToken : accessToken);
    }
}
