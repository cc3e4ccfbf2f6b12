// Stand-in for the sign-in providers' token check behind Firebase Auth (Google, Facebook): not
// served here. The provider stand-ins (GoogleSignIn, Facebook's LoginManager) note each token they
// hand out together with the account it was issued for; FirebaseAuth accepts a credential only
// when its token was issued by that provider, and signs in the account the token stands for.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public final class ProviderTokens {

    private static final Map<String, Account> ISSUED = new HashMap<>();

    private ProviderTokens() {
    }

    public static synchronized void issue(String providerId, String token, String uid,
                                          String displayName, String email, String photoUrl) {
        ISSUED.put(providerId + "|" + token, new Account(providerId, uid, displayName, email, photoUrl));
    }

    static synchronized Account find(String providerId, String token) {
        return token == null ? null : ISSUED.get(providerId + "|" + token);
    }

    static final class Account {
        final String providerId;
        final String uid;
        final String displayName;
        final String email;
        final String photoUrl;

        Account(String providerId, String uid, String displayName, String email, String photoUrl) {
            this.providerId = providerId;
            this.uid = uid;
            this.displayName = displayName;
            this.email = email;
            this.photoUrl = photoUrl;
        }
    }
}
