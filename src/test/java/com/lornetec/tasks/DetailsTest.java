/*
 * Opens one stored task of each kind on its details screen and checks what it shows, its edits and
 * its delete against storage. Each test stores a single task directly; openFirst then reaches its
 * row from the Tasks tab or a Home card and taps it, and the details activity is built from the
 * started intent. Edits go through a sheet found by its tag. Every test ends with deleteAndLeave,
 * which waits until storage holds no row of that type and the screen is finishing. The birthday
 * test swaps the default time zone and restores it in a finally block, and the password test fakes
 * an enrolled fingerprint sensor before the tap.
 */
package com.lornetec.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.BirthDayDetailsActivity;
import com.lornetec.activities.DailyAndShopDetailsActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.MedicineDetailsActivity;
import com.lornetec.activities.PasswordDetailsActivity;
import com.lornetec.activities.TasksListActivity;
import com.lornetec.dataBase.entities.TaskDetails;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import unnamed.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends TaskScreens {

    /** Taps the first row of the Tasks tab, or of a Home card's list. */
    private Activity openFirst(int tabOrCard) {
        MainActivity main = startMain();
        click(main.findViewById(tabOrCard));
        Activity from = main;
        RecyclerView list = main.findViewById(R.id.taskList);
        // The Tasks tab shows its list on the main screen itself. Any Home card instead starts
        // TasksListActivity, whose own list holds the rows.
        if (tabOrCard != R.id.tasks) {
            from = follow(main, TasksListActivity.class);
            list = from.findViewById(R.id.rvTaskList);
        }
        // A copy that is never reassigned, so the lambda below can capture it.
        RecyclerView rows = list;
        // Waits for exactly one row, so every caller stores exactly one task beforehand.
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.itemView));
        // Returns the screen whose row was tapped, so the caller can take the started details
        // intent from it.
        return from;
    }

    private View sheet(AppCompatActivity screen, String tag) {
        // The tag must name a showing fragment. An unknown tag gives null here, and a fragment
        // with no view makes requireView throw.
        return screen.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    private void deleteAndLeave(Activity screen, int type) {
        click(screen.findViewById(R.id.delete));
        confirm();
        // Both must hold in the same check: the delete has reached storage and the details screen
        // is closing itself.
        TestBackend.await(() -> rows(type).isEmpty() && screen.isFinishing());
    }

    @Test
    public void dailyDetailsTickDeleteItemEditAndDelete() throws Exception {
        // Type 1 with two unticked items; the details list shows one row per item.
        store(1, "Daily program", "Garden", at(2, 10, 0),
                "[{\"itemName\":\"Rake\",\"itemStatus\":\"0\"},{\"itemName\":\"Seeds\",\"itemStatus\":\"0\"}]");
        DailyAndShopDetailsActivity details = follow(openFirst(R.id.tasks), DailyAndShopDetailsActivity.class);
        assertEquals("Garden", text(details.findViewById(R.id.taskNote)));
        RecyclerView items = details.findViewById(R.id.itemListRecycler);
        assertEquals(2, items.getAdapter().getItemCount());

        // Ticking writes itemStatus "1" back to storage, and the wait polls the stored JSON until
        // it appears.
        click(row(items, 0).findViewById(R.id.itemStatus));
        TestBackend.await(() -> rows(1).get(0).getTaskData().contains("\"itemStatus\":\"1\""));
        click(row(items, 1).findViewById(R.id.itemDelete));
        confirm();
        // The delete goes through a confirmation before Seeds leaves the stored data.
        TestBackend.await(() -> !rows(1).get(0).getTaskData().contains("Seeds"));

        click(details.findViewById(R.id.edit));
        View edit = sheet(details, "filterDialog");
        // The edit sheet starts from the stored items, so only Rake is left after the delete.
        assertEquals("Rake", text(edit.findViewById(R.id.etTaskList)));
        type(edit.findViewById(R.id.etTaskDescription), "Garden work");
        addItem(edit.findViewById(R.id.addItem), "Gloves");
        long when = at(4, 18, 0);
        click(edit.findViewById(R.id.dateTime));
        pickDate(when, true);
        click(edit.findViewById(R.id.addTask));
        TestBackend.await(() -> details.getSupportFragmentManager().findFragmentByTag("filterDialog") == null);
        TaskDetails task = rows(1).get(0);
        assertEquals("Garden work", task.getTaskDescription());
        // Floored to the minute, because the stored time may carry seconds or milliseconds past
        // the picked minute.
        assertEquals(when, task.getTaskDateTime() / 60_000 * 60_000);
        JSONArray list = new JSONArray(task.getTaskData());
        // The edit keeps the tick set earlier on Rake and appends Gloves after it.
        assertEquals("1", list.getJSONObject(0).getString("itemStatus"));
        assertEquals("Gloves", list.getJSONObject(1).getString("itemName"));
        // The details screen shows the edit without being reopened.
        assertEquals("Garden work", text(details.findViewById(R.id.taskNote)));
        assertEquals(DateUtils.INSTANCE.formatDate("dd MMM yyyy", when), text(details.findViewById(R.id.taskDate)));

        deleteAndLeave(details, 1);
    }

    /** A zone whose summer time starts tomorrow: the days from there on are an hour short. */
    private static TimeZone summerFromTomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A day-of-week of 0 makes both rules exact days of the month, each switching at 01:00
        // with one hour saved. Because the start falls after the end in the year, summer time runs
        // from tomorrow round to yesterday, so only today stays in standard time.
        return new SimpleTimeZone(0, "SummerFromTomorrow",
                tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH), 0, 3_600_000,
                yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH), 0, 3_600_000, 3_600_000);
    }

    @Test
    public void birthdayDetailsCountDaysEditAndDelete() {
        // Set before storing and opening, so the stored date and the remaining-days text are both
        // worked out in this zone. Three calendar days ahead then span the hour-short day, so a
        // count that divided elapsed hours by 24 would come out one below the asserted 3.
        TimeZone.setDefault(summerFromTomorrow());
        try {
            store(5, "Birthday", "Tom", at(3, 0, 0), "[]");
            // The intent is taken and the activity built here rather than through follow, so the
            // controller stays at hand for the recreate below.
            Intent open = shadowOf(openFirst(R.id.cvBirthDay)).getNextStartedActivity();
            ActivityController<BirthDayDetailsActivity> screen =
                    Robolectric.buildActivity(BirthDayDetailsActivity.class, open).setup();
            BirthDayDetailsActivity details = screen.get();
            assertEquals("3 days remaining", text(details.findViewById(R.id.tvRemainDays)));

            click(details.findViewById(R.id.edit));
            View edit = sheet(details, "editBDay");
            type(edit.findViewById(R.id.etTaskDescription), "Tommy");
            click(edit.findViewById(R.id.dateTime));
            // Moving the date to six days ahead changes the remaining days without reopening the
            // screen.
            pickDate(at(6, 9, 0), true);
            click(edit.findViewById(R.id.addTask));
            TestBackend.await(() -> details.getSupportFragmentManager().findFragmentByTag("editBDay") == null);
            assertEquals("Tommy", rows(5).get(0).getTaskDescription());
            assertEquals("Tommy", text(details.findViewById(R.id.taskNote)));
            assertEquals("6 days remaining", text(details.findViewById(R.id.tvRemainDays)));

            // Turned with the sheet open, the sheet comes back and still saves.
            click(details.findViewById(R.id.edit));
            // The sheet opened by the click comes back with the recreated activity under the same
            // "editBDay" tag, so it is looked up on the new instance.
            screen.recreate();
            BirthDayDetailsActivity turned = screen.get();
            idle();
            type(sheet(turned, "editBDay").findViewById(R.id.etTaskDescription), "Thomas");
            click(sheet(turned, "editBDay").findViewById(R.id.addTask));
            TestBackend.await(() -> turned.getSupportFragmentManager().findFragmentByTag("editBDay") == null);
            assertEquals("Thomas", rows(5).get(0).getTaskDescription());
            assertEquals("Thomas", text(turned.findViewById(R.id.taskNote)));

            shadowOf(turned).setIsTaskRoot(false);
            deleteAndLeave(turned, 5);
        } finally {
            // null resets the default to the system zone, so later tests do not inherit the summer
            // zone.
            TimeZone.setDefault(null);
        }
    }

    @Test
    public void medicineDetailsListDrugsAndDelete() {
        // The second drug has no time keys at all, yet it still gets a row.
        store(4, "Medicine", "Flu", at(1, 9, 0), "[{\"drugName\":\"Aspirin\",\"drugType\":\"Tablet\","
                + "\"drugAmount\":\"2\",\"morningTime\":\"08:30 AM\",\"afternoonTime\":\"\",\"eveningTime\":\"\"},"
                + "{\"drugName\":\"Syrup\",\"drugType\":\"ml\",\"drugAmount\":\"5\"}]");
        MedicineDetailsActivity details = follow(openFirst(R.id.tasks), MedicineDetailsActivity.class);
        assertEquals("Flu", text(details.findViewById(R.id.taskNote)));
        RecyclerView drugs = details.findViewById(R.id.dosageDetails);
        assertEquals(2, drugs.getAdapter().getItemCount());
        View first = row(drugs, 0);
        assertEquals("Aspirin", text(first.findViewById(R.id.drugName)));
        // Amount and type are shown together as one text, "2 Tablet".
        assertEquals("2 Tablet", text(first.findViewById(R.id.drugType)));
        assertEquals("08:30 AM", text(first.findViewById(R.id.morningTime)));

        deleteAndLeave(details, 4);
    }

    @Test
    public void passwordOpensOnlyAfterTheFingerprintThenEditsAndDeletes() throws Exception {
        store(7, "Password", "Bank", at(0, 8, 0), "{\"accountName\":\"ann.bank\",\"password\":\"s3cret\"}");
        // Fakes a device ready for fingerprint use: the feature, the permission, a secured lock
        // screen, detected hardware and an enrolled finger.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);

        Activity list = openFirst(R.id.cvPassword);
        // The tap alone starts nothing; the details screen waits for the sensor.
        assertNull(shadowOf(list).peekNextStartedActivity());
        // Success is reported only after the tap. idle() then lets the start it triggers happen
        // before it is followed.
        sensor.authenticationSucceeds();
        idle();
        PasswordDetailsActivity details = follow(list, PasswordDetailsActivity.class);
        assertEquals("Bank", text(details.findViewById(R.id.passwordType)));
        assertEquals("ann.bank", text(details.findViewById(R.id.accountName)));
        assertEquals("s3cret", text(details.findViewById(R.id.password)));

        click(details.findViewById(R.id.edit));
        View edit = sheet(details, "editPassword");
        Spinner category = edit.findViewById(R.id.spnType);
        // The sheet opens on the stored category.
        assertEquals("Bank", category.getSelectedItem());
        // Index 1 is "E-mail", as the stored description below confirms.
        category.setSelection(1);
        type(edit.findViewById(R.id.etPassword), "n3w");
        click(edit.findViewById(R.id.addTask));
        TestBackend.await(() -> details.getSupportFragmentManager().findFragmentByTag("editPassword") == null);
        TaskDetails task = rows(7).get(0);
        assertEquals("E-mail", task.getTaskDescription());
        assertEquals("n3w", new JSONObject(task.getTaskData()).getString("password"));
        assertEquals("n3w", text(details.findViewById(R.id.password)));
        assertTrue(text(details.findViewById(R.id.passwordType)).equals("E-mail"));

        deleteAndLeave(details, 7);
    }
}
