/*
 * Tests of the register screen: a complete sign-up that opens MainActivity with the user kept in
 * prefs, and a single screen walked through every refusal in turn. The refusals are empty fields,
 * a password mismatch, the terms box left unticked, and an email the server already holds, which
 * alone reaches the server and is answered by a toast.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.RegisterActivity;
import com.lornetec.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Before
    public void startApp() {
        Screens.startApp();
    }

    /**
     * Fills every field but the terms box; the name has surrounding spaces, and the success test
     * expects them trimmed to Rita Reg.
     */
    private static void fill(RegisterActivity screen, String email, String password, String confirm) {
        type(screen, R.id.fullName, " Rita Reg ");
        type(screen, R.id.emailId, email);
        type(screen, R.id.mobileNumber, "0611223344");
        type(screen, R.id.password, password);
        type(screen, R.id.confirmPassword, confirm);
    }

    @Test
    public void registersAndOpensMainLoggedIn() {
        String email = newEmail("reg");
        RegisterActivity screen = open(RegisterActivity.class);
        fill(screen, email, "pass123", "pass123");
        // The terms box starts unticked, so this tap ticks it; without it register shows an error
        // on chkTerms.
        tap(screen, R.id.chkTerms);
        tap(screen, R.id.register);
        // The screen finishes only after the server has accepted the sign-up.
        TestBackend.await(screen::isFinishing);

        next(screen, MainActivity.class);
        assertTrue(AppPrefs.INSTANCE.isLoggedIn(app()));
        // A non-empty user id and the login type not social show the email sign-up was stored.
        assertFalse(AppPrefs.INSTANCE.getUserId(app()).isEmpty());
        assertEquals("Rita Reg", AppPrefs.INSTANCE.getFullName(app()));
        assertEquals(email, AppPrefs.INSTANCE.getEmail(app()));
        assertEquals("0611223344", AppPrefs.INSTANCE.getMobile(app()));
        assertEquals("not social", AppPrefs.INSTANCE.getLoginType(app()));
    }

    @Test
    public void emptyFieldsMismatchUntickedTermsAndTakenEmail() {
        RegisterActivity screen = open(RegisterActivity.class);
        // An empty form gives each field its own message, and the terms box gets an error too.
        tap(screen, R.id.register);
        assertEquals(text(R.string.enterFullName), error(screen, R.id.fullName));
        assertEquals(text(R.string.enterEmailId), error(screen, R.id.emailId));
        assertEquals(text(R.string.enterMobileNumber), error(screen, R.id.mobileNumber));
        assertEquals(text(R.string.enterPassword), error(screen, R.id.password));
        assertEquals(text(R.string.confirmPassword), error(screen, R.id.confirmPassword));
        assertNotNull(error(screen, R.id.chkTerms));

        String taken = newEmail("taken");
        // A second register screen signs up the taken email first; the screen under test stays
        // open.
        Screens.register("First Owner", taken, "pw");
        fill(screen, taken, "pass123", "pass124");
        // This tap ticks the box, so only the mismatch remains and the terms error is cleared.
        tap(screen, R.id.chkTerms);
        tap(screen, R.id.register);
        assertEquals(text(R.string.passwordMismatch), error(screen, R.id.confirmPassword));
        assertNull(error(screen, R.id.chkTerms));

        type(screen, R.id.confirmPassword, "pass123");
        // Fixing the confirmation and tapping the box again unticks it, so register fails on terms
        // alone with no new dialog.
        tap(screen, R.id.chkTerms);
        Dialog shown = ShadowDialog.getLatestDialog();
        tap(screen, R.id.register);
        assertNotNull(error(screen, R.id.chkTerms));
        assertSame(shown, ShadowDialog.getLatestDialog());

        // Ticked again, all local checks pass and the request reaches the server, which refuses
        // the taken email with a toast while the screen stays open.
        tap(screen, R.id.chkTerms);
        tap(screen, R.id.register);
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This e-mail is already registered", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
