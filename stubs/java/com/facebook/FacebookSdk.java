// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-login, not served
// here). Nothing needs setting up: the login screen is reached through the Activity (see
// com.facebook.login.LoginManager).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
