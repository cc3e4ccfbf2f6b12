/*
 * Drives LoginActivity through e-mail, Google and Facebook sign-in against the local backend and
 * checks what each path leaves in AppPrefs. Each test taps real views and then blocks in
 * TestBackend.await until the answer, posted to the main looper, has finished the activity or
 * raised a toast. The e-mail tests also cover empty fields, a wrong password and bodies handed
 * straight to onSuccess. The social tests catch the sign-in intent the activity starts and answer
 * it through Robolectric's shadow activity.
 */
package com.lornetec.account;

import static com.lornetec.account.Screens.app;
import static com.lornetec.account.Screens.error;
import static com.lornetec.account.Screens.newEmail;
import static com.lornetec.account.Screens.next;
import static com.lornetec.account.Screens.open;
import static com.lornetec.account.Screens.tap;
import static com.lornetec.account.Screens.text;
import static com.lornetec.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.LoginActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.network.AppConstants;
import com.lornetec.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void startApp() {
        Screens.startApp();
    }

    @Test
    public void logsInWithEmailAndStoresTheUser() {
        String email = newEmail("login");
        Screens.register("Lena Login", email, "secret1");
        // Clearing the prefs after sign-up means the user data checked at the end can only have
        // been written by the login answer.
        AppPrefs.INSTANCE.clear(app());

        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.emailId, email);
        type(login, R.id.password, "secret1");
        EditText password = login.findViewById(R.id.password);
        // The eye toggle switches the field between plain text, with no transformation method, and
        // masked input, so two taps must bring the mask back.
        tap(login, R.id.passHideShow);
        assertNull(password.getTransformationMethod());
        tap(login, R.id.passHideShow);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        tap(login, R.id.login);
        // The login reply is handled on the main looper, so the test idles that looper until the
        // activity finishes on its way to the main screen.
        TestBackend.await(login::isFinishing);
        next(login, MainActivity.class);
        assertTrue(AppPrefs.INSTANCE.isLoggedIn(app()));
        assertEquals("Lena Login", AppPrefs.INSTANCE.getFullName(app()));
        assertEquals(email, AppPrefs.INSTANCE.getEmail(app()));
        assertEquals("0612345678", AppPrefs.INSTANCE.getMobile(app()));
        // E-mail logins store the type "not social", while both social tests below expect
        // "social".
        assertEquals("not social", AppPrefs.INSTANCE.getLoginType(app()));
    }

    @Test
    public void emptyFieldsAndWrongPassword() {
        String email = newEmail("wrong");
        Screens.register("Walt Wrong", email, "right1");
        AppPrefs.INSTANCE.clear(app());

        LoginActivity login = open(LoginActivity.class);
        // With both fields empty, the click alone gives each field its own error message.
        tap(login, R.id.login);
        assertEquals(text(R.string.enterEmailId), error(login, R.id.emailId));
        assertEquals(text(R.string.enterPasscode), error(login, R.id.password));

        type(login, R.id.emailId, email);
        type(login, R.id.password, "wrong1");
        tap(login, R.id.login);
        // A wrong password still gets a reply, so the test waits for the toast rather than for the
        // activity to finish, then checks that nothing was stored.
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(text(R.string.invalidLogin), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(AppPrefs.INSTANCE.isLoggedIn(app()));

        // A backend answer with no body says so; one without mobile, gender or photo logs in.
        ShadowToast.reset();
        // The reset above makes this assertion see a fresh toast. The body "{}" carries no
        // response or data and is treated like a rejected login.
        login.onSuccess("{}", AppConstants.REQUEST_CODE.INSTANCE.getUSER_LOGIN());
        assertEquals(text(R.string.invalidLogin), ShadowToast.getTextOfLatestToast());
        // Null mobile, gender and photo must not block the login, and the null mobile number is
        // stored as an empty string.
        login.onSuccess("{\"response\":{\"data\":{\"id\":\"9\",\"username\":\"Walt Wrong\",\"email\":\""
                + email + "\",\"mobile_no\":null,\"gender\":null,\"profile_image\":null}}}",
                AppConstants.REQUEST_CODE.INSTANCE.getUSER_LOGIN());
        assertTrue(login.isFinishing());
        assertTrue(AppPrefs.INSTANCE.isLoggedIn(app()));
        assertEquals("", AppPrefs.INSTANCE.getMobile(app()));
    }

    @Test
    public void logsInWithGoogle() {
        String email = newEmail("google");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.google);
        IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.getAction());
        // The Google flow is started for a result under request code 1, and receiveResult below
        // finds that code through the same intent.
        assertEquals(1, signIn.requestCode);
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("id", "g-" + email).putExtra("idToken", "tok-" + email)
                .putExtra("displayName", "Gina Google").putExtra("email", email)
                .putExtra("photoUrl", "https://photos.example/gina.png"));
        TestBackend.await(login::isFinishing);

        next(login, MainActivity.class);
        assertTrue(AppPrefs.INSTANCE.isLoggedIn(app()));
        // Social logins store the provider's account id as the user id, and the photo URL from the
        // result as the user image.
        assertEquals("g-" + email, AppPrefs.INSTANCE.getUserId(app()));
        assertEquals("Gina Google", AppPrefs.INSTANCE.getFullName(app()));
        assertEquals(email, AppPrefs.INSTANCE.getEmail(app()));
        assertEquals("https://photos.example/gina.png", AppPrefs.INSTANCE.getUserImage(app()));
        assertEquals("social", AppPrefs.INSTANCE.getLoginType(app()));
    }

    @Test
    public void logsInWithFacebook() {
        String email = newEmail("facebook");
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.faceBook);
        IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, signIn.intent.getAction());
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("userId", "fb42").putExtra("token", "fbtok-" + email)
                .putExtra("name", "Fay Book").putExtra("email", email));
        TestBackend.await(login::isFinishing);

        next(login, MainActivity.class);
        assertTrue(AppPrefs.INSTANCE.isLoggedIn(app()));
        assertEquals("fb42", AppPrefs.INSTANCE.getUserId(app()));
        assertEquals("Fay Book", AppPrefs.INSTANCE.getFullName(app()));
        assertEquals(email, AppPrefs.INSTANCE.getEmail(app()));
        // The Facebook result carries no photo, so the stored image address is built from the user
        // id fb42.
        assertEquals("https://graph.facebook.com/fb42/picture?type=large", AppPrefs.INSTANCE.getUserImage(app()));
        assertEquals("social", AppPrefs.INSTANCE.getLoginType(app()));
    }
}
