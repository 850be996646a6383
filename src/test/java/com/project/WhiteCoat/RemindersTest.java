/*
 * Tests medicine and vitals reminders end to end. Reminders and past consults are put on the stub
 * server through ReminderApi, the Reminders tab is opened in MainActivity, and taps there and in
 * the add, details and edit activities are checked against the server's Reminder objects. Those
 * objects are the ones the server updates, so fields such as taken, instruction and active can be
 * polled directly after a tap. Rows are found by their text with item, which searches a
 * RecyclerView's laid-out children through the flattened text from textsOf, and remindersOf keeps
 * only the reminders of the test's own account.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.AddMedicineReminderActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.MedicineReminderDetailsActivity;
import com.project.WhiteCoat.presentation.activities.SetMedicationReminderActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.custom_view.InputView;
import com.project.WhiteCoat.presentation.fragment.reminder.MedicineReminderFragment;
import com.project.WhiteCoat.presentation.fragment.reminder.SetReminderFragment;
import com.project.WhiteCoat.presentation.fragment.reminder_detail.ReminderDetailsFragment;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.Account;
import stubs.server.Reminder;
import stubs.server.ReminderApi;

/** Medicine reminders from the Reminders tab, against the server's schedule and answers. */
public class RemindersTest extends AppTest {

    /** From a past consult's prescription: the medicine's reminder is set at its twice-a-day times. */
    @Test
    public void addReminderFromPastConsult() {
        Account account = signIn("reminders-add");
        // The prescription row gives name, instruction and frequency; the test expects the
        // frequency BD to become two daily timings.
        ReminderApi.addPastConsult(server().state(), account, "Tan", "Sore throat", new String[] {"Amoxicillin", "After food", "BD"});
        MainActivity main = openRemindersTab();

        tap(main.findViewById(R.id.btnAddReminder));
        AddMedicineReminderActivity add = next(AddMedicineReminderActivity.class);
        waitForText(add, "Amoxicillin");
        // The white bar's title reads on it.
        int bar = ((ColorDrawable) add.findViewById(R.id.appBar_background).getBackground()).getColor();
        // 4.5:1 is the WCAG AA minimum contrast for normal-size text.
        assertTrue(ColorUtils.calculateContrast(((TextView) add.findViewById(R.id.appBar_tvTitle)).getCurrentTextColor(), bar) >= 4.5);
        clickText(add, "Add");
        fragment(add, SetReminderFragment.class);
        // the prescription names the medicine: no empty name field to fill in
        waitForText(add, "Amoxicillin");
        assertFalse(add.findViewById(R.id.input_medicine_name).isShown());
        // the twice-a-day frequency (2) shows chosen, the others not
        RecyclerView frequencies = add.findViewById(R.id.recycler_frequency);
        // getCurrent returns the drawable for the current state; only the chosen frequency's
        // number has a GradientDrawable behind it, and the first child must not.
        assertTrue(frequencies.getChildAt(1).findViewById(R.id.text_number).getBackground().getCurrent() instanceof android.graphics.drawable.GradientDrawable);
        assertFalse(frequencies.getChildAt(0).findViewById(R.id.text_number).getBackground().getCurrent() instanceof android.graphics.drawable.GradientDrawable);
        clickText(add, "+");
        clickText(add, "Save");

        waitForText(add, "Your reminder has been added.");
        // Fails unless exactly one reminder exists for the account.
        Reminder reminder = onlyReminderOf(account);
        assertEquals("Amoxicillin", reminder.name);
        // The two timings the app sets for a twice-a-day medicine are 08:00 and 20:00.
        assertEquals(Arrays.asList(LocalTime.of(8, 0), LocalTime.of(20, 0)), reminder.timings);
        assertEquals(LocalDate.now(), reminder.startDate);
        assertEquals(2, reminder.scheduleQuantity);
        // The reminder stays linked to the prescription it was made from.
        assertTrue(reminder.prescriptionId != null);
    }

    /**
     * A due dose is taken from the day's list; in the reminder's details it is then skipped from
     * the history, and the adherence counts follow.
     */
    @Test
    public void takeDueDoseThenSkipItFromHistory() {
        Account account = signIn("reminders-take");
        // Started two days earlier, so Paracetamol has a dose due today.
        Reminder reminder = ReminderApi.addReminder(server().state(), account, "Paracetamol", LocalDate.now().minusDays(2), 5, "00:00");
        ReminderApi.addReminder(server().state(), account, "Vitamin C", LocalDate.now(), 5, "00:00");
        MainActivity main = openRemindersTab();

        tap(item(main, R.id.recycler_reminders, "Paracetamol").findViewById(R.id.button_taken));
        // After the tap the row shows Done in place of Taken.
        waitForText(main, "Done");
        // the taken dose's green word reads on the white row
        int done = ((TextView) withExactText(main.getWindow().getDecorView(), "Done")).getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(done, android.graphics.Color.WHITE) >= 4.5);
        // The first dose in the server's map is marked taken.
        assertTrue(reminder.doses.values().iterator().next().taken);
        // The tab's badge counts the doses still to answer: Vitamin C's.
        waitUntil("the badge at 1", () -> "1".contentEquals(((TextView) main.findViewById(R.id.lblActiveReminder)).getText()));

