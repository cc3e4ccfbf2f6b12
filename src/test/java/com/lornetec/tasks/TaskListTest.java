/*
 * Drives the tasks tab of MainActivity and a category list through Robolectric, checking both the
 * views and the stored rows. Each test seeds the database with store, starts the screen, and waits
 * through TestBackend.await for the adapter to hold the expected number of rows. It then taps row
 * bells and check marks and checks three things: the finished and notify flags read back by type,
 * the alarms the shadow AlarmManager recorded, and the latest toast. Reminder sheets are found by
 * the "setUpNoti" tag, in the fragment manager that hosts the list.
 */
package com.lornetec.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.DailyAndShopDetailsActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.TasksListActivity;
import com.lornetec.dataBase.entities.TaskDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskListTest extends TaskScreens {

    /**
     * Alarms scheduled so far, from Robolectric's shadow of the system AlarmManager; after a
     * reminder is cleared this list must be empty.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * Read fresh from the database on each call, so an awaited condition sees later writes; index
     * follows the DAO's order for that type.
     */
    private TaskDetails stored(int type, int index) {
        return rows(type).get(index);
    }

    /** Taps the bell of a row and answers the reminder sheet with a lead time (0: none). */
    private void ring(RecyclerView list, int position, FragmentManager sheets, int leadId) {
        click(row(list, position).findViewById(R.id.bellIcon));
        // requireView throws unless the bell tap already showed the sheet; click drains the main
        // looper, so the sheet's transaction has run by now.
        View sheet = sheets.findFragmentByTag("setUpNoti").requireView();
        // With leadId 0 the sheet is confirmed with no lead time picked, which the third test
        // expects to be refused.
        if (leadId != 0) click(sheet.findViewById(leadId));
        click(sheet.findViewById(R.id.addTask));
    }

    /**
     * Waits for exactly count rows before the test reads any row by position.
     */
    private RecyclerView tasksTab(MainActivity main, int count) {
        click(main.findViewById(R.id.tasks));
        RecyclerView list = main.findViewById(R.id.taskList);
        TestBackend.await(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void tasksTabOrdersByTimeTicksAndSetsReminders() {
        // Kept because the expected alarm time is derived from it.
        long milk = at(3, 9, 0);
        store(3, "Shopping", "Milk", milk, "[]");
        // Run is stored second but falls due a day earlier, so row 0 being Run shows the tab
        // orders rows by task time, not by insertion.
        store(1, "Daily program", "Run", at(2, 7, 0), "[]");
        MainActivity main = startMain();
        RecyclerView list = tasksTab(main, 2);
        // The description view holds more text before the task description, hence endsWith.
        assertTrue(text(row(list, 0).findViewById(R.id.tvTaskDesc)).endsWith(" Run"));
        assertTrue(text(row(list, 1).findViewById(R.id.tvTaskDesc)).endsWith(" Milk"));
        // On the tab the sheet is a child of the current fragment, so it is looked up there.
        FragmentManager sheets = main.getCurrentFragment().getChildFragmentManager();

        // The bell, one day ahead: the reminder comes a day before the task.
        ring(list, 1, sheets, R.id.before1Day);
        // A notify status of 1 marks a reminder set on the stored row; 0 means none.
        TestBackend.await(() -> stored(3, 0).getNotifyStatus() == 1);
        assertNull(sheets.findFragmentByTag("setUpNoti"));
        assertEquals(1, alarms().size());
        // The trigger time is on the elapsed-realtime clock, so the remaining wait is measured
        // against elapsedRealtime. For Milk at 09:00 three days on with a one-day lead, the wait
        // is milk − now − DAY, about two days plus the hours left until 09:00. The 10-second
        // tolerance absorbs time passing during the test.
        long wait = alarms().get(0).getTriggerAtMs() - SystemClock.elapsedRealtime();
        assertEquals(milk - System.currentTimeMillis() - DAY, wait, 10_000);
        // Lets the row's rebind run before its bell tint is read.
        idle();
        int yellow = app.getColor(R.color.colorYellow);
        assertEquals(new PorterDuffColorFilter(yellow, PorterDuff.Mode.SRC_IN),
                ((ImageView) row(list, 1).findViewById(R.id.bellIcon)).getColorFilter());

        // Again: the reminder is cleared.
        click(row(list, 1).findViewById(R.id.bellIcon));
        // No sheet is answered here: the second tap alone takes the status back to 0 and cancels
        // the alarm.
        TestBackend.await(() -> stored(3, 0).getNotifyStatus() == 0);
        assertTrue(alarms().isEmpty());

        // Ticked done the task's reminder goes; ticked again it is undone.
        ring(list, 1, sheets, R.id.before1Hour);
        // A one-hour lead passes here because Milk is days away.
        assertEquals(1, alarms().size());
        click(row(list, 1).findViewById(R.id.chkImage));
        TestBackend.await(() -> stored(3, 0).getTaskFinished() == 1);
        assertTrue(alarms().isEmpty());
        // Awaited because the strike-through appears only once the row is bound again after the
        // stored change.
        TestBackend.await(() -> (((TextView) row(list, 1).findViewById(R.id.tvTaskDesc)).getPaintFlags()
                & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        click(row(list, 1).findViewById(R.id.chkImage));
        // Unticking is checked only on the stored flag; the alarm is not checked again.
        TestBackend.await(() -> stored(3, 0).getTaskFinished() == 0);
    }

    @Test
    public void tasksTabListsTheUnfinishedTasksOfEveryType() {
        // Tom is a type 5 row due at midnight nine days on, Bank a type 7 row due tomorrow, and
        // Milk a type 3 row that is then marked finished.
        store(5, "Birthday", "Tom", at(9, 0, 0), "[]");
        store(7, "Password", "Bank", at(1, 8, 0), "{\"accountName\":\"a\",\"password\":\"p\"}");
        store(3, "Shopping", "Milk", at(2, 9, 0), "[]");
        // The finished flag is written through the DAO before the screen starts, so the first load
        // already sees it.
        TaskDetails milk = stored(3, 0);
        milk.setTaskFinished(1);
        db(dao -> {
            dao.updateTask(milk);
            return null;
        });
        // Two rows, not three: finished Milk is left out, and Bank precedes Tom because it falls
        // due sooner.
        RecyclerView list = tasksTab(startMain(), 2);
        assertTrue(text(row(list, 0).findViewById(R.id.tvTaskDesc)).endsWith(" Bank"));
        assertTrue(text(row(list, 1).findViewById(R.id.tvTaskDesc)).endsWith(" Tom"));
        // Due at midnight nine days on, the task has at most nine full days left, yet the row
        // reads 9.
        assertEquals("9 days remaining", text(row(list, 1).findViewById(R.id.tvRemainDays)));
    }

    @Test
    public void bellRefusesWithoutLeadTimeOrWhenTooLate() {
        // Thirty minutes ahead: a one-hour lead is too late, while a fifteen-minute lead fits.
        long call = System.currentTimeMillis() + 30 * 60_000;
        store(1, "Daily program", "Call", call, "[]");
        MainActivity main = startMain();
        RecyclerView list = tasksTab(main, 1);
        FragmentManager sheets = main.getCurrentFragment().getChildFragmentManager();

        ring(list, 0, sheets, 0);
        assertEquals("Kindly select notify before time", ShadowToast.getTextOfLatestToast());
        // After a refusal the sheet stays open, so it is found again by its tag for each tap.
        click(sheets.findFragmentByTag("setUpNoti").requireView().findViewById(R.id.before1Hour));
        click(sheets.findFragmentByTag("setUpNoti").requireView().findViewById(R.id.addTask));
        assertEquals("Task remaining time is less than chosen time", ShadowToast.getTextOfLatestToast());
        assertTrue(alarms().isEmpty());
        // A refused reminder leaves neither an alarm nor a changed status.
        assertEquals(0, stored(1, 0).getNotifyStatus());

        click(sheets.findFragmentByTag("setUpNoti").requireView().findViewById(R.id.before15Mint));
        click(sheets.findFragmentByTag("setUpNoti").requireView().findViewById(R.id.addTask));
        TestBackend.await(() -> stored(1, 0).getNotifyStatus() == 1);
        long wait = alarms().get(0).getTriggerAtMs() - SystemClock.elapsedRealtime();
        // Worked: 30 minutes − 15 minutes leaves a wait of about 900,000 ms, within 10 seconds.
        assertEquals(call - System.currentTimeMillis() - 15 * 60_000, wait, 10_000);
    }

    @Test
    public void categoryListShowsItsTasksWithWorkingRows() {
        store(3, "Shopping", "Milk", at(2, 9, 0), "[]");
        // Bread falls due before Milk, so it is row 0. Run is of type 1 and must not appear in the
        // shopping list.
        store(3, "Shopping", "Bread", at(1, 9, 0), "[]");
        store(1, "Daily program", "Run", at(1, 7, 0), "[]");
        MainActivity main = startMain();
        click(main.findViewById(R.id.cvShopping));
        // Robolectric only records the intent for the started screen; follow builds the activity
        // from that intent.
        TasksListActivity shopping = follow(main, TasksListActivity.class);
        RecyclerView list = shopping.findViewById(R.id.rvTaskList);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, shopping.findViewById(R.id.noTasks).getVisibility());
        assertTrue(text(row(list, 0).findViewById(R.id.tvTaskDesc)).endsWith(" Bread"));

        // Ticks Bread, the row shown first; the await reads the first shopping row in DAO order.
        click(row(list, 0).findViewById(R.id.chkImage));
        TestBackend.await(() -> stored(3, 0).getTaskFinished() == 1);
        // The list activity hosts the sheet in its own support fragment manager, unlike the tab.
        ring(list, 1, shopping.getSupportFragmentManager(), R.id.before1Hour);
        TestBackend.await(() -> stored(3, 1).getNotifyStatus() == 1);
        assertEquals(1, alarms().size());
        // Tapping the body of the Milk row opens its details screen, whose note shows the
        // description.
        click(row(list, 1).findViewById(R.id.itemView));
        assertEquals("Milk", text(follow(shopping, DailyAndShopDetailsActivity.class).findViewById(R.id.taskNote)));

        // Main's cards are still live, so the medicine list is opened from main. With no medicine
        // tasks stored, its empty notice must become visible.
        click(main.findViewById(R.id.cvMedicine));
        TasksListActivity medicine = follow(main, TasksListActivity.class);
        TestBackend.await(() -> medicine.findViewById(R.id.noTasks).getVisibility() == View.VISIBLE);
    }
}
