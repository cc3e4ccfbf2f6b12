/*
 * Robolectric tests of monthly budgets and the bills booked against them, driven from the main
 * screen's add dialog after logging in as Bea. Adding a bill first picks a date; for a month
 * without a budget the app asks for one, and the test answers, refuses or finds no question when
 * the month already has one. The remaining tests open the budget list and expense details to set
 * and clear a reminder, mark a budget done, and delete expenses and budgets. Results are checked
 * on the server through Flow's budgets and expenses reads, wrapped by server, often inside
 * TestBackend.await.
 */
package com.lornetec.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.BudgetListActivity;
import com.lornetec.activities.ExpenseDetailsActivity;
import com.lornetec.activities.MainActivity;
import com.lornetec.fragments.AddBillFragmentDialog;
import com.lornetec.fragments.AddTaskFragmentDialog;
import com.lornetec.fragments.NotifySetupBudgetDialog;
import com.lornetec.models.bill.billDetails.ResponseItem;
import com.lornetec.models.bill.budgetList.BudgetDataItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    /**
     * The date given to every bill and budget; its month is the budget month the checks expect.
     */
    private final Calendar day = Flow.tomorrow(11, 0);
    /**
     * Id returned by Flow.login, used to read this user's budgets from the server.
     */
    private String me;

    @Before
    public void logIn() throws IOException {
        me = Flow.login("Bea");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Turns any exception from a server read into an AssertionError, so reads can be used inside
     * lambdas and await conditions.
     */
    private static <T> T server(Callable<T> read) {
        try {
            return read.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the main screen and waits until the bill count reads, for example, 0 Tasks for 0,
     * meaning the count has loaded.
     */
    private MainActivity home(int bills) {
        MainActivity main = Flow.home();
        TestBackend.await(() -> text(main.getWindow().getDecorView(), R.id.billTaskCount).equals(bills + " Tasks"));
        return main;
    }

    /** Type bill and the date; answers the budget question with [amount] when asked. */
    private View billForm(MainActivity main, String amount, boolean emptyFirst) {
        // Opens the add dialog for a bill and picks the date; a null amount means no budget
        // question is expected because the month already has one.
        View form = Flow.addDialog(main, R.id.bill).requireView();
        Flow.pickDate(form, day, false);
        if (amount != null) {
            Dialog ask = Flow.dialogWith(R.id.budgetAmount);
            // The question names the month in full, such as May 1990, while the success toast uses
            // the MM yyyy form.
            assertEquals("Set budget amount for " + Flow.format("MMMM yyyy", day), text(ask.getWindow().getDecorView(), R.id.txtDescription));
            if (emptyFirst) {
                // With emptyFirst, OK on an empty amount must set an error and leave the question
                // open.
                ask.findViewById(R.id.txtOk).performClick();
                assertNotNull(((EditText) ask.findViewById(R.id.budgetAmount)).getError());
                assertTrue(ask.isShowing());
            }
            ((EditText) ask.findViewById(R.id.budgetAmount)).setText(amount);
            ask.findViewById(R.id.txtOk).performClick();
            TestBackend.await(() -> ShadowToast.showedToast("Budget set for " + Flow.format("MM yyyy", day)));
        }
        return form;
    }

    /**
     * Selects the bill type by spinner position and taps addTask; returns the addBill child of the
     * filterDialog fragment, which is null when the form was refused.
     */
    private static AddBillFragmentDialog next(MainActivity main, View form, int type) {
        ((Spinner) form.findViewById(R.id.spnBillType)).setSelection(type);
        Flow.idle();
        form.findViewById(R.id.addTask).performClick();
        Flow.idle();
        AddTaskFragmentDialog add = (AddTaskFragmentDialog) main.getSupportFragmentManager().findFragmentByTag("filterDialog");
        return Flow.child(add, "addBill");
    }

    /**
     * Sets title, amount and late fee on the bill sheet, then taps its addTask to save.
     */
    private static void fill(View sheet, String title, String amount, String lateFee) {
        ((EditText) sheet.findViewById(R.id.title)).setText(title);
        ((EditText) sheet.findViewById(R.id.amount)).setText(amount);
        ((EditText) sheet.findViewById(R.id.lateFee)).setText(lateFee);
        sheet.findViewById(R.id.addTask).performClick();
    }

    @Test
    public void addExpenseSetsMonthBudgetFirstAndUpdatesHomeCount() {
        MainActivity main = home(0);
        View form = billForm(main, "500", false);
        // Spinner position 2 is the Water type, as the saved expense shows below.
        fill(next(main, form, 2).requireView(), "Water bill", "120", "5");

        // The home count moves from 0 to 1 once the bill is saved.
        TestBackend.await(() -> text(main.getWindow().getDecorView(), R.id.billTaskCount).equals("1 Tasks"));
        BudgetDataItem budget = server(() -> Flow.budgets(me)).get(0);
        assertEquals(Flow.format("MM yyyy", day), budget.getBudgetMonth());
        assertEquals("500", budget.getBudgetAmount());
        ResponseItem expense = server(() -> Flow.expenses(budget.getId())).get(0);
        assertEquals("Water bill", expense.getItemName());
        assertEquals("Water", expense.getBillType());
        assertEquals("120", expense.getPaidAmount());
        assertEquals("5", expense.getLateCharge());
        // The saved payment date starts with the chosen day in yyyy-MM-dd form.
        assertTrue(expense.getPaidOn().startsWith(Flow.format("yyyy-MM-dd", day)));
    }

    @Test
    public void billNeedsBudgetAmountTypeTitleAndAmount() {
        MainActivity main = home(0);
        View form = billForm(main, "300", true);
        // Position 0 gives no sheet and an error on spnErrorBillType instead.
        assertNull(next(main, form, 0));
        assertNotNull(((TextView) form.findViewById(R.id.spnErrorBillType)).getError());

        View sheet = next(main, form, 1).requireView();
        // Empty title and amount each get an error.
        fill(sheet, "", "", "");
        assertNotNull(((EditText) sheet.findViewById(R.id.title)).getError());
        assertNotNull(((EditText) sheet.findViewById(R.id.amount)).getError());
        ((EditText) sheet.findViewById(R.id.amount)).setError(null);
        // The amount's error was cleared by hand, so only the title error shows with amount 40.
        fill(sheet, "", "40", "");
        assertNotNull(((EditText) sheet.findViewById(R.id.title)).getError());
        assertNull(((EditText) sheet.findViewById(R.id.amount)).getError());
        Flow.idle();
        // billForm created the budget, but none of the refused sheets saved an expense.
        String budgetId = server(() -> Flow.budgets(me)).get(0).getId();
        assertTrue(server(() -> Flow.expenses(budgetId)).isEmpty());
    }

    /**
     * Waits until the latest dialog has closed, which is the app's answer to a month check.
     */
    private static void awaitAnswer() {
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void monthWithBudgetAsksNothingOtherMonthWithoutItBooksNothing() {
        // A budget of 800 for the chosen month exists before home opens, so home shows 1 Tasks and
        // no question should come.
        String budgetId = server(() -> Flow.budget(me, day, "800"));
        MainActivity main = home(1);
        View form = billForm(main, null, false);
        awaitAnswer();
        // The latest dialog has no budgetAmount field, so it was not the budget question.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.budgetAmount));

        // The next month has no budget; its question is cancelled, and a bill of type 4 is then
        // not saved while its sheet stays open.
        Calendar nextMonth = (Calendar) day.clone();
        nextMonth.add(Calendar.MONTH, 1);
        Flow.pickDate(form, nextMonth, false);
        Flow.dialogWith(R.id.txtcancel).findViewById(R.id.txtcancel).performClick();
        AddBillFragmentDialog refused = next(main, form, 4);
        fill(refused.requireView(), "Phone plan", "35", "");
        awaitAnswer();
        assertTrue(server(() -> Flow.expenses(budgetId)).isEmpty());
        assertTrue(refused.getDialog().isShowing());

        refused.requireView().findViewById(R.id.close).performClick();
        // Back on the budgeted month, the same bill saves: one expense and still only one budget.
        Flow.pickDate(form, day, false);
        awaitAnswer();
        fill(next(main, form, 4).requireView(), "Phone plan", "35", "");
        TestBackend.await(() -> server(() -> Flow.expenses(budgetId)).size() == 1);
        assertEquals(1, server(() -> Flow.budgets(me)).size());
    }

    /**
     * Opens the first row, storing the started intent in started so the caller can deliver a
     * result back to the list.
     */
    private <T extends Activity> T openRow(BudgetListActivity list, Class<T> cls, Intent[] started) {
        Flow.row(list.findViewById(R.id.rvTaskList), 0).findViewById(R.id.itemView).performClick();
        started[0] = shadowOf(list).getNextStartedActivity();
        return Flow.open(cls, started[0]);
    }

    /**
     * Home must show 1 Tasks before the cvBill card opens the budget list.
     */
    private BudgetListActivity budgetList() {
        MainActivity main = home(1);
        main.findViewById(R.id.cvBill).performClick();
        return Flow.open(BudgetListActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Reads the first budget's notifyStatus when notification is true, else its taskStatus.
     */
    private int flag(boolean notification) {
        BudgetDataItem b = server(() -> Flow.budgets(me)).get(0);
        return notification ? b.getNotifyStatus() : b.getTaskStatus();
    }

    @Test
    public void budgetListRemindsMarksDoneAndReloadsAfterDelete() {
        server(() -> Flow.budget(me, day, "250"));
        BudgetListActivity list = budgetList();
        RecyclerView rows = list.findViewById(R.id.rvTaskList);
        assertEquals(Flow.format("MMMM yyyy", day), text(Flow.row(rows, 0), R.id.today));
        ShadowAlarmManager alarms = shadowOf(Flow.ctx().getSystemService(AlarmManager.class));

        // The bell opens the setUpNoti dialog; choosing before15Mint and confirming schedules one
        // alarm and sets notifyStatus to 1.
        Flow.row(rows, 0).findViewById(R.id.bellIcon).performClick();
        Flow.idle();
        NotifySetupBudgetDialog bell =
                (NotifySetupBudgetDialog) list.getSupportFragmentManager().findFragmentByTag("setUpNoti");
        bell.requireView().findViewById(R.id.before15Mint).performClick();
        bell.requireView().findViewById(R.id.addTask).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        TestBackend.await(() -> flag(true) == 1);

        // A second tap on the bell cancels the alarm and sets notifyStatus back to 0.
        Flow.row(rows, 0).findViewById(R.id.bellIcon).performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
        TestBackend.await(() -> flag(true) == 0);

        // chkImage marks the budget done, setting taskStatus to 1.
        Flow.row(rows, 0).findViewById(R.id.chkImage).performClick();
        TestBackend.await(() -> flag(false) == 1);

        Intent[] started = new Intent[1];
        ExpenseDetailsActivity details = openRow(list, ExpenseDetailsActivity.class, started);
        // This budget has no expenses, and the delete item becomes visible once the details have
        // loaded.
        TestBackend.await(() -> shadowOf(details).getOptionsMenu().findItem(R.id.delete).isVisible());
        shadowOf(details).clickMenuItem(R.id.delete);
        Flow.dialogWith(R.id.txtOk).findViewById(R.id.txtOk).performClick();
        TestBackend.await(details::isFinishing);
        // The details screen's result code is handed back to the list, which reloads, shows
        // noTasks, and the server holds no budget.
        shadowOf(list).receiveResult(started[0], shadowOf(details).getResultCode(), null);
        TestBackend.await(() -> list.findViewById(R.id.noTasks).getVisibility() == View.VISIBLE);
        assertTrue(server(() -> Flow.budgets(me)).isEmpty());
    }

    @Test
    public void expensesOfBudgetShowAndDeleteOneByOne() {
        // Two expenses of 100.5 and 250 give a total of 350.5 against the budget of 1000.
        String budgetId = server(() -> Flow.budget(me, day, "1000"));
        server(() -> {
            Flow.expense(me, budgetId, "Water", "100.5");
            Flow.expense(me, budgetId, "Gas", "250");
            return null;
        });
        ExpenseDetailsActivity details = openRow(budgetList(), ExpenseDetailsActivity.class, new Intent[1]);
        RecyclerView rows = details.findViewById(R.id.rvExpense);
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 2);
        View root = details.getWindow().getDecorView();
        assertEquals(Flow.format("MMMM yyyy", day), text(root, R.id.taskDate));
        assertEquals("1000", text(root, R.id.budget));
        assertEquals("350.5", text(root, R.id.totalExpense));
        assertEquals("Water", text(Flow.row(rows, 0), R.id.billTitle));
        // The menu's delete is hidden while the budget still has expenses.
        assertFalse(shadowOf(details).getOptionsMenu().findItem(R.id.delete).isVisible());

        Flow.row(rows, 0).findViewById(R.id.delete).performClick();
        Flow.dialogWith(R.id.txtOk).findViewById(R.id.txtOk).performClick();
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 1);
        // After deleting Water only Gas remains, and the total now reads 250.0 rather than the 250
        // given.
        assertEquals("250.0", text(root, R.id.totalExpense));
        List<ResponseItem> left = server(() -> Flow.expenses(budgetId));
        assertEquals("Gas", left.get(0).getItemName());
        assertFalse(shadowOf(details).getOptionsMenu().findItem(R.id.delete).isVisible());

        Flow.row(rows, 0).findViewById(R.id.delete).performClick();
        Flow.dialogWith(R.id.txtOk).findViewById(R.id.txtOk).performClick();
        TestBackend.await(() -> rows.getAdapter().getItemCount() == 0);
        // With no expenses left the total reads 0.0 and the budget itself can be deleted from the
        // menu.
        assertEquals("0.0", text(root, R.id.totalExpense));
        assertTrue(shadowOf(details).getOptionsMenu().findItem(R.id.delete).isVisible());
    }
}
