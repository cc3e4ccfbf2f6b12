/*
 * Static helpers for the meeting and bill tests, driving the app under Robolectric in two ways.
 * Some call the backend directly through the ApiInterface to seed and read data: register users,
 * add meetings, budgets and expenses, and list them back. Others drive the UI: build MainActivity,
 * open the add dialog, answer the date and time pickers, lay out RecyclerView rows and open the
 * activities a screen started. Each UI step ends with idle(), so queued main-looper work has
 * finished before the next lookup or assertion. Tests must go through login or register first,
 * because register starts TestBackend before any request is sent.
 */
package com.lornetec.meetings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.MainActivity;
import com.lornetec.fragments.AddTaskFragmentDialog;
import com.lornetec.models.MeetingPostData;
import com.lornetec.models.bill.BudgetPostData;
import com.lornetec.models.bill.addBill.ExpensePostData;
import com.lornetec.models.bill.billDetails.ExpenseResponse;
import com.lornetec.models.bill.billDetails.ResponseItem;
import com.lornetec.models.bill.budgetList.BudgetDataItem;
import com.lornetec.models.bill.budgetList.BudgetResponse;
import com.lornetec.models.bill.setBudget.AddBudgetResponse;
import com.lornetec.models.meetingList.MeetingItem;
import com.lornetec.models.meetingList.MeetingListResponse;
import com.lornetec.models.registration.RegistrationPostData;
import com.lornetec.network.ApiClient;
import com.lornetec.network.ApiInterface;
import com.lornetec.network.RetrofitApiCall;
import com.lornetec.utils.AppPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/** Steps the meeting and bill tests share: users, Home, the add dialog, pickers, rows. */
final class Flow {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Flow() {
    }

    /**
     * The Robolectric application, used for AppPrefs and for system services.
     */
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs every task now queued on the paused main looper, so clicks, fragment commits and posted
     * callbacks have taken effect when it returns.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every backend request in these tests goes through the interface that ApiClient hands out.
     */
    static ApiInterface api() {
        return ApiClient.getApiInterFace();
    }

    /** A new user on the backend, logged in on the device; returns the e-mail. */
    static String login(String name) throws IOException {
        // The process start that runs the manifest's providers, as Android does before any screen.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The user must exist on the backend before the device claims to be logged in as it. The
        // three AppPrefs values are written before any test builds a screen, so they are in place
        // when a screen starts.
        String email = register(name);
        AppPrefs.INSTANCE.setLoggedIn(ctx(), true);
        AppPrefs.INSTANCE.setEmail(ctx(), email);
        AppPrefs.INSTANCE.setFullName(ctx(), name);
        return email;
    }

    static String register(String name) throws IOException {
        // Every test user passes through here, so the backend is started before the first request
        // of a test.
        TestBackend.start();
        // System.nanoTime differs between calls, so registering "Mia" twice gives two distinct
        // addresses: "mia", the current nano count, then "@example.com".
        String email = name.toLowerCase(Locale.ROOT) + System.nanoTime() + "@example.com";
        RegistrationPostData data = new RegistrationPostData();
        data.setUserEmail(email);
        data.setUserName(name);
        data.setPassword("secret1");
        // Only a 2xx status is checked; the response body is not read.
        assertTrue(api().userRegister(data).execute().isSuccessful());
        return email;
    }

    /**
     * Executes the call synchronously, asserts a 2xx status, then parses the body text into cls
     * with RetrofitApiCall.getPayload. The body can be read only once, so the parsed object is the
     * only copy the caller gets.
     */
    static <T> T call(Call<ResponseBody> call, Class<T> cls) throws IOException {
        Response<ResponseBody> response = call.execute();
        assertTrue(response.isSuccessful());
        return RetrofitApiCall.INSTANCE.getPayload(cls, response.body().string());
    }

