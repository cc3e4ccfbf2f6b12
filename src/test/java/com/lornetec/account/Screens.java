package com.lornetec.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.LoginActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.RegisterActivity;
import com.lornetec.utils.AppPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the account screens as a user would: types into fields, taps views, follows screens. */
final class Screens {
    private static int count;

    private Screens() {
    }

    /**
     * Android creates the manifest's content providers as the app's process starts (FirebaseInitProvider
     * sets up the default FirebaseApp there); Robolectric leaves that out, so each test does it.
     */
    static void startApp() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lornetec.firebaseinitprovider");
        TestBackend.start();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static String newEmail(String who) {
        return who + (++count) + "." + System.nanoTime() + "@mail.example";
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Asserts that [from] started [screen] and opens it with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void tap(Activity screen, int view) {
        screen.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CharSequence error(Activity screen, int field) {
        return ((TextView) screen.findViewById(field)).getError();
    }

    static String text(int res) {
        return app().getString(res);
    }

    /** Signs a user up on the register screen; the backend stand-in then knows the account. */
    static void register(String name, String email, String password) {
        RegisterActivity screen = open(RegisterActivity.class);
        type(screen, R.id.fullName, name);
        type(screen, R.id.emailId, email);
        type(screen, R.id.mobileNumber, "0612345678");
        type(screen, R.id.password, password);
        type(screen, R.id.confirmPassword, password);
        tap(screen, R.id.chkTerms);
        tap(screen, R.id.register);
        TestBackend.await(screen::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs in on the login screen, which then opens MainActivity. */
    static void logIn(String email, String password) {
        AppPrefs.INSTANCE.clear(app());
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.emailId, email);
        type(login, R.id.password, password);
        tap(login, R.id.login);
        TestBackend.await(login::isFinishing);
        next(login, MainActivity.class);
    }
}
