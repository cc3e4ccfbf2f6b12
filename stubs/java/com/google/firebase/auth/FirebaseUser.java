// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not served here):
// the signed-in user, made from the account the provider's token was issued for.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public class FirebaseUser {

    private final ProviderTokens.Account account;

    FirebaseUser(ProviderTokens.Account account) {
        this.account = account;
    }

    public String getDisplayName() {
        return account.displayName;
    }

    public Uri getPhotoUrl() {
        return account.photoUrl == null ? null : Uri.parse(account.photoUrl);
    }

    public String getEmail() {
        return account.email;
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(new UserInfo() {
            @Override
            public String getProviderId() {
                return account.providerId;
            }

            @Override
            public String getEmail() {
                return account.email;
            }
        });
    }
}
