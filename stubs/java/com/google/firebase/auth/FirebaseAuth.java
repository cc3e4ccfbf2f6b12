// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served here, and Google's
// servers are not reachable): signs in the account that the credential's token was issued for by
// the provider stand-ins (see ProviderTokens), and keeps it as the current user until signOut.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        ProviderTokens.Account account = ProviderTokens.find(credential.provider, credential.token);
        if (account == null) {
            return Tasks.forException(new FirebaseException(
                    "The " + credential.provider + " credential was not issued by its provider"));
        }
        final FirebaseUser user = new FirebaseUser(account);
        synchronized (this) {
            currentUser = user;
        }
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
