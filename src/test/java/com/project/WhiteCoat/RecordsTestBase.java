/*
 * Shared helpers for tests of what follows a consult: reaching a consult's summary through the
 * History tab or through a completion push, and finding dialogs and list rows once they appear.
 * Dialog lookups scan Robolectric's list of shown dialogs from the newest back and return the
 * first one that is still showing and matches, so a dismissed dialog with the same text is never
 * returned. Each finder runs its search inside waitUntil and hands out the result through a
 * one-element array, because a lambda may only write into an effectively final variable.
 */
package com.project.WhiteCoat;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.complete_consultation.CompleteConsultationFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.history.HistoryFragment;

import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Account;
import stubs.server.NotificationApi;
import stubs.server.Records;

/**
 * Base of the tests of what follows a consult (history, documents, feedback, appointments, lab
 * results): the member's past records are put on the server, then reached through the app's tabs.
 * Native graphics: the documents draw bold spans in the app's own font, whose style the legacy
 * typeface shadow reports as its weight (700), which Android's span code cannot index.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class RecordsTestBase extends AppTest {

    protected static Records records() {
        return server().state().records;
    }

    /** History tab, then the consult's row: its summary with the documents. */
    protected HistoryDetailFragment openConsult(MainActivity main, JsonObject consult) {
        tap(main.findViewById(R.id.lblTab3Title));
        HistoryFragment history = fragment(main, HistoryFragment.class);
        RecyclerView list = history.requireView().findViewById(R.id.rcv_history);
        // The row is found by the doctor's full name and tapped on its historyLayout.
        tapRow(list, doctorName(consult), R.id.historyLayout);
        HistoryDetailFragment detail = fragment(main, HistoryDetailFragment.class);
        // Waiting for the consult's code shows the detail has loaded this consult and not another
        // one.
        waitForText(main, consult.get("code").getAsString());
        return detail;
    }

    /**
     * The consult's summary screen, as the app opens it when the server tells the member (push
     * 30) that a consult paid through a third party is complete.
     */
    protected CompleteConsultationFragment openSummary(MainActivity main, Account account, JsonObject consult) {
        consult.addProperty("status_value", 99);
        // The last argument carries the consult's id, so the push points at this consult.
        tapPush(main, NotificationApi.push(server().state(), account, 30, "Consultation complete", "Your summary is ready",
                consult.get("id").getAsString()));
        CompleteConsultationFragment summary = fragment(main, CompleteConsultationFragment.class);
        // The diagnosis appears only once the summary has loaded the consult.
        waitForText(main, consult.get("diagnosis").getAsString());
        return summary;
    }

    /** Taps OK on the dialog. */
    protected void tapOk(Dialog dialog) {
        tap(dialog.findViewById(R.id.lblOK));
    }

    /** Taps the summary's document tab that shows that title. */
    protected void selectTab(HistoryDetailFragment detail, String title) {
        TabLayout tabs = detail.requireView().findViewById(R.id.tabs);
        tapText(tabs, title);
    }

    protected static String doctorName(JsonObject booking) {
        JsonObject doctor = booking.getAsJsonObject("doctor");
        // trim drops the space left by an empty name part: first name "Tan" with an empty last
        // name gives "Tan", not "Tan ".
        return (doctor.get("first_name").getAsString() + " " + doctor.get("last_name").getAsString()).trim();
    }

    /** The showing dialog, latest first, that shows the text, once there is one. */
    protected Dialog dialogWith(String text) {
        Dialog[] dialog = new Dialog[1];
        // The match is stored inside the condition, so the dialog found on the successful poll is
        // the one returned.
        waitUntil("a dialog with \"" + text + "\"", () -> (dialog[0] = showing(d -> withText(d.getWindow().getDecorView(), text) != null)) != null);
        return dialog[0];
    }

    /** The showing dialog, latest first, with a view of that id on screen, once there is one. */
    protected Dialog dialogHaving(int id) {
        Dialog[] dialog = new Dialog[1];
        // The view must exist and also be shown, so a dialog that has the id only on a hidden view
        // does not count.
        waitUntil("a dialog with " + id, () -> (dialog[0] = showing(d -> d.findViewById(id) != null && d.findViewById(id).isShown())) != null);
        return dialog[0];
    }

    private static Dialog showing(java.util.function.Predicate<Dialog> which) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the latest match wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            // Dismissed dialogs stay in the list, so isShowing filters them out; the window check
            // comes before the predicate, which reads the window's decor view.
            if (dialog.isShowing() && dialog.getWindow() != null && which.test(dialog)) {
                return dialog;
            }
        }
        // null keeps the caller's waitUntil polling.
        return null;
    }

    /** In a list of rows, taps the first row showing the text. */
    protected void tapRow(ViewGroup list, String text) {
        tap(row(list, text));
    }

    /** In a list of rows, the first row showing the text, once there is one. */
    protected View row(ViewGroup list, String text) {
        View[] found = new View[1];
        waitUntil("a row with \"" + text + "\"", () -> {
            // Only direct children are rows; withText searches each row's own views.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // The first matching row in child order, which is the topmost one laid out.
        return found[0];
    }
}
