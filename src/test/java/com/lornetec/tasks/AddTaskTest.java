/*
 * Drives the add-task dialog on the main screen through each task type and checks what ends up in
 * storage. openAdd starts MainActivity, opens the dialog tagged "filterDialog" and keeps the
 * controller, activity and dialog in fields, so every later step reads from that one dialog; after
 * a recreate those fields have to be looked up again. Each save is confirmed twice: first on
 * screen by awaitSaved, then by reading the stored row back by its type number (1 daily program, 4
 * medicine, 5 birthday, 7 password). The last test walks through the refusals and ends by checking
 * that nothing was stored.
 */
package com.lornetec.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lornetec.R;
import com.lornetec.TestBackend;
import com.lornetec.activities.MainActivity;
import com.lornetec.dataBase.entities.TaskDetails;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.DateUtils;

@RunWith(RobolectricTestRunner.class)
public class AddTaskTest extends TaskScreens {
    /**
     * Kept so a test can recreate the activity and reach the new instance through get().
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private DialogFragment add;

    /**
     * requireView throws when the dialog has no view, so this works only while the add dialog is
     * showing.
     */
    private View view(int id) {
        return add.requireView().findViewById(id);
    }

    /**
     * A typeId of 0 leaves the dialog with no type chosen, which the refusal test needs. Any other
     * id is clicked as the type button.
     */
    private void openAdd(int typeId) {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        idle();
        click(main.findViewById(R.id.addNewTask));
        add = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("filterDialog");
        if (typeId != 0) click(view(typeId));
    }

    /**
     * Both conditions must hold in the same check: the dialog tag has left the fragment manager,
     * and the count view shows the exact text, such as "1 Tasks" for a category's first task. The
     * toast is read only after that, so the latest toast is the save's own.
     */
    private void awaitSaved(int countId, String count) {
        TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag("filterDialog") == null
                && text(main.findViewById(countId)).equals(count));
        assertEquals("Task saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyProgramWithItemsIsStoredAndCounted() throws Exception {
        openAdd(R.id.dailyProg);
        // The trailing space is deliberate. The stored description comes back as "Garden", which
        // shows the text is trimmed on save.
        type(view(R.id.etTaskDescription), "Garden ");
        addItem(view(R.id.addItem), "Rake");
        addItem(view(R.id.addItem), "Seeds");
        // The item names show in the list field joined by a comma and a space.
        assertEquals("Rake, Seeds", text(view(R.id.etTaskList)));
        // 23:59 today falls within today, so Home's total for today rises to the 1 awaited below.
        long when = at(0, 23, 59);
        click(view(R.id.dateTime));
        // true is passed here, as for every daily or shopping date in these tests; birthday and
        // medicine dates are picked with false.
        pickDate(when, true);
        click(view(R.id.addTask));
        awaitSaved(R.id.dailyTaskCount, "1 Tasks");
        TestBackend.await(() -> text(main.findViewById(R.id.totalCount)).equals("1"));

        TaskDetails task = rows(1).get(0);
        assertEquals("Daily program", task.getTaskTitle());
        assertEquals("Garden", task.getTaskDescription());
        // The stored time is floored to the minute before comparing, which drops seconds and
        // milliseconds. For example, 125_000 ms becomes 120_000.
        assertEquals(when, task.getTaskDateTime() / 60_000 * 60_000);
        JSONArray items = new JSONArray(task.getTaskData());
        assertEquals(2, items.length());
        // Items keep their entry order. Each new item starts with itemStatus "0", the unticked
        // state that the details screen later turns into "1".
        assertEquals("Seeds", items.getJSONObject(1).getString("itemName"));
        assertEquals("0", items.getJSONObject(1).getString("itemStatus"));
    }

