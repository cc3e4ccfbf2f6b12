/*
 * Robolectric tests of the meeting flow and the Home task counts, run against the backend. Before
 * each test a fresh user "Mia" logs in, and other users and meetings are seeded through Flow's API
 * helpers. The tests then drive MainActivity, the add-task dialog and its child sheets,
 * MeetingListActivity and MeetingDetailsActivity, and check both the screens and the meetings
 * stored on the backend. Results that arrive asynchronously are awaited with TestBackend.await
 * conditions; synchronous UI steps settle with Flow.idle. On the server, status "1" accompanies
 * the Accepted label and "2" the Cancelled label.
 */
package com.lornetec.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.BudgetListActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.MeetingDetailsActivity;
import com.lornetec.activities.MeetingListActivity;
import com.lornetec.adapters.EmailAdapter;
import com.lornetec.fragments.AddTaskFragmentDialog;
import com.lornetec.fragments.MeetingDetailsFragmentDialog;
import com.lornetec.fragments.NotifySetupMeetingDialog;
import com.lornetec.fragments.UserEmailFragmentDialog;
import com.lornetec.jobDispatcher.DispatcherService;
import com.lornetec.models.meetingList.MeetingItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {
    /**
     * The logged-in user's e-mail; a new one is created for each test.
     */
    private String me;

    @Before
    public void logIn() throws IOException {
        // Each test starts with a user who has no meetings, so the Home counts start at "0 Tasks"
        // and the list lookups see only that test's data.
        me = Flow.login("Mia");
    }

    /**
     * Text of Home's meeting count, for example "1 Tasks".
     */
    private static String count(MainActivity main) {
        return ((TextView) main.findViewById(R.id.meetingTaskCount)).getText().toString();
    }

    /** Type meeting, invitee picked from the users' e-mails, date and time, then Next. */
    private MeetingDetailsFragmentDialog meetingSheet(MainActivity main, String guest, Calendar when) {
        AddTaskFragmentDialog add = Flow.addDialog(main, R.id.meeting);
        View form = add.requireView();
        EditText invitee = form.findViewById(R.id.etTaskDescription);
        invitee.performClick();
        // Tapping the invitee field opens the "emailDialog" child sheet, but not at once, hence
        // the wait.
        TestBackend.await(() -> Flow.child(add, "emailDialog") != null);
        UserEmailFragmentDialog emails = Flow.child(add, "emailDialog");
        RecyclerView rows = emails.requireView().findViewById(R.id.emailListRecycler);
        int at = 0;
        while (!guest.equals(((EmailAdapter) rows.getAdapter()).getEmailItemList().get(at).getEmail())) at++;
        // Tapping the row's e-mail copies it into the invitee field, which the next assertion
        // checks.
        Flow.row(rows, at).findViewById(R.id.emailId).performClick();
        Flow.idle();
        assertEquals(guest, invitee.getText().toString());
        Flow.pickDate(form, when, true);
        // Next on the add dialog; the returned "meetingDetails" child is null if the form's checks
        // stopped it.
        form.findViewById(R.id.addTask).performClick();
        Flow.idle();
        return Flow.child(add, "meetingDetails");
    }

    @Test
    public void addMeetingWithPickedInviteeUpdatesHomeCount() throws IOException {
        String guest = Flow.register("Gus");
        MainActivity main = Flow.home();
        // A fresh user starts with zero meetings on Home.
        TestBackend.await(() -> count(main).equals("0 Tasks"));
        View sheet = meetingSheet(main, guest, Flow.tomorrow(15, 45)).requireView();
        ((EditText) sheet.findViewById(R.id.etLocation)).setText("Room 4");
        ((EditText) sheet.findViewById(R.id.etNote)).setText("Plan the trip");
        sheet.findViewById(R.id.addTask).performClick();

        // The count rising to "1 Tasks" is the signal that the submission round trip has finished.
        TestBackend.await(() -> count(main).equals("1 Tasks"));
        MeetingItem sent = Flow.meetings(me).get(0);
        assertEquals(me, sent.getFromEmail());
        assertEquals(guest, sent.getToEmail());
        // The server keeps the 12-hour form with AM/PM, so 15:45 picked for tomorrow is expected
        // as tomorrow's date followed by " 03:45 PM".
        assertEquals(Flow.format("yyyy-MM-dd", Flow.tomorrow(0, 0)) + " 03:45 PM", sent.getMeetingScheduleOn());
        assertEquals("Room 4", sent.getUserLocation());
        assertEquals("Plan the trip", sent.getMeetingNote());
        // The add dialog is gone from the activity once the meeting has been added.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("filterDialog"));
    }

    @Test
    public void inviteeSheetStillPicksAfterTurning() throws IOException {
        String guest = Flow.register("Gus");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Flow.idle();
        AddTaskFragmentDialog add = Flow.addDialog(screen.get(), R.id.meeting);
        add.requireView().findViewById(R.id.etTaskDescription).performClick();
        TestBackend.await(() -> Flow.child(add, "emailDialog") != null);

        // recreate() destroys and rebuilds the activity as on a configuration change. The fragment
        // manager restores "filterDialog" and its "emailDialog" child as new instances.
        screen.recreate();
        Flow.idle();
        // The dialog must be looked up again, because add still refers to the destroyed instance.
        AddTaskFragmentDialog turned = (AddTaskFragmentDialog)
                screen.get().getSupportFragmentManager().findFragmentByTag("filterDialog");
        UserEmailFragmentDialog emails = Flow.child(turned, "emailDialog");
        RecyclerView rows = emails.requireView().findViewById(R.id.emailListRecycler);
        int at = 0;
        while (!guest.equals(((EmailAdapter) rows.getAdapter()).getEmailItemList().get(at).getEmail())) at++;
        Flow.row(rows, at).findViewById(R.id.emailId).performClick();
        Flow.idle();
        // The pick made in the restored sheet must reach the restored dialog's invitee field.
        assertEquals(guest, ((EditText) turned.requireView().findViewById(R.id.etTaskDescription)).getText().toString());
    }

    @Test
    public void meetingNeedsInviteeDateLocationAndNote() throws IOException {
        String guest = Flow.register("Gus");
        MainActivity main = Flow.home();
        AddTaskFragmentDialog add = Flow.addDialog(main, R.id.meeting);
        // Next with an empty form puts errors on the invitee and date fields and opens no meeting
        // sheet.
        add.requireView().findViewById(R.id.addTask).performClick();
        Flow.idle();
        assertNotNull(((EditText) add.requireView().findViewById(R.id.etTaskDescription)).getError());
        assertNotNull(((TextView) add.requireView().findViewById(R.id.dateTime)).getError());
        assertNull(Flow.child(add, "meetingDetails"));
        // Close dismisses the dialog, so meetingSheet below can open a fresh one.
        add.requireView().findViewById(R.id.close).performClick();
        Flow.idle();

        MeetingDetailsFragmentDialog details = meetingSheet(main, guest, Flow.tomorrow(9, 0));
        EditText location = details.requireView().findViewById(R.id.etLocation);
        EditText note = details.requireView().findViewById(R.id.etNote);
        View addButton = details.requireView().findViewById(R.id.addTask);
        // Both empty fields get errors on the first click.
        addButton.performClick();
        assertNotNull(location.getError());
        assertNotNull(note.getError());
        location.setText("Hall");
        // Clearing the error by hand lets the next assertion show that the second click did not
        // set it again, while the note keeps its error.
        location.setError(null);
        addButton.performClick();
        assertNull(location.getError());
        assertNotNull(note.getError());
        Flow.idle();
        // No meeting reached the backend, because the sheet never got past its checks.
        assertTrue(Flow.meetings(me).isEmpty());
    }

    /**
     * Waits until Home shows expected meetings, taps the meeting card and builds the activity that
     * card started.
     */
    private MeetingListActivity meetingList(int expected) {
        MainActivity main = Flow.home();
        TestBackend.await(() -> count(main).equals(expected + " Tasks"));
        main.findViewById(R.id.cvMeeting).performClick();
        return Flow.open(MeetingListActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * The first of my meetings at location, or null if none is on the server.
     */
    private MeetingItem onServer(String location) throws IOException {
        for (MeetingItem m : Flow.meetings(me)) {
            if (location.equals(m.getUserLocation())) return m;
        }
        return null;
    }

    @Test
    public void meetingListRemindsMarksDoneAndReloadsAfterDelete() throws IOException {
        String guest = Flow.register("Gus");
        // Seeds one meeting tomorrow at 10:30 AM.
        Flow.meeting(me, guest, "Cafe");
        MeetingListActivity list = meetingList(1);
        RecyclerView rows = list.findViewById(R.id.rvTaskList);
        View row = Flow.row(rows, 0);
        // The row shows the time followed by " at " and the location, matching Flow.meeting's
        // 10:30 seed.
        assertEquals("10:30 AM at Cafe", ((TextView) row.findViewById(R.id.tvTaskDesc)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.noTasks).getVisibility());
        ShadowAlarmManager alarms = shadowOf(Flow.ctx().getSystemService(AlarmManager.class));

        // The bell on a row without a reminder opens the "setUpNoti" sheet. Choosing one hour
        // before and confirming arms exactly one alarm and sets the server's notify flag to 1.
        row.findViewById(R.id.bellIcon).performClick();
        Flow.idle();
        NotifySetupMeetingDialog bell =
                (NotifySetupMeetingDialog) list.getSupportFragmentManager().findFragmentByTag("setUpNoti");
        bell.requireView().findViewById(R.id.before1Hour).performClick();
        bell.requireView().findViewById(R.id.addTask).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        TestBackend.await(() -> flag("Cafe", true) == 1);

        // The bell on a row that has a reminder clears it without a sheet: the alarm is gone at
        // once, with no idle needed, and the flag returns to 0.
        Flow.row(rows, 0).findViewById(R.id.bellIcon).performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
        TestBackend.await(() -> flag("Cafe", true) == 0);

        // Set again, it reminds once, and nothing is armed after.
        Flow.row(rows, 0).findViewById(R.id.bellIcon).performClick();
        Flow.idle();
        View again = list.getSupportFragmentManager().findFragmentByTag("setUpNoti").requireView();
        again.findViewById(R.id.before1Hour).performClick();
        again.findViewById(R.id.addTask).performClick();
        // This is the only armed alarm.
        ShadowAlarmManager.ScheduledAlarm due = alarms.getScheduledAlarms().get(0);
        // Advances the Robolectric clock to the alarm's trigger time, measured on elapsedRealtime
        // like the alarm itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due.triggerAtTime - SystemClock.elapsedRealtime()));
        alarms.fireAlarm(due);
        // Robolectric records the service started by the alarm's intent without running it, so the
        // test builds DispatcherService with that intent and delivers the start command itself.
        Robolectric.buildService(DispatcherService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Firing leaves the notify flag at 1.
        TestBackend.await(() -> flag("Cafe", true) == 1);

        // The tick marks the meeting done, so its task flag becomes 1.
        Flow.row(rows, 0).findViewById(R.id.chkImage).performClick();
        TestBackend.await(() -> flag("Cafe", false) == 1);

        Flow.row(rows, 0).findViewById(R.id.itemView).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        MeetingDetailsActivity details = Flow.open(MeetingDetailsActivity.class, open);
        shadowOf(details).clickMenuItem(R.id.delete);
        // Delete from the details menu asks for confirmation, and the dialog holding txtOk carries
        // the OK button.
        Flow.dialogWith(R.id.txtOk).findViewById(R.id.txtOk).performClick();
        TestBackend.await(details::isFinishing);
        // Robolectric does not return results between activities by itself, so the details
        // screen's result code is handed to the list by hand. The list then shows noTasks.
        shadowOf(list).receiveResult(open, shadowOf(details).getResultCode(), null);
        TestBackend.await(() -> list.findViewById(R.id.noTasks).getVisibility() == View.VISIBLE);
        assertTrue(Flow.meetings(me).isEmpty());
    }

    /** The meeting's notification (or task) flag on the backend; -1 while the screen waits. */
    private int flag(String location, boolean notification) {
        // IOException is rewrapped as AssertionError, so flag has no throws clause and can be used
        // in the await lambdas above.
        try {
            MeetingItem m = onServer(location);
            return notification ? m.getNotifyStatus() : m.getTaskStatus();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private MeetingDetailsActivity details(String location) {
        // Callers seed exactly two meetings that involve me, so the list opens only once Home
        // shows "2 Tasks".
        MeetingListActivity list = meetingList(2);
        RecyclerView rows = list.findViewById(R.id.rvTaskList);
        // The loop has no bound; an index past the end makes Flow.row throw instead of finding a
        // holder.
        for (int i = 0; ; i++) {
            View row = Flow.row(rows, i);
            // Row text ends with the location, as in "10:30 AM at Office".
            if (((TextView) row.findViewById(R.id.tvTaskDesc)).getText().toString().endsWith(location)) {
                row.findViewById(R.id.itemView).performClick();
                return Flow.open(MeetingDetailsActivity.class, shadowOf(list).getNextStartedActivity());
            }
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void inviteeSeesDetailsAndAccepts() throws IOException {
        String host = Flow.register("Hal");
        MeetingItem m = Flow.meeting(host, me, "Office");
        // A second meeting, organised by me, so the count reaches the 2 that details() waits for.
        Flow.meeting(me, host, "Park");
        MeetingDetailsActivity details = details("Office");
        // The date and time are shown exactly as the server stores them.
        assertEquals(m.getMeetingScheduleOn(), text(details, R.id.dateTime));
        assertEquals("Office", text(details, R.id.location));
        assertEquals("Note Office", text(details, R.id.note));
        assertEquals(host, text(details, R.id.attendee));
        assertEquals("Pending", text(details, R.id.status));
        assertEquals(ContextCompat.getColor(details, R.color.colorPending),
                ((TextView) details.findViewById(R.id.status)).getCurrentTextColor());
        // An invitee sees the accept and cancel row but not the organiser's cancel button.
        assertEquals(View.VISIBLE, details.findViewById(R.id.cancelAcceptView).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.cancelMeeting).getVisibility());

        details.findViewById(R.id.accept).performClick();
        TestBackend.await(() -> text(details, R.id.status).equals("Accepted"));
        assertEquals(ContextCompat.getColor(details, R.color.colorAccept),
                ((TextView) details.findViewById(R.id.status)).getCurrentTextColor());
        // Accepting stores status "1" on the server.
        assertEquals("1", onServer("Office").getMeetingStatus());
    }

    @Test
    public void organiserCancelsAndInviteeDeclines() throws IOException {
        String other = Flow.register("Ola");
        Flow.meeting(me, other, "Lab");
        Flow.meeting(other, me, "Gym");
        MeetingDetailsActivity mine = details("Lab");
        assertEquals(other, text(mine, R.id.attendee));
        // The organiser sees only the cancel-meeting button.
        assertEquals(View.GONE, mine.findViewById(R.id.cancelAcceptView).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.cancelMeeting).getVisibility());
        mine.findViewById(R.id.cancelMeeting).performClick();
        TestBackend.await(() -> text(mine, R.id.status).equals("Cancelled"));
        assertEquals(ContextCompat.getColor(mine, R.color.colorCancel),
                ((TextView) mine.findViewById(R.id.status)).getCurrentTextColor());
        // Cancelling stores status "2".
        assertEquals("2", onServer("Lab").getMeetingStatus());

        // Home still counts 2 here, so a cancelled meeting stays in the count.
        MeetingDetailsActivity theirs = details("Gym");
        // The invitee declines with the cancel button in the accept and cancel row, which stores
        // the same status "2".
        theirs.findViewById(R.id.cancel).performClick();
        TestBackend.await(() -> text(theirs, R.id.status).equals("Cancelled"));
        assertEquals("2", onServer("Gym").getMeetingStatus());
    }

    @Test
    public void emptyListsShowNoTasks() {
        MainActivity main = Flow.home();
        TextView bills = main.findViewById(R.id.billTaskCount);
        // Both Home counts must settle at zero before the lists are opened.
        TestBackend.await(() -> count(main).equals("0 Tasks") && bills.getText().toString().equals("0 Tasks"));
        main.findViewById(R.id.cvMeeting).performClick();
        MeetingListActivity meetings = Flow.open(MeetingListActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, meetings.findViewById(R.id.noTasks).getVisibility());
        // The same Home instance starts the bill list too, because it is still alive after
        // starting the meeting list.
        main.findViewById(R.id.cvBill).performClick();
        BudgetListActivity budgets = Flow.open(BudgetListActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, budgets.findViewById(R.id.noTasks).getVisibility());
    }
}
