// Stand-in for Firebase Auth's FacebookAuthProvider (com.google.firebase:firebase-auth, not
// served here): a credential from the access token that Facebook login handed out.
package com.google.firebase.auth;

public class FacebookAuthProvider {

    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken);
    }
}
