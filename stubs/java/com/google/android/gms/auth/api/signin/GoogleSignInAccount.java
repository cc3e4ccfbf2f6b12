// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms:play-services-auth,
// not served here): the account the sign-in screen handed back.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String id;
    private final String idToken;

    GoogleSignInAccount(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
