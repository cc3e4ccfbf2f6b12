// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login, not served
// here, and Facebook's servers are not reachable). logIn opens the login screen (action
// ACTION_LOGIN, the permissions asked for in EXTRA_PERMISSIONS) for result LOGIN_REQUEST_CODE; a
// run or a test plays that screen. It hands the account back with RESULT_OK in the result Intent's
// extras EXTRA_USER_ID, EXTRA_TOKEN, EXTRA_NAME, EXTRA_EMAIL and EXTRA_PHOTO_URL; RESULT_CANCELED
// cancels. The token is noted as issued for that account, so Firebase Auth can sign it in
// (com.google.firebase.auth.ProviderTokens).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.ProviderTokens;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_PHOTO_URL = "photoUrl";
    public static final int LOGIN_REQUEST_CODE = 0x0FB1;

    private static LoginManager instance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager,
                                 final FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                deliver(resultCode, data, callback);
            }
        });
    }

    private void deliver(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return;
        }
        String userId = data == null ? null : data.getStringExtra(EXTRA_USER_ID);
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (resultCode != Activity.RESULT_OK || userId == null || token == null) {
            callback.onError(new FacebookException("The login screen gave no account"));
            return;
        }
        ProviderTokens.issue(FacebookAuthProvider.PROVIDER_ID, token, userId,
                data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_PHOTO_URL));
        callback.onSuccess(new LoginResult(new AccessToken(token, userId)));
    }

    // No login is kept on the device side, so there is nothing to forget.
    public void logOut() {
    }
}
