// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served here, and
// Google's servers are not reachable). The sign-in Intent (action ACTION_SIGN_IN, with the options
// asked for in EXTRA_SERVER_CLIENT_ID and EXTRA_REQUEST_EMAIL) opens a screen that a run or a test
// plays: it hands the chosen account back in the result Intent's extras EXTRA_ID, EXTRA_ID_TOKEN,
// EXTRA_EMAIL, EXTRA_DISPLAY_NAME and EXTRA_PHOTO_URL. The id token is noted as issued for that
// account, so Firebase Auth can sign it in (com.google.firebase.auth.ProviderTokens).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.ProviderTokens;

public final class GoogleSignIn {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ID_TOKEN = "idToken";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_PHOTO_URL = "photoUrl";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.CANCELED, "Sign-in was cancelled")));
        }
        String id = data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.ERROR, "The sign-in screen gave no account")));
        }
        String idToken = data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken != null) {
            ProviderTokens.issue(GoogleAuthProvider.PROVIDER_ID, idToken, id,
                    data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_EMAIL),
                    data.getStringExtra(EXTRA_PHOTO_URL));
        }
        return Tasks.forResult(new GoogleSignInAccount(id, idToken));
    }
}
