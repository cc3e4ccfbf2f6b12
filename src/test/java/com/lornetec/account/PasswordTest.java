/*
 * Robolectric tests of the password flows: asking for a reset code by email, checking that code,
 * setting a new password, changing the password from the profile menu, and rejecting bad input on
 * each screen. Each test starts Firebase and the backend through Screens.startApp, then drives
 * real activities with the Screens helpers: type fills a field, tap clicks and idles the main
 * looper, and next asserts and opens the screen a previous one started. Steps that reach the
 * server are followed by TestBackend.await. A changed password is proven only by logging in with
 * it afterwards.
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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.ChangePassActivity;
import com.lornetec.activities.ForgotPassActivity;
import com.lornetec.activities.LoginActivity;
import com.lornetec.activities.ProfileActivity;
import com.lornetec.activities.ResetPassActivity;
import com.lornetec.activities.VerifyOtpActivity;
import com.lornetec.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Before
    public void startApp() {
        // Runs before every test, because registration, the code request and login all need the
        // backend and the default FirebaseApp.
        Screens.startApp();
    }

    /** Types a new password twice on a reset/change screen and waits for the server's answer. */
    private static void changeTo(Activity screen, String password) {
        // Both fields get the same value so the mismatch check passes and the request is actually
        // sent.
        type(screen, R.id.password, password);
        type(screen, R.id.confirmPassword, password);
        tap(screen, R.id.changePass);
        // Waits for the passwordChanged toast, which marks the server's reply, so a following
        // login sees the new password.
        TestBackend.await(() -> ShadowToast.showedToast(text(R.string.passwordChanged)));
    }

    @Test
    public void forgotPasswordSendsCodeVerifiesItAndResets() {
        String email = newEmail("forgot");
        Screens.register("Fred Forgot", email, "old111");
        // Registration stores the email in prefs; clearing them makes the email checked below come
        // only from the forgot-password request.
        AppPrefs.INSTANCE.clear(app());

        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.forgotPassword);
        ForgotPassActivity forgot = next(login, ForgotPassActivity.class);
        type(forgot, R.id.emailId, email);
        tap(forgot, R.id.submit);
        // The forgot screen finishes once the server has answered the code request.
        TestBackend.await(forgot::isFinishing);
        // The code is read from prefs; being at least 1000 means it has four or more digits.
        int code = AppPrefs.INSTANCE.getOtp(app());
        assertTrue(code >= 1000);
        assertEquals(email, AppPrefs.INSTANCE.getEmail(app()));

        VerifyOtpActivity verify = next(forgot, VerifyOtpActivity.class);
        // Typing back the stored code is what lets the verify screen move on to ResetPassActivity.
        type(verify, R.id.etOtp, String.valueOf(code));
        tap(verify, R.id.submit);
        ResetPassActivity reset = next(verify, ResetPassActivity.class);
        changeTo(reset, "new222");
        // logIn clears prefs and logs in again, failing unless the new password is accepted.
        Screens.logIn(email, "new222");
    }

    @Test
    public void invalidEmailAndWrongCode() {
        ForgotPassActivity forgot = open(ForgotPassActivity.class);
        // An empty field and a value without an at sign both give the enterValidEmail error.
        tap(forgot, R.id.submit);
        assertEquals(text(R.string.enterValidEmail), error(forgot, R.id.emailId));
        type(forgot, R.id.emailId, "no-at-sign.example");
        tap(forgot, R.id.submit);
        assertEquals(text(R.string.enterValidEmail), error(forgot, R.id.emailId));
        // No dialog at all means validation stopped the submit before any request.
        assertNull(ShadowDialog.getLatestDialog());

        // Storing 4321 as the expected code lets the verify screen be opened directly; 4320
        // differs in one digit and must be refused.
        AppPrefs.INSTANCE.setOtp(app(), 4321);
        VerifyOtpActivity verify = open(VerifyOtpActivity.class);
        type(verify, R.id.etOtp, "4320");
        tap(verify, R.id.submit);
        assertEquals(text(R.string.enterValidOtp), error(verify, R.id.etOtp));
        // A refused code leaves the screen open and starts no other screen.
        assertFalse(verify.isFinishing());
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void changesPasswordFromTheProfileMenu() {
        String email = newEmail("change");
        Screens.register("Chad Change", email, "old333");
        ProfileActivity profile = open(ProfileActivity.class);
        // clickMenuItem fires the menu item as a user choosing it would, so the profile screen
        // starts ChangePassActivity.
        shadowOf(profile).clickMenuItem(R.id.changePass);
        ChangePassActivity change = next(profile, ChangePassActivity.class);
        changeTo(change, "new444");
        Screens.logIn(email, "new444");
    }

    @Test
    public void newPasswordChecksOnResetAndChange() {
        // The same checks run on both screens, which use the same ids for the two fields and the
        // button.
        for (Class<? extends Activity> screenClass : new Class[] {ResetPassActivity.class, ChangePassActivity.class}) {
            Activity screen = open(screenClass);
            tap(screen, R.id.changePass);
            // With both fields empty, each gets its own error: enterPassword and confirmPassword.
            assertEquals(text(R.string.enterPassword), error(screen, R.id.password));
            assertEquals(text(R.string.confirmPassword), error(screen, R.id.confirmPassword));
            type(screen, R.id.password, "abc123");
            type(screen, R.id.confirmPassword, "abc124");
            // The dialog shown before the mismatched submit is kept so assertSame can prove the
            // submit opened no new one.
            Dialog shown = ShadowDialog.getLatestDialog();
            tap(screen, R.id.changePass);
            assertEquals(text(R.string.passwordMismatch), error(screen, R.id.confirmPassword));
            assertSame(shown, ShadowDialog.getLatestDialog());
        }
    }
}
