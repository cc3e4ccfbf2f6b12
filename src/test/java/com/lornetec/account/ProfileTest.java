/*
 * Tests of the profile screen for a user registered through the UI before each test. They cover
 * showing and editing the stored fields, the gender sheet and date picker, sending the update and
 * reading it back after a fresh login, name and email checks, the reduced form for social logins,
 * picking and cropping a photo that is then uploaded, and logging out from both the profile menu
 * and the main menu. Logout tests first schedule a job through FirebaseJobDispatcher, so the
 * shared confirmLogout check can prove that logout leaves no alarm scheduled.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Trigger;
import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.LoginActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.ProfileActivity;
import com.lornetec.jobDispatcher.DispatcherService;
import com.lornetec.utils.AppPrefs;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Email of the user registered in registeredUser, compared with what the screen shows.
     */
    private String email;

    @Before
    public void registeredUser() {
        // The backend must run before register, which signs the user up through the server.
        Screens.startApp();
        email = newEmail("profile");
        Screens.register("Pat Profile", email, "pw1234");
    }

    /**
     * Returns the text a view currently displays, for fields that are shown rather than typed
     * into.
     */
    private static String shown(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    @Test
    public void editsAndSendsTheProfile() {
        ProfileActivity profile = open(ProfileActivity.class);
        assertEquals("Pat Profile", shown(profile, R.id.etName));
        assertEquals(email, shown(profile, R.id.etEmail));
        // Screens.register always types 0612345678 as the mobile number; the avatar is expected to
        // show P for the name Pat Profile.
        assertEquals("0612345678", shown(profile, R.id.etMobile));
        assertEquals("P", shown(profile, R.id.userAvtar));

        type(profile, R.id.etName, "Pat Changed");
        type(profile, R.id.etMobile, "0699887766");
        tap(profile, R.id.etGender);
        // The gender picker is a fragment tagged genderDialog; requireView throws if its view does
        // not exist yet.
        View sheet = profile.getSupportFragmentManager().findFragmentByTag("genderDialog").requireView();
        ((RadioGroup) sheet.findViewById(R.id.taskTypeGrp)).getChildAt(1).performClick();
        // Child 1 of the radio group is picked and addTask confirms it; the field must then read
        // account_female.
        sheet.findViewById(R.id.addTask).performClick();
        // Idling the main looper lets posted UI work run before the field is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.account_female), shown(profile, R.id.etGender));
        tap(profile, R.id.etDob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MAY is zero-based month 4; after the positive button the field shows the date
        // as 12 May 1990.
        picker.updateDate(1990, Calendar.MAY, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 May 1990", shown(profile, R.id.etDob));

        tap(profile, R.id.updateProfile);
        // The toast follows the server's reply, after which the new name and mobile are in prefs.
        TestBackend.await(() -> ShadowToast.showedToast("Profile updated successfully"));
        assertEquals("Pat Changed", AppPrefs.INSTANCE.getFullName(app()));
        assertEquals("0699887766", AppPrefs.INSTANCE.getMobile(app()));
        // the server keeps what was sent: a new login brings it back
        Screens.logIn(email, "pw1234");
        assertEquals("Pat Changed", AppPrefs.INSTANCE.getFullName(app()));
        assertEquals("0699887766", AppPrefs.INSTANCE.getMobile(app()));
        // Gender comes back as the plain value Female and the birth date in the same day month
        // year form the field showed.
        assertEquals("Female", AppPrefs.INSTANCE.getGender(app()));
        assertEquals("12 May 1990", AppPrefs.INSTANCE.getDob(app()));
    }

    @Test
    public void nameAndEmailChecks() {
        ProfileActivity profile = open(ProfileActivity.class);
        // The dialog present before the invalid submits is kept so assertSame can show no new
        // dialog opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        // A name of only spaces counts as empty and gets the same error as the empty email.
        type(profile, R.id.etName, "  ");
        type(profile, R.id.etEmail, "");
        tap(profile, R.id.updateProfile);
        assertEquals(text(R.string.thisFieldIsRequired), error(profile, R.id.etName));
        assertEquals(text(R.string.thisFieldIsRequired), error(profile, R.id.etEmail));
        type(profile, R.id.etName, "Pat");
        // pat@ is not empty, so the error changes from thisFieldIsRequired to enterValidEmail.
        type(profile, R.id.etEmail, "pat@");
        tap(profile, R.id.updateProfile);
        assertEquals(text(R.string.enterValidEmail), error(profile, R.id.etEmail));
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void socialAccountGetsTheReducedForm() {
        // The login type must be set before the screen opens; for social, four views are hidden
        // and the avatar starts nothing.
        AppPrefs.INSTANCE.setLoginType(app(), "social");
        ProfileActivity profile = open(ProfileActivity.class);
        for (int view : new int[] {R.id.updateProfile, R.id.etGender, R.id.etDob, R.id.etMobile}) {
            assertEquals(View.GONE, profile.findViewById(view).getVisibility());
        }
        tap(profile, R.id.userAvtar);
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void picksCropsAndUploadsThePhoto() throws Exception {
        // A 60 by 40 PNG in the cache directory serves as the image the picker returns.
        File picked = new File(app().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picked);
        ProfileActivity profile = open(ProfileActivity.class);
        tap(profile, R.id.userAvtar);
        // The avatar tap starts the cropper for a result; the test opens that cropper with the
        // same intent.
        IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // On setup the cropper itself asks for an image with ACTION_GET_CONTENT.
        IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answering with the file URI makes the cropper finish with its own result.
        shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(cropper.isFinishing());
        // The cropper's result code and intent are handed to the profile screen, as Android would
        // on return.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The photo view replaces the letter avatar.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.userImage).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.userAvtar).getVisibility());

        // The upload ends with imageUploadSuccessfully; the stored path must begin with the
        // lornetec.api.base property followed by images/, and the path is the failure message.
        TestBackend.await(() -> ShadowToast.showedToast(text(R.string.imageUploadSuccessfully)));
        String path = AppPrefs.INSTANCE.getUserImage(app());
        assertTrue(path, path.startsWith(System.getProperty("lornetec.api.base") + "images/"));
    }

    /**
     * Taps txtOk in the latest dialog, then checks that login opened, the logged-in flag and email
     * were cleared, and no alarm is left.
     */
    private void confirmLogout(Activity screen) {
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.txtOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next(screen, LoginActivity.class);
        assertFalse(AppPrefs.INSTANCE.isLoggedIn(app()));
        assertNull(AppPrefs.INSTANCE.getEmail(app()));
        assertTrue(shadowOf(app().getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    /**
     * Schedules a job tagged reminder with a window of 300 to 302 seconds and asserts it set an
     * alarm, so the empty check after logout means something.
     */
    private static void scheduleJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(app()));
        dispatcher.mustSchedule(dispatcher.newJobBuilder().setService(DispatcherService.class)
                .setTag("reminder").setTrigger(Trigger.executionWindow(300, 302)).build());
        assertFalse(shadowOf(app().getSystemService(android.app.AlarmManager.class)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void logsOutFromTheProfileMenu() {
        scheduleJob();
        ProfileActivity profile = open(ProfileActivity.class);
        shadowOf(profile).clickMenuItem(R.id.logout);
        confirmLogout(profile);
    }

    @Test
    public void logsOutFromTheMainMenu() {
        scheduleJob();
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.optionMenu);
        // The option menu is a popup window whose content is a ListView; item 1 must be the logout
        // entry, and clicking position 1 starts the confirmation.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(text(R.string.logoutConfirmation), menu.getAdapter().getItem(1).toString());
        menu.performItemClick(null, 1, 1);
        confirmLogout(main);
    }
}