    @Test
    public void birthdayTakesADateOnly() throws Exception {
        openAdd(R.id.birthday);
        type(view(R.id.etTaskDescription), "Tom");
        long day = at(5, 0, 0);
        click(view(R.id.dateTime));
        pickDate(day, false);
        // With no time picked, the field shows only the day, in "dd MMM yyyy" form.
        assertEquals(DateUtils.INSTANCE.formatDate("dd MMM yyyy", day), text(view(R.id.dateTime)));
        click(view(R.id.addTask));
        awaitSaved(R.id.birthDayTaskCount, "1 Tasks");

        TaskDetails task = rows(5).get(0);
        assertEquals("Birthday", task.getTaskTitle());
        assertEquals("Tom", task.getTaskDescription());
        // Compared by formatted day only, so the check holds whatever time of day is stored with
        // the date.
        assertEquals(DateUtils.INSTANCE.formatDate("dd MMM yyyy", day),
                DateUtils.INSTANCE.formatDate("dd MMM yyyy", task.getTaskDateTime()));
        // A birthday carries no extra data and is stored as an empty JSON array.
        assertEquals("[]", task.getTaskData());
    }

    @Test
    public void passwordEntryKeepsCategoryAccountAndPassword() throws Exception {
        openAdd(R.id.password);
        // A password needs no date, so its date row is hidden.
        assertEquals(View.GONE, view(R.id.dateTimeView).getVisibility());
        ((Spinner) view(R.id.spnType)).setSelection(2);
        type(view(R.id.etAccountName), "ann.bank");
        // For this type the description field takes the password. The password is saved inside the
        // JSON data, while the chosen category fills the description column.
        type(view(R.id.etTaskDescription), "s3cret");
        click(view(R.id.addTask));
        awaitSaved(R.id.passwordTaskCount, "1 Tasks");

        TaskDetails task = rows(7).get(0);
        assertEquals("Bank", task.getTaskDescription());
        JSONObject data = new JSONObject(task.getTaskData());
        assertEquals("ann.bank", data.getString("accountName"));
        assertEquals("s3cret", data.getString("password"));
    }

    /** Fills and confirms the drug dialog the last click opened under the given host. */
    private void enterDrug(Fragment host, String name, int drugType, boolean morning) {
        // The host is the add dialog for the first drug and the medicine sheet for each further
        // drug. Whichever was clicked owns the "addDetails" dialog as a child fragment.
        DialogFragment drug = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("addDetails");
        View root = drug.requireView();
        type(root.findViewById(R.id.etDrugName), name);
        ((Spinner) root.findViewById(R.id.spnDrugType)).setSelection(drugType);
        type(root.findViewById(R.id.etAmount), "2");
        if (morning) {
            click(root.findViewById(R.id.etMorning));
            // Picking 8:30 for the morning slot is stored as the text "08:30 AM".
            pickTime(8, 30);
        }
        click(root.findViewById(R.id.txtOk));
    }

    @Test
    public void medicineCollectsDrugsThenStoresThem() throws Exception {
        openAdd(R.id.medicine);
        type(view(R.id.etTaskDescription), "Flu");
        long day = at(1, 0, 0);
        click(view(R.id.dateTime));
        pickDate(day, false);
        // For a medicine this click does not save. It opens the "addDetails" drug dialog under the
        // add dialog, and the task is saved later from the medicine sheet.
        click(view(R.id.addTask));
        // Turned with the drug sheet open, the sheets come back and go on.
        screen.recreate();
        main = screen.get();
        idle();
        add = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("filterDialog");
        enterDrug(add, "Aspirin", 1, true);
        // Confirming a valid drug closes its dialog and leaves the "addMedicine" sheet, also a
        // child of the add dialog, holding the list.
        assertNull(add.getChildFragmentManager().findFragmentByTag("addDetails"));

        DialogFragment medicine = (DialogFragment) add.getChildFragmentManager().findFragmentByTag("addMedicine");
        RecyclerView drugs = medicine.requireView().findViewById(R.id.drugDetailsRecycler);
        click(medicine.requireView().findViewById(R.id.addMore));
        enterDrug(medicine, "Syrup", 3, false);
        click(medicine.requireView().findViewById(R.id.addMore));
        enterDrug(medicine, "Drops", 4, false);
        // The first drug plus the two added through addMore.
        assertEquals(3, drugs.getAdapter().getItemCount());
        // Deleting row 1 removes Syrup, so the stored list holds Aspirin and then Drops.
        click(row(drugs, 1).findViewById(R.id.itemDelete));
        assertEquals(2, drugs.getAdapter().getItemCount());
        click(medicine.requireView().findViewById(R.id.addTask));
        awaitSaved(R.id.medicineTaskCount, "1 Tasks");

        TaskDetails task = rows(4).get(0);
        assertEquals("Medicine", task.getTaskTitle());
        assertEquals("Flu", task.getTaskDescription());
        JSONArray list = new JSONArray(task.getTaskData());
        assertEquals(2, list.length());
        JSONObject first = list.getJSONObject(0);
        assertEquals("Aspirin", first.getString("drugName"));
        assertEquals("Tablet", first.getString("drugType"));
        assertEquals("2", first.getString("drugAmount"));
        // Only the first drug had a morning time picked.
        assertEquals("08:30 AM", first.getString("morningTime"));
        assertEquals("Drops", list.getJSONObject(1).getString("drugName"));
    }

