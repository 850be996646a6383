/*
 * Checks the doctor list and the doctor profile screens along two paths: a guest reaching the GP
 * list from the main screen's booking fragment through guestGpList, and a verified member reaching
 * it inside the pre-consult activity through gpDoctorList. Tests read the rendered text with
 * texts() and compare positions within it to check order. They open a profile by tapping a row's
 * body and, for members, go on to symptom selection either from the profile or from the row's own
 * consult button. One test changes the shared clinic state on the server mid-test and restores it
 * in a finally block.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.PreConsultNewActivity;
import com.project.WhiteCoat.presentation.activities.booking.pre_consult.SelectSymptomsFragment;
import com.project.WhiteCoat.presentation.fragment.DoctorDetailFragment2;
import com.project.WhiteCoat.presentation.fragment.booking.BookingSingFragment;
import com.project.WhiteCoat.presentation.fragment.doctorlisting.DoctorListFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;

/** The doctors of a service and their profiles, for a guest and for a member booking. */
public class DoctorListingTest extends BookingFlow {

    @Test
    public void guestBrowsesGpsAndAProfile() {
        MainActivity main = guestGpList();
        awaitText(main, "Hui Ling Lim");
        String list = texts(main);
        // The GP online now comes first.
        assertTrue(list, list.indexOf("Wei Ming Tan") < list.indexOf("Hui Ling Lim"));
        // Tapping the row body (rl_layout) opens the profile, while the later tests tap the row's
        // btn_consult to book directly.
        clickInRow(main, "Wei Ming Tan", R.id.rl_layout);
        fragment(main, DoctorDetailFragment2.class);
        awaitText(main, "MBBS, National University of Singapore");
        assertTrue(texts(main).contains("English, Mandarin"));
    }

    @Test
    public void guestFindsThePsychologistsUnderTheirTab() {
        MainActivity main = guestGpList();
        awaitText(main, "Wei Ming Tan");
        // The tab titles read whole, each on one line.
        assertEquals(1, withText(main.getWindow().getDecorView(), main.getString(R.string.paediatrician)).getLineCount());
        assertEquals(1, withText(main.getWindow().getDecorView(), main.getString(R.string.psychologist2)).getLineCount());

        clickText(main, main.getString(R.string.psychologist2));
        awaitText(main, "Rachel Ong");
        assertFalse(texts(main).contains("Raj Kumar"));
    }

    @Test
    public void memberBooksTheGpWhoseProfileTheyRead() {
        // verifiedMember signs in under its own key, and gpDoctorList opens the GP list inside
        // PreConsultNewActivity, so views are looked up in that activity and not in MainActivity.
        verifiedMember("doctors-member");
        PreConsultNewActivity pre = gpDoctorList(home());
        awaitText(pre, "Wei Ming Tan");
        clickInRow(pre, "Wei Ming Tan", R.id.rl_layout);
        fragment(pre, DoctorDetailFragment2.class);
        awaitText(pre, "MBBS (Singapore)");
        // Booking from the profile's consult button must lead straight to symptom selection.
        click(pre, R.id.btn_consult);
        fragment(pre, SelectSymptomsFragment.class);
    }

    @Test
    public void memberBooksAGpAfterGoingBackFromAProfile() {
        verifiedMember("doctors-back");
        PreConsultNewActivity pre = gpDoctorList(home());
        awaitText(pre, "Wei Ming Tan");
        clickInRow(pre, "Wei Ming Tan", R.id.rl_layout);
        fragment(pre, DoctorDetailFragment2.class);
        awaitText(pre, "MBBS (Singapore)");
        // Back from the profile must bring the list back; awaiting another doctor's name confirms
        // the list is showing again before its row button is tapped.
        click(pre, R.id.iv_imgBack);
        awaitText(pre, "Hui Ling Lim");
        clickInRow(pre, "Wei Ming Tan", R.id.btn_consult);
        fragment(pre, SelectSymptomsFragment.class);
    }

    @Test
    public void aGpWhoWentOfflineCannotBeChosen() {
        verifiedMember("doctors-offline");
        PreConsultNewActivity pre = gpDoctorList(home());
        awaitText(pre, "Wei Ming Tan");
        // The GP goes offline while the member reads the list.
        server().state().clinic.setOnline("DOC-GP-1", false);
        try {
            clickInRow(pre, "Wei Ming Tan", R.id.btn_consult);
            // The expected refusal is the string resource formatted with the specialisation name
            // in both of its places.
            awaitText(pre, pre.getString(R.string.the_doctor_that_you_have_selected, "General Practitioner", "General Practitioner"));
        } finally {
            server().state().clinic.setOnline("DOC-GP-1", true);
        }
    }

    /** A guest taps the home's GP tile: the list of GPs, on the main screen. */
    private MainActivity guestGpList() {
        // Marking the intro as viewed before launch lets launchToMain reach the main screen
        // without the intro in the way.
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        MainActivity main = launchToMain();
        fragment(main, BookingSingFragment.class);
        waitForText(main, "General Practitioner");
        // A fixed 1500 ms pause follows the tile text appearing, before the tile is tapped.
        later(1500);
        tap(main, "General Practitioner");
        fragment(main, DoctorListFragment.class);
        return main;
    }
}