    /** Tomorrow at the given time (the date pickers allow no earlier day). */
    static Calendar tomorrow(int hour, int minute) {
        // Adding one day rolls over month and year ends. Only the hour and minute are replaced, so
        // seconds and milliseconds keep the current clock's values.
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    static String format(String pattern, Calendar c) {
        // Locale.ENGLISH makes the pattern letter "a" print AM or PM. For example, "yyyy-MM-dd
        // hh:mm a" with tomorrow(15, 45) ends in "03:45 PM".
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    /**
     * Adds a meeting for tomorrow at 10:30 AM, then finds it by location in the organiser's list.
     * The location should be unique among that user's meetings, because the first match is
     * returned. AssertionError is thrown if none matches.
     */
    static MeetingItem meeting(String from, String to, String location) throws IOException {
        MeetingPostData data = new MeetingPostData();
        data.setFromEmail(from);
        data.setToEmail(to);
        data.setMeetingDateTime(format("yyyy-MM-dd hh:mm a", tomorrow(10, 30)));
        data.setMeetingLocation(location);
        data.setMeetingNote("Note " + location);
        // The response is not checked here; the lookup below is what proves the meeting was
        // stored.
        api().addMeeting(data).execute();
        for (MeetingItem m : meetings(from)) {
            if (location.equals(m.getUserLocation())) return m;
        }
        throw new AssertionError("meeting not added");
    }

    static List<MeetingItem> meetings(String email) throws IOException {
        MeetingPostData data = new MeetingPostData();
        data.setUserEmail(email);
        // Only the user's e-mail is set. The parsed response's meeting list is returned as it
        // arrives.
        return call(api().getMeetingList(data), MeetingListResponse.class).getMeetingItemList();
    }

    static String budget(String email, Calendar month, String amount) throws IOException {
        BudgetPostData data = new BudgetPostData();
        data.setEmail(email);
        // Month digits, a space, then the four-digit year.
        data.setBudgetMonth(format("MM yyyy", month));
        data.setBudgetAmount(amount);
        // The new budget's id is returned so that expense and expenses can attach to this budget.
        return call(api().setBudget(data), AddBudgetResponse.class).getBudgetData().getBudgetId();
    }

    static List<BudgetDataItem> budgets(String email) throws IOException {
        BudgetPostData data = new BudgetPostData();
        data.setEmail(email);
        List<BudgetDataItem> list = call(api().getAllBudgets(data), BudgetResponse.class).getBudgetData();
        // A missing list becomes an empty one, so callers can take its size or iterate without a
        // null check.
        return list != null ? list : new ArrayList<>();
    }

    static void expense(String email, String budgetId, String title, String amount) throws IOException {
        ExpensePostData data = new ExpensePostData();
        data.setEmail(email);
        data.setBudgetId(budgetId);
        // The bill type is fixed and the late fee is empty. The pay-by time is tomorrow at 09:00
        // in 24-hour form with seconds, and those seconds come from the current clock because
        // tomorrow does not clear them.
        data.setBillType("Electricity");
        data.setBillDescription(title);
        data.setBillAmount(amount);
        data.setLateFee("");
        data.setPayBy(format("yyyy-MM-dd HH:mm:ss", tomorrow(9, 0)));
        assertTrue(api().addExpense(data).execute().isSuccessful());
    }

    /**
     * Only the budget id is set; the expenses come back as the response's item list.
     */
    static List<ResponseItem> expenses(String budgetId) throws IOException {
        ExpensePostData data = new ExpensePostData();
        data.setBudgetId(budgetId);
        return call(api().getExpense(data), ExpenseResponse.class).getResponse();
    }

    static MainActivity home() {
        // setup() runs the activity through create, start, resume and visible. idle() then runs
        // whatever the activity posted to the main looper while starting.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Home's add button, then the task type's radio button. */
    static AddTaskFragmentDialog addDialog(MainActivity main, int typeId) {
        // The idle after the click commits the dialog's fragment transaction; without it, the
        // lookup by the "filterDialog" tag would find nothing yet.
        main.findViewById(R.id.addNewTask).performClick();
        idle();
        AddTaskFragmentDialog dialog =
                (AddTaskFragmentDialog) main.getSupportFragmentManager().findFragmentByTag("filterDialog");
        // typeId is the id of the task type's radio button inside the dialog, for example
        // R.id.meeting.
        dialog.requireView().findViewById(typeId).performClick();
        idle();
        return dialog;
    }

    /**
     * The cast is unchecked: the caller's variable type decides T. A tag that no child fragment
     * carries gives null.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, String tag) {
        return (T) parent.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the date field and sets [when] in the date picker (and the time picker, if shown). */
    static void pickDate(View form, Calendar when, boolean withTime) {
        // Each picker must be the latest dialog shown: the date dialog appears after the tap, and
        // the time dialog appears only after the date is confirmed.
        form.findViewById(R.id.dateTime).performClick();
        idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so no adjustment is needed.
        date.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        if (withTime) {
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // HOUR_OF_DAY gives 0 to 23, which is the form TimePickerDialog.updateTime takes.
            time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
    }

    /** The latest dialog once it shows the view [id] (progress dialogs come and go first). */
    static Dialog dialogWith(int id) {
        // The loading dialogs that show first lack the view id, so the condition holds only once
        // the dialog that has it is on screen.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static View row(RecyclerView list, int position) {
        // With no real window, the list is measured and laid out by hand at 720 by 4000 pixels, so
        // the row at position is bound. If position is not laid out, no holder is found and
        // reading itemView throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen [intent] asks for, as Android would. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails when the screen started a different activity. Without this check, the wrong
        // activity would not be caught here, because the requested class would be built from the
        // intent anyway.
        assertTrue(intent.getComponent().getClassName().equals(cls.getName()));
        T screen = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return screen;
    }
}