    @Test
    public void addDialogRefusesWhatIsMissing() throws Exception {
        String required = app.getString(R.string.thisFieldIsRequired);
        openAdd(0);
        // With nothing entered, a single click raises all three complaints at once: the type toast
        // plus errors on the description and the date.
        click(view(R.id.addTask));
        assertEquals(app.getString(R.string.selectTaskType), ShadowToast.getTextOfLatestToast());
        assertEquals(required, String.valueOf(error(view(R.id.etTaskDescription))));
        assertEquals(required, String.valueOf(error(view(R.id.dateTime))));

        // A date alone lacks the description, a description alone the date; an empty item name
        // is refused too.
        click(view(R.id.shopping));
        click(view(R.id.dateTime));
        pickDate(at(1, 9, 0), true);
        click(view(R.id.addTask));
        assertEquals(required, String.valueOf(error(view(R.id.etTaskDescription))));
        // A valid date clears its error, and error then returns null.
        assertNull(error(view(R.id.dateTime)));
        click(view(R.id.dailyProg));
        type(view(R.id.etTaskDescription), "Milk");
        click(view(R.id.addTask));
        // This time the save is refused for the date, not for the description.
        assertEquals(required, String.valueOf(error(view(R.id.dateTime))));
        click(view(R.id.addItem));
        // The item dialog is a plain dialog, not a fragment, so it is reached through
        // ShadowDialog. Confirming with an empty name keeps it open and puts an error on the name
        // field.
        click(in(ShadowDialog.getLatestDialog(), R.id.txtOk));
        assertEquals(app.getString(R.string.enterItemName), String.valueOf(
                error(in(ShadowDialog.getLatestDialog(), R.id.itemName))));

        // A password needs its category.
        click(view(R.id.password));
        type(view(R.id.etAccountName), "ann");
        type(view(R.id.etTaskDescription), "pw");
        click(view(R.id.addTask));
        // The category error appears on a separate spnError view, not on the spinner.
        assertEquals(required, String.valueOf(error(view(R.id.spnError))));

        // Medicine: an incomplete drug is refused, and so is saving with no drug left.
        click(view(R.id.medicine));
        type(view(R.id.etTaskDescription), "Flu");
        click(view(R.id.dateTime));
        pickDate(at(1, 0, 0), false);
        click(view(R.id.addTask));
        // The drug dialog opened by the medicine click sits under the add dialog. Here it gets a
        // name only.
        DialogFragment drug = (DialogFragment) add.getChildFragmentManager().findFragmentByTag("addDetails");
        type(drug.requireView().findViewById(R.id.etDrugName), "Aspirin");
        click(drug.requireView().findViewById(R.id.txtOk));
        assertEquals("Enter Drug Details", ShadowToast.getTextOfLatestToast());
        // enterDrug finds the same still-open dialog by its tag and completes it.
        enterDrug(add, "Aspirin", 1, false);
        DialogFragment medicine = (DialogFragment) add.getChildFragmentManager().findFragmentByTag("addMedicine");
        RecyclerView drugs = medicine.requireView().findViewById(R.id.drugDetailsRecycler);
        // Deletes the only drug, so the save below is tried with an empty list.
        click(row(drugs, 0).findViewById(R.id.itemDelete));
        click(medicine.requireView().findViewById(R.id.addTask));
        assertEquals("At least add one medicine details", ShadowToast.getTextOfLatestToast());

        // None of the refused saves above may have stored anything.
        List<TaskDetails> stored = allRows();
        assertTrue(stored.isEmpty());
    }
}