        tapText(item(main, R.id.recycler_reminders, "Paracetamol"), "Paracetamol");
        MedicineReminderDetailsActivity details = next(MedicineReminderDetailsActivity.class);
        fragment(details, ReminderDetailsFragment.class);
        waitForText(details, "1 taken");
        // Both the count and the percentage come from the server's dose history.
        waitForText(details, "33%");

        // Tapping the Done entry in the history opens that dose's action dialog.
        tapText(item(details, R.id.recycler_medicine_status, "Done"), "Done");
        // the dose's dialog asks its question on a white sheet, not over the page's own words
        waitForText(details, details.getString(R.string.view_text_reminder_actions_title));
        // The parent of the dialog's title is the sheet, whose background must be plain white.
        View sheet = (View) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.text_title).getParent();
        assertEquals(android.graphics.Color.WHITE, ((ColorDrawable) sheet.getBackground()).getColor());
        clickText(details, "Skip");
        waitForText(details, "1 missed");
        // Skip on a taken dose sets taken back to false, and the counts switch to one missed.
        assertFalse(reminder.doses.values().iterator().next().taken);
    }

    /** A vitals check the doctor recommended is set from the consult; its due reading is sent with Taken. */
    @Test
    public void vitalsCheckFromPastConsultTakesItsReadings() {
        Account account = signIn("reminders-vitals");
        JsonObject consult = ReminderApi.addPastConsult(server().state(), account, "Lim", "Hypertension");
        ReminderApi.addVitalsCheck(server().state(), consult, "Check blood pressure", false, "OD");
        Reminder due = ReminderApi.addVitalsReminder(server().state(), account, "Blood pressure", LocalDate.now().minusDays(1), 7, "00:00");
        MainActivity main = openRemindersTab();

        // The row of a due vitals reminder holds entry fields for its readings.
        View row = item(main, R.id.recycler_reminders, "Blood pressure");
        ((CustomEditView) row.findViewById(R.id.edt_systolic)).setText("128");
        ((CustomEditView) row.findViewById(R.id.edt_diastolic)).setText("84");
        ((CustomEditView) row.findViewById(R.id.edt_heart_rate)).setText("70");
        tap(row.findViewById(R.id.button_taken));
        waitForText(main, "Done");
        // The readings travel with the Taken tap and are stored under names such as systolic.
        assertEquals("128", due.doses.values().iterator().next().readings.get("systolic").getAsString());

        tap(main.findViewById(R.id.btnAddReminder));
        AddMedicineReminderActivity add = next(AddMedicineReminderActivity.class);
        // the title ends with the name: no empty brackets after it
        waitForText(add, "Consult with Lim | ");
        clickText(add, "Add");
        fragment(add, SetReminderFragment.class);
        clickText(add, "Save");
        waitForText(add, "Your reminder has been added.");
        // Index 1 relies on the server's map of reminders keeping the order they were added in:
        // the due reminder first, the new check second.
        Reminder check = remindersOf(account).get(1);
        assertEquals("Check blood pressure", check.name);
        // A vitals check is stored with medication false.
        assertFalse(check.medication);
        // A once-a-day check gets the single timing 08:00.
        assertEquals(Arrays.asList(LocalTime.of(8, 0)), check.timings);
    }

    /** A reminder typed in by hand needs the medicine's name and instructions; nothing is sent without. */
    @Test
    public void reminderByHandNeedsAName() {
        Account account = signIn("reminders-manual");
        MainActivity main = openRemindersTab();
        tap(main.findViewById(R.id.btnAddReminder));
        AddMedicineReminderActivity add = next(AddMedicineReminderActivity.class);
        clickText(add, add.getString(R.string.add_reminder_manually));
        fragment(add, SetReminderFragment.class);

        clickText(add, "Save");
        // split with limit -1 keeps trailing empty parts, so the count is the number of
        // occurrences: "Name Required Instructions Required" splits into 3 parts, which gives 2.
        waitUntil("name and instructions marked required", () -> texts(add).split("Required", -1).length - 1 == 2);
        // With the fields marked required, nothing may reach the server.
        assertTrue(remindersOf(account).isEmpty());
    }

    /** Edited from its details, a reminder keeps its id and the details show the new instructions. */
    @Test
    public void editedReminderIsUpdated() {
        Account account = signIn("reminders-edit");
        Reminder reminder = ReminderApi.addReminder(server().state(), account, "Ibuprofen", LocalDate.now(), 3, "00:00");
        MainActivity main = openRemindersTab();
        MedicineReminderDetailsActivity details = openDetails(main, "Ibuprofen");

        clickText(details, "Edit");
        // the sheet's actions read on its white
        View actions = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.group_buttons);
        int word = withText(actions, "Edit reminder").getCurrentTextColor();
        assertTrue(ColorUtils.calculateContrast(word, ((ColorDrawable) actions.getBackground()).getColor()) >= 4.5);
        clickText(details, "Edit reminder");
        SetMedicationReminderActivity edit = next(SetMedicationReminderActivity.class);
        fragment(edit, SetReminderFragment.class);
        ((InputView) edit.findViewById(R.id.input_medicine_instructions)).setText("Before bed");
        clickText(edit, "Save");

        waitUntil("the reminder updated", () -> "Before bed".equals(reminder.instruction));
        // The list holds only the same object, so the edit changed that reminder instead of adding
        // a new one.
        assertEquals(Arrays.asList(reminder), remindersOf(account));
        // Saving closes the edit screen and returns to the details.
        waitUntil("the edit screen closed", edit::isFinishing);
        waitForText(details, "Before bed");
    }

    /** Turned off in its details, a reminder no longer shows on the day. */
    @Test
    public void turnedOffReminderLeavesTheDay() {
        Account account = signIn("reminders-off");
        Reminder reminder = ReminderApi.addReminder(server().state(), account, "Cetirizine", LocalDate.now(), 3, "00:00");
        MainActivity main = openRemindersTab();
        MedicineReminderDetailsActivity details = openDetails(main, "Cetirizine");

        clickText(details, "Edit");
        clickText(details, "Turn off reminder");
        clickText(details, "Turn off");
        waitUntil("the reminder turned off", () -> !reminder.active);

        details.onBackPressed();
        // Pausing and resuming MainActivity makes it go through its resume path, so the day's list
        // can be loaded again.
        controllerOf(main).pause().resume();
        waitUntil("the day without it", () -> !texts(main).contains("Cetirizine"));
    }

    /** Deleted in its details, a reminder is gone from the server and the details close. */
    @Test
    public void deletedReminderIsGone() {
        Account account = signIn("reminders-delete");
        ReminderApi.addReminder(server().state(), account, "Loratadine", LocalDate.now(), 3, "00:00");
        MainActivity main = openRemindersTab();
        MedicineReminderDetailsActivity details = openDetails(main, "Loratadine");

        clickText(details, "Edit");
        clickText(details, "Delete reminder");
        clickText(details, "Delete");
        // A deleted reminder closes its details screen.
        waitUntil("the details closed", details::isFinishing);
        assertTrue(remindersOf(account).isEmpty());
    }

    private MedicineReminderDetailsActivity openDetails(MainActivity main, String name) {
        tapText(item(main, R.id.recycler_reminders, name), name);
        MedicineReminderDetailsActivity details = next(MedicineReminderDetailsActivity.class);
        fragment(details, ReminderDetailsFragment.class);
        // "Out of" appears once the details have loaded the reminder.
        waitForText(details, "Out of");
        return details;
    }

    private static List<Reminder> remindersOf(Account account) {
        List<Reminder> reminders = new ArrayList<>();
        for (Reminder reminder : server().state().reminders.values()) {
            // Only reminders whose accountId matches are kept, in the order the server's map
            // returns them.
            if (reminder.accountId.equals(account.id)) reminders.add(reminder);
        }
        return reminders;
    }

    private MainActivity openRemindersTab() {
        MainActivity main = launchToMain();
        // The second tab is Reminders.
        tap(main.findViewById(R.id.lblTab2Title));
        fragment(main, MedicineReminderFragment.class);
        return main;
    }

    private static Reminder onlyReminderOf(Account account) {
        List<Reminder> reminders = remindersOf(account);
        assertEquals(1, reminders.size());
        return reminders.get(0);
    }

    /** The row of the list that shows the text, once it is laid out. */
    protected View item(android.app.Activity activity, int listId, String text) {
        View[] row = new View[1];
        waitUntil("a row showing " + text, () -> {
            // The list is looked up again on every poll because it may not exist yet; null just
            // means keep waiting.
            RecyclerView list = activity.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // A substring match on the row's joined text, so any row whose text contains the
                // string counts.
                if (textsOf(child).contains(text)) {
                    row[0] = child;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            // Each TextView's text is followed by " | ", so texts from neighbouring views do not
            // run together.
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are visited depth-first in layout order, so the joined text reads the
                // row from top to bottom.
                out.append(textsOf(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
