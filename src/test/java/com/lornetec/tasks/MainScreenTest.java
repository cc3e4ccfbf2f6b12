/*
 * Covers the main screen: its greeting, tab switching, the options menu, the swap from initial to
 * photo on return, the Home count for each category and the lists its cards open. Meetings and a
 * budget are posted through ApiClient before MainActivity starts, while local tasks are stored
 * directly. Counts that fill in later are awaited with TestBackend.await, and the rest are then
 * asserted directly. One step holds AsyncTask background work in a paused executor so that Home
 * can be left before that work runs.
 */
package com.lornetec.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.BudgetListActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.activities.MeetingListActivity;
import com.lornetec.activities.ProfileActivity;
import com.lornetec.activities.TasksListActivity;
import com.lornetec.dataBase.entities.TaskDetails;
import com.lornetec.fragments.HomeFragment;
import com.lornetec.fragments.TaskFragment;
import com.lornetec.models.MeetingPostData;
import com.lornetec.models.bill.BudgetPostData;
import com.lornetec.network.ApiClient;
import com.lornetec.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends TaskScreens {

    @Test
    public void mainScreenGreetsTheUserAndSwitchesTabs() {
        // Kept as a controller so pause and resume can be driven later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        assertEquals("Hello ann lee!", text(main.findViewById(R.id.tvUserName)));
        // While no photo is set, the name's first letter in upper case stands in for the picture,
        // and the image view is gone.
        assertEquals("A", text(main.findViewById(R.id.userAvtar)));
        assertEquals(View.GONE, main.findViewById(R.id.userImage).getVisibility());
        assertTrue(main.getCurrentFragment() instanceof HomeFragment);

        click(main.findViewById(R.id.tasks));
        assertTrue(main.getCurrentFragment() instanceof TaskFragment);
        click(main.findViewById(R.id.home));
        assertTrue(main.getCurrentFragment() instanceof HomeFragment);

        // The menu's first entry is the profile.
        click(main.findViewById(R.id.optionMenu));
        // The menu shows in a popup window outside the activity's views, so it is taken from the
        // application shadow and searched for its list.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView menu = listIn(popup.getContentView());
        // Position 0 is the profile entry. performItemClick takes the row view, its position and
        // its id.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        idle();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With a photo set in the profile, the initial gives way to it on return.
        AppPrefs.INSTANCE.setUserImage(app, "http://127.0.0.1:1/photo.png");
        // Pausing and resuming stands in for coming back from the profile screen. The expected
        // swap shows that the photo setting is read again on resume.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.userImage).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.userAvtar).getVisibility());

        // Leaving Home before its counts arrive does no harm.
        store(1, "Daily program", "Run", at(1, 7, 0), "[]");
        // AsyncTask background work queues in this executor until runAll, so the Tasks tab is
        // chosen while Home's counting has not yet run.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        MainActivity quick = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(quick.findViewById(R.id.tasks));
        // Runs the held work after Home has been left. The test passes only if that late result
        // leaves the screen working, with the Tasks list still showing its one stored task.
        background.runAll();
        idle();
        assertEquals(1, ((RecyclerView) quick.findViewById(R.id.taskList)).getAdapter().getItemCount());
    }

    private static ListView listIn(View view) {
        // A ListView is returned as it is, and any other non-group view ends its branch with null.
        // Groups are searched depth-first, child by child, so the first list in tree order wins.
        if (view instanceof ListView || !(view instanceof ViewGroup)) {
            return view instanceof ListView ? (ListView) view : null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ListView found = listIn(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void homeCountsEachCategoryAndItsCardsOpenTheLists() throws Exception {
        MeetingPostData meeting = new MeetingPostData();
        meeting.setFromEmail(email);
        meeting.setToEmail("bob@tasks.example");
        meeting.setMeetingNote("Plan");
        // The English locale keeps the AM/PM text fixed whatever the device locale is.
        meeting.setMeetingDateTime(new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                .format(new Date(at(3, 10, 0))));
        // execute() runs the call synchronously, so the meeting exists before the screen starts.
        assertTrue(ApiClient.getApiInterFace().addMeeting(meeting).execute().isSuccessful());
        BudgetPostData budget = new BudgetPostData();
        budget.setEmail(email);
        // The current month, so the budget falls in the month whose bill count is asserted below.
        budget.setBudgetMonth(new SimpleDateFormat("MM yyyy", Locale.ENGLISH).format(new Date()));
        budget.setBudgetAmount("500");
        assertTrue(ApiClient.getApiInterFace().setBudget(budget).execute().isSuccessful());
        store(3, "Shopping", "Milk", at(1, 9, 0), "[]");
        store(3, "Shopping", "Bread", at(2, 9, 0), "[]");
        store(1, "Daily program", "Run", at(1, 7, 0), "[]");
        store(4, "Medicine", "Cold", at(1, 8, 0), "[]");
        store(5, "Birthday", "Tom", at(9, 0, 0), "[]");
        store(7, "Password", "Bank", at(0, 8, 0), "{\"accountName\":\"a\",\"password\":\"p\"}");
        // A finished task is no longer counted.
        store(3, "Shopping", "Eggs", at(1, 10, 0), "[]");
        // Takes Eggs as the third shopping row stored.
        TaskDetails eggs = rows(3).get(2);
        eggs.setTaskFinished(1);
        // The flag counts only once updateTask writes the changed entity back. The null return
        // fills the callback's result.
        db(dao -> {
            dao.updateTask(eggs);
            return null;
        });

        MainActivity main = startMain();
        // Meeting and bill counts come from the server and shopping from storage. All three are
        // awaited together, and the remaining counts are then asserted without waiting.
        TestBackend.await(() -> text(main.findViewById(R.id.meetingTaskCount)).equals("1 Tasks")
                && text(main.findViewById(R.id.billTaskCount)).equals("1 Tasks")
                && text(main.findViewById(R.id.shoppingTaskCount)).equals("2 Tasks"));
        assertEquals("1 Tasks", text(main.findViewById(R.id.dailyTaskCount)));
        assertEquals("1 Tasks", text(main.findViewById(R.id.medicineTaskCount)));
        assertEquals("1 Tasks", text(main.findViewById(R.id.birthDayTaskCount)));
        assertEquals("1 Tasks", text(main.findViewById(R.id.passwordTaskCount)));

        click(main.findViewById(R.id.cvShopping));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(TasksListActivity.class.getName(), list.getComponent().getClassName());
        // The shopping card passes type 3, so the list it opens holds shopping tasks only.
        assertEquals(3, list.getIntExtra("taskType", 0));
        click(main.findViewById(R.id.cvMeeting));
        Intent meetings = shadowOf(main).getNextStartedActivity();
        assertEquals(MeetingListActivity.class.getName(), meetings.getComponent().getClassName());
        // The meeting and bill cards pass their fetched entries as a parcelable list, one entry
        // each here.
        assertEquals(1, meetings.getParcelableArrayListExtra("taskData").size());
        click(main.findViewById(R.id.cvBill));
        Intent bills = shadowOf(main).getNextStartedActivity();
        assertEquals(BudgetListActivity.class.getName(), bills.getComponent().getClassName());
        assertEquals(1, bills.getParcelableArrayListExtra("taskData").size());
    }

    @Test
    public void todaysCountTakesTheTasksOfThisDayOnly() throws Exception {
        // The first argument of at is a day offset from today. Run at 00:01 and Milk at 23:59 fall
        // today; Swim at midnight tomorrow and Cold at 23:59 yesterday do not. That gives 2,
        // counted across different task types.
        store(1, "Daily program", "Run", at(0, 0, 1), "[]");
        store(3, "Shopping", "Milk", at(0, 23, 59), "[]");
        store(1, "Daily program", "Swim", at(1, 0, 0), "[]");
        store(4, "Medicine", "Cold", at(-1, 23, 59), "[]");
        MainActivity main = startMain();
        // Waits for the count to leave 0, then asserts the exact value, so the times just inside
        // and just outside today are checked in a single read.
        TestBackend.await(() -> !text(main.findViewById(R.id.totalCount)).equals("0"));
        assertEquals("2", text(main.findViewById(R.id.totalCount)));
    }
}
