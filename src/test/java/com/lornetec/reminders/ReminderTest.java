/*
 * Robolectric tests of local task reminders and push notifications. Setup logs in through
 * AppPrefs, replaces the local task table with two shopping tasks ("Milk" and "Eggs") due in two
 * hours, then opens MainActivity's task list and waits for both rows. A reminder is set from a
 * row's bell through the "setUpNoti" sheet. The tests advance the paused main looper, fire the
 * recorded AlarmManager alarm, run DispatcherService by hand with the intent it started, and
 * inspect the notifications posted. A push message is fed straight into
 * MyFirebaseMessagingService.
 */
package com.lornetec.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.MainActivity;
import com.lornetec.dataBase.DatabaseClient;
import com.lornetec.dataBase.dao.TaskDao;
import com.lornetec.dataBase.entities.TaskDetails;
import com.lornetec.fcm.MyFirebaseMessagingService;
import com.lornetec.jobDispatcher.DispatcherService;
import com.lornetec.network.AppConstants;
import com.lornetec.utils.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void logInWithTasks() throws Exception {
        // The process start that runs the manifest's providers, as Android does before any screen.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        AppPrefs.INSTANCE.setLoggedIn(app, true);
        AppPrefs.INSTANCE.setFullName(app, "Rita Rem");
        TaskDao dao = DatabaseClient.Companion.getInstance(app).getAppDatabase().taskDao();
        // 2 × 3,600,000 ms ahead, so a reminder set "1 hour before" falls about 3,600 s from now.
        long inTwoHours = Calendar.getInstance().getTimeInMillis() + 2 * 3600_000L;
        // The dao work runs on its own thread, and join waits for it, so the table holds exactly
        // the two new tasks before the screen reads it.
        Thread db = new Thread(() -> {
            // Tasks left from earlier tests are removed first.
            for (TaskDetails old : dao.getAllTaskList()) {
                dao.deleteTask(old);
            }
            for (String title : new String[] {"Milk", "Eggs"}) {
                TaskDetails task = new TaskDetails();
                task.setTaskTitle(title);
                task.setTaskDescription("Buy " + title);
                task.setTaskType(AppConstants.TASK_TYPE.INSTANCE.getSHOPPING());
                task.setTaskDateTime(inTwoHours);
                dao.addTask(task);
            }
        });
        db.start();
        db.join();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches Home to its task list, which loads the rows asynchronously.
        main.findViewById(R.id.tasks).performClick();
        TestBackend.await(() -> rows() != null && rows().getChildCount() == 2);
    }

    private RecyclerView rows() {
        return main.findViewById(R.id.taskList);
    }

    private void tap(int row, int id) {
        // row is the index among the list's current child views, not an adapter position.
        rows().getChildAt(row).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Bell on the row, "1 hour before" in the set-up sheet: the reminder is due in an hour. */
    private void setReminder(int row) {
        tap(row, R.id.bellIcon);
        // The sheet is a child of MainActivity's current fragment, not of the activity's fragment
        // manager.
        DialogFragment sheet = (DialogFragment) main.getCurrentFragment()
                .getChildFragmentManager().findFragmentByTag("setUpNoti");
        View view = sheet.requireView();
        ((RadioButton) view.findViewById(R.id.before1Hour)).performClick();
        view.findViewById(R.id.addTask).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    /** Moves the clock on, fires the alarm that fell due and runs the service it starts. */
    private void fireDueAlarm(long seconds) {
        // idleFor moves the Robolectric clock, including elapsedRealtime, and runs the looper
        // tasks that fall due. The assertion then confirms the first alarm is due before it is
        // fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        ScheduledAlarm alarm = alarms().get(0);
        assertTrue(alarm.triggerAtTime <= SystemClock.elapsedRealtime());
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        Intent started = shadowOf(app).getNextStartedService();
        // The started service is only recorded, so it is built and given a start command here.
        Robolectric.buildService(DispatcherService.class, started).create().startCommand(0, 1);
    }

    private static void assertOpensMain(Notification notification) {
        // The tap action must open MainActivity.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void bellReminderFiresOnceAtItsTime() {
        setReminder(0);
        assertEquals(1, alarms().size());
        // 3,500,000 ms from now, which puts the alarm close to the one-hour mark rather than at
        // the task's own time.
        assertTrue(alarms().get(0).triggerAtTime > SystemClock.elapsedRealtime() + 3500_000L);

        // 3,602 s passes the 3,600 s mark with a little slack.
        fireDueAlarm(3602);
        Notification shown = notifications().get(0);
        assertEquals("Riminder for Shopping", shadowOf(shown).getContentTitle().toString());
        assertEquals("Buy Milk", shadowOf(shown).getContentText().toString());
        assertEquals("rimindChannelId", shown.getChannelId());
        assertEquals(R.drawable.app_logo_new, shown.getSmallIcon().getResId());
        assertOpensMain(shown);

        // A single reminder: nothing is armed again after it has fired.
        assertTrue(alarms().isEmpty());
        // Three more hours pass with no service started, so the single notification stays the only
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertEquals(null, shadowOf(app).getNextStartedService());
        assertEquals(1, notifications().size());
    }

    @Test
    public void reminderClearedByBellOrTickDoesNotFire() {
        setReminder(0);
        setReminder(1);
        assertEquals(2, alarms().size());
        // The bell clears row 0's reminder; the tick marks row 1 done, which also disarms its
        // alarm.
        tap(0, R.id.bellIcon);
        tap(1, R.id.chkImage);
        assertEquals(0, alarms().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertEquals(null, shadowOf(app).getNextStartedService());
        assertEquals(0, notifications().size());
    }

    @Test
    public void pushMessageShowsItsNotification() {
        MyFirebaseMessagingService service =
                Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The message's "title" and "body" data become the notification's title and text.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example")
                .addData("title", "Sale").addData("body", "Half price today").build());
        Notification shown = notifications().get(0);
        assertEquals("Sale", shadowOf(shown).getContentTitle().toString());
        assertEquals("Half price today", shadowOf(shown).getContentText().toString());
        assertOpensMain(shown);
    }
}
