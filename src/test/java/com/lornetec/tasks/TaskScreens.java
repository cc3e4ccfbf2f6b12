/*
 * Gives the task tests a logged-in user, a newly built database and helpers that act as the user.
 * logIn runs before each test: it starts the Firebase provider and the test backend, writes the
 * login to AppPrefs and clears the database singleton. Gesture helpers click and then drain the
 * main looper, so work posted by the click runs before anything is read. Database helpers block on
 * a background query. Dialog helpers answer whichever dialog ShadowDialog saw last, so they must
 * follow the click that opened it.
 */
package com.lornetec.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.MainActivity;
import com.lornetec.dataBase.DatabaseClient;
import com.lornetec.dataBase.dao.TaskDao;
import com.lornetec.dataBase.entities.TaskDetails;
import com.lornetec.utils.AppPrefs;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/** What the task tests share: a logged-in user, an empty database, and the user's gestures. */
abstract class TaskScreens {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    static final long DAY = 86_400_000L;
    Application app;
    String email;

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The platform starts the manifest's provider with the process.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.lornetec.firebaseinitprovider");
        TestBackend.start();
        // nanoTime makes the address differ between tests in one run.
        email = "ann" + System.nanoTime() + "@tasks.example";
        AppPrefs.INSTANCE.setLoggedIn(app, true);
        AppPrefs.INSTANCE.setFullName(app, "ann lee");
        AppPrefs.INSTANCE.setEmail(app, email);
        // A fresh install per test: the database client is a process-wide singleton.
        Field instance = DatabaseClient.class.getDeclaredField("mInstance");
        // The field is private, so access is forced before it is nulled.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void idle() {
        // Runs everything already posted to the main looper, such as handlers, fragment
        // transactions and rebinds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void type(View view, String text) {
        ((EditText) view).setText(text);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static CharSequence error(View view) {
        return ((TextView) view).getError();
    }

    static View in(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** Room refuses the main thread. */
    <T> T db(Function<TaskDao, T> query) {
        // supplyAsync runs the query on the common ForkJoinPool, and join blocks until it ends. A
        // failure in the query comes back as a CompletionException.
        return CompletableFuture.supplyAsync(
                () -> query.apply(DatabaseClient.Companion.getInstance(app).getAppDatabase().taskDao())).join();
    }

    List<TaskDetails> rows(int type) {
        return db(dao -> dao.getAllTaskListByType(type));
    }

    List<TaskDetails> allRows() {
        List<TaskDetails> all = new ArrayList<>();
        // Types 1 to 7 are read one after another, so the result is grouped by type and follows
        // DAO order within each type.
        for (int type = 1; type <= 7; type++) all.addAll(rows(type));
        return all;
    }

    void store(int type, String title, String description, long at, String data) {
        // The finished and notify flags are not set and keep the entity's defaults, which the
        // tests read as 0.
        TaskDetails task = new TaskDetails();
        task.setTaskType(type);
        task.setTaskTitle(title);
        task.setTaskDescription(description);
        task.setTaskDateTime(at);
        task.setTaskData(data);
        // The lambda returns null only because a Function must yield a value.
        db(dao -> {
            dao.addTask(task);
            return null;
        });
    }

    /**
     * Example: at(2, 7, 0) is 07:00:00.000 two days after today in the default time zone; adding
     * to DAY_OF_MONTH rolls over month ends. Seconds and milliseconds are zeroed, so the same
     * arguments give the same value.
     */
    static long at(int daysFromToday, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysFromToday);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Answers the date picker just opened and, when asked for, the time picker it opens. */
    static void pickDate(long when, boolean withTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(when);
        // The cast fails unless the last dialog shown is the date picker.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH counts from 0, as updateDate expects.
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // The time picker opened by confirming the date is now the latest dialog, which is the one
        // pickTime answers.
        if (withTime) pickTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    static void pickTime(int hour, int minute) {
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Types into the item dialog opened by an add-item button and confirms it. */
    static void addItem(View addButton, String name) {
        click(addButton);
        // Read only after the click, so this is the dialog that button opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(in(dialog, R.id.itemName), name);
        click(in(dialog, R.id.txtOk));
    }

    /** Confirms the open two-button dialog. */
    static void confirm() {
        click(in(ShadowDialog.getLatestDialog(), R.id.txtOk));
    }

    static View row(RecyclerView list, int position) {
        idle();
        // The list is measured at 1080 by 5000 px and laid out so that holders exist for the rows
        // the tests read. A position that is not laid out gives a null holder, and itemView then
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    MainActivity startMain() {
        // setup creates, starts and resumes the activity; idle then runs whatever those steps
        // posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Starts the screen the last click asked for. */
    static <A extends Activity> A follow(Activity from, Class<A> screen) {
        // getNextStartedActivity takes the recorded intent off the queue, so each started screen
        // can be followed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent, so its extras reach the new screen.
        A started = Robolectric.buildActivity(screen, intent).setup().get();
        // Started over another screen, so Back leaves it at once.
        shadowOf(started).setIsTaskRoot(false);
        return started;
    }
}
