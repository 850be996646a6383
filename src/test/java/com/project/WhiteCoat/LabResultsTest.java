/*
 * Exercises LabResultActivity, reached through openLabResults from the More tab, with lab results
 * added to the test server's records. The first test opens a report, shares it by email and checks
 * the email the server recorded. It then sets a follow-up reminder and checks both the label and
 * the server's IsSetReminder flag. The second checks that a child's result shows only on the
 * child's tab, and that a result already carrying a reminder opens with the reminder control
 * disabled.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.LabResultActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.LabResultDetailsFragment;
import com.project.WhiteCoat.presentation.fragment.MoreFragment;
import com.project.WhiteCoat.presentation.fragment.labResult.LabResultsFragment;

import org.junit.Test;

import java.util.List;

import stubs.server.Account;

/** Lab results: list, the report, share by email, follow-up reminder. */
public class LabResultsTest extends RecordsTestBase {

    @Test
    public void openAReportShareItByEmailAndSetAReminder() {
        Account account = signIn("labs-results");
        JsonObject lab = records().addLabResult(account, "Full blood count", false);
        // The id names the report file, "lab-" + id + ".pdf", used in the checks below.
        String id = lab.get("LabId").getAsString();
        LabResultActivity screen = openLabResults();
        LabResultsFragment list = fragment(screen, LabResultsFragment.class);

        tapRow(view(list, R.id.lab_result_rvLabResults), "Full blood count");
        LabResultDetailsFragment detail = fragment(screen, LabResultDetailsFragment.class);
        // The report is a PDF the server serves; the PDF stand-in shows its name and pages.
        waitForText(screen, "lab-" + id + ".pdf (1 pages)");

        // The app bar's right button shares here, and its word says so; its picture and the back arrow show on the white bar.
        assertTrue(iconContrast(screen.findViewById(R.id.appBar_btnRight)) >= 3);
        assertTrue(iconContrast(screen.findViewById(R.id.appBar_btnBack)) >= 3);
        clickText(screen, screen.getString(R.string.btn_share));
        ((CustomEditView) dialogHaving(R.id.txtEmail).findViewById(R.id.txtEmail)).setText("gp@clinic.example");
        clickText(screen, screen.getString(R.string.view_tv_send));
        // The success dialog stays open while the recorded email is checked, then OK closes it.
        Dialog sent = dialogWith(screen.getString(R.string.email_sent_success));
        List<JsonObject> emails = records().sentEmails;
        // The newest recorded email is taken as this share.
        JsonObject email = emails.get(emails.size() - 1);
        assertEquals("gp@clinic.example", email.getAsJsonArray("to").get(0).getAsString());
        // Exactly one document, the report named by its id: id "7" would give ["lab-7.pdf"].
        assertEquals("[\"lab-" + id + ".pdf\"]", email.getAsJsonArray("documents").toString());
        tapOk(sent);

        TextView reminder = view(detail, R.id.tv_set_reminder);
        tap(reminder);
        tapText(dialogWith("Reminder set").getWindow().getDecorView(), screen.getString(R.string.ok));
        // A disabled label is how the screen shows a reminder already set; the server's flag below
        // must agree.
        waitUntil("the reminder label", () -> !reminder.isEnabled());
        // lab is the server's own record, so the flag shows the app's request reached it.
        assertTrue(lab.get("IsSetReminder").getAsBoolean());
    }

    @Test
    public void childrensResultsAreOnTheirOwnTabAndAReminderIsSetOnce() {
        Account account = signIn("labs-child");
        JsonObject own = records().addLabResult(account, "Lipid panel", false);
        // Set before launch, so the detail must open with the reminder already set and nothing to
        // tap.
        own.addProperty("IsSetReminder", true);
        // The third argument true puts this result on the child's tab.
        records().addLabResult(account, "Growth screening", true);
        LabResultActivity screen = openLabResults();
        LabResultsFragment list = fragment(screen, LabResultsFragment.class);
        RecyclerView rows = view(list, R.id.lab_result_rvLabResults);
        waitForText(screen, "Lipid panel");
        // The child's result must be absent from the own tab, and the reverse holds after
        // switching tabs.
        assertNull(withText(rows, "Growth screening"));

        clickText(screen, screen.getString(R.string.for_mychild));
        waitForText(screen, "Growth screening");
        assertNull(withText(rows, "Lipid panel"));

        clickText(screen, screen.getString(R.string.for_myself));
        tapRow(rows, "Lipid panel");
        LabResultDetailsFragment detail = fragment(screen, LabResultDetailsFragment.class);
        TextView reminder = view(detail, R.id.tv_set_reminder);
        // Waits for the detail to load its state; the assert after it restates the result once the
        // wait ends.
        waitUntil("the reminder shown as set", () -> !reminder.isEnabled());
        assertFalse(reminder.isEnabled());
    }

    /** More tab, then Medical reports. */
    private LabResultActivity openLabResults() {
        MainActivity main = launchToMain();
        tap(main.findViewById(R.id.lblTab4Title));
        tap(view(fragment(main, MoreFragment.class), R.id.pf_lab_result));
        return next(LabResultActivity.class);
    }
}
