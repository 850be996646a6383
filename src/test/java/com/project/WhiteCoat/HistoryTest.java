/*
 * Checks the history tab against consults added to the test server's records. One test opens a
 * member's own consult and waits for its diagnosis, the doctor's photo, the medical certificate
 * and the memo in the detail. The other adds a consult for a different member and checks that the
 * signed-in member sees the empty-record label and none of it.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;

import org.junit.Test;

import stubs.server.Account;

/** Consultation history list. */
public class HistoryTest extends RecordsTestBase {

    @Test
    public void historyTabListsPastConsultsAndOpensOne() {
        Account account = signIn("history-list");
        JsonObject consult = records().addConsult(account, "Tan Mei Ling", "Acute pharyngitis");
        MainActivity main = launchToMain();

        HistoryDetailFragment detail = openConsult(main, consult);
        // The diagnosis text shows the detail has loaded before the photo and documents are
        // checked.
        waitForText(main, "Acute pharyngitis");
        // the doctor's photo, a picture of the server
        android.widget.ImageView photo = view(detail, R.id.iv_img);
        await("the doctor's photo", () -> photo.getDrawable() != null);
        waitForText(main, main.getString(R.string.medical_certificate_n));
        waitForText(main, main.getString(R.string.memo));
    }

    @Test
    public void historyShowsOnlyTheMembersOwnConsults() {
        // The other member and their consult exist on the server before launch, so a list that
        // leaked other members' consults would show that doctor's name.
        Account other = server().state().addMember("history-other@member.example", "Passw0rd1", "Other", phoneOf("history-other"), 203);
        records().addConsult(other, "Lee Kah Wai", "Migraine");
        signIn("history-empty");
        MainActivity main = launchToMain();

        tap(main.findViewById(R.id.lblTab3Title));
        HistoryFragment history = fragment(main, HistoryFragment.class);
        waitUntil("the empty history", () -> history.requireView().findViewById(R.id.lblNoRecord).isShown());
        // null from withText means no view in the list shows that doctor.
        assertNull(withText(history.requireView(), "Lee Kah Wai"));
    }
}
