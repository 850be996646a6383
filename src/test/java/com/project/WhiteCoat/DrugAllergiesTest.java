/*
 * Exercises the drug allergy screen opened from the More tab and checks each save against the
 * profile JSON the server keeps. That profile is the member's own, or the child object the
 * server's family state returns. Drug and reaction are picked through choose, which types a prefix
 * and taps the offered name, and each Save is confirmed by the updated dialog. names flattens a
 * profile array into a comma-joined string, so one assertion checks both the entries and their
 * order.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.DrugAllergiesFragment;
import com.project.WhiteCoat.presentation.fragment.list_drug_alleries.ListProfileAllergiesFragment;
import com.project.WhiteCoat.utils.MasterDataUtils;

import org.junit.Test;

import stubs.server.Account;

/**
 * Drug allergies and the reaction to each, from the More tab: the member's own (added and
 * deleted) and a child's, chosen from the list of the family's profiles.
 */
public class DrugAllergiesTest extends MoreTab {

    @Test
    public void addADrugAllergyWithItsReaction() {
        Account member = signIn("allergies-add");
        MainActivity main = openMore();
        View screen = saveParacetamolWithRash(main);


        // The member's profile gains one allergy and one reaction, read back by name.
        assertEquals("Paracetamol", names(member.profile, "allergies"));
        assertEquals("Rash", names(member.profile, "medication_reactions"));
        waitForText(main, "Paracetamol");
        // the list's Drug allergy button is blue, as a button that works
        assertEquals(main.getColor(R.color.primary_color),
                fillColourOf(screen.findViewById(R.id.btn_drugAllergy)));
    }

    @Test
    public void deleteADrugAllergy() {
        Account member = signIn("allergies-delete");
        // The allergy and its reaction are seeded on the profile before launch, in the one-entry
        // shape entry builds.
        member.profile.add("allergies", entry("2", "Ibuprofen"));
        member.profile.add("medication_reactions", entry("2", "Swelling"));
        MainActivity main = openMore();
        tapRow(main, R.id.pf_drug_allergies);
        View screen = fragment(main, DrugAllergiesFragment.class).requireView();
        waitForText(main, "Ibuprofen");

        tapText(screen, string(R.string.view_lbl_delete));
        // Delete asks for confirmation; OK on that prompt sends the deletion.
        ok(dialogShowing(string(R.string.delete_drug_allergy_prompt)));

        // Deletion is asynchronous, so the allergies array is polled; the reactions array, checked
        // once, must have been emptied along with it.
        waitUntil("the allergy deleted on the server", () -> member.profile.getAsJsonArray("allergies").size() == 0);
        assertEquals(0, member.profile.getAsJsonArray("medication_reactions").size());
    }

    @Test
    public void aChildsDrugAllergy() {
        Account member = signIn("allergies-child");
        JsonObject child = server().state().family.addChild(member, "Mia", "2019-03-10", "female");
        MainActivity main = openMore();
        // Waits for the family's profiles to load before tapping; the row then leads to the list
        // of profiles.
        waitUntil("the family's profiles", () -> MasterDataUtils.getInstance().getChildProfileInfo() != null);
        tapRow(main, R.id.pf_drug_allergies);
        ListProfileAllergiesFragment profiles = fragment(main, ListProfileAllergiesFragment.class);
        // The child is listed with a (Child) suffix but tapped by name alone.
        waitForText(main, "Mia (Child)");
        tapText(profiles.requireView(), "Mia");
        View screen = fragment(main, DrugAllergiesFragment.class).requireView();

        choose(screen.findViewById(R.id.medicineReactionAutoCompeteTextView), "Amox", "Amoxicillin");
        choose(screen.findViewById(R.id.reactionAutoCompeteTextView), "Breath", "Breathlessness");
        tap(screen.findViewById(R.id.btn_save));
        ok(dialogShowing("Your drug allergies have been updated."));

        assertEquals("Amoxicillin", names(child, "allergies"));
        assertEquals("Breathlessness", names(child, "medication_reactions"));
        // The member's own profile gains no allergies key, so the save went to the child; has is
        // used because names would throw on a missing array.
        assertEquals(false, member.profile.has("allergies"));
    }

    @Test
    public void saveWaitsForTheReaction() {
        Account member = signIn("allergies-noreaction");
        MainActivity main = openMore();
        tapRow(main, R.id.pf_drug_allergies);
        View screen = fragment(main, DrugAllergiesFragment.class).requireView();

        choose(screen.findViewById(R.id.medicineReactionAutoCompeteTextView), "Para", "Paracetamol");
        tap(screen.findViewById(R.id.btn_save));
        // After Save with a drug but no reaction, a half-second pause passes and the profile still
        // has no allergies key, so nothing was posted.
        later(500);

        assertEquals(false, member.profile.has("allergies"));
    }

    @Test
    public void aSecondAllergyWaitsForItsOwnReaction() {
        Account member = signIn("allergies-second");
        MainActivity main = openMore();
        View screen = saveParacetamolWithRash(main);
        waitForText(main, "Paracetamol");

        // a second drug: Save waits for its own reaction, not the first one's
        tap(screen.findViewById(R.id.btn_drugAllergy));
        choose(screen.findViewById(R.id.medicineReactionAutoCompeteTextView), "Amox", "Amoxicillin");
        // This first Save, with the new reaction still empty, must not go through; only the
        // second, after the reaction is chosen, brings the dialog.
        tap(screen.findViewById(R.id.btn_save));
        choose(screen.findViewById(R.id.reactionAutoCompeteTextView), "Swell", "Swelling");
        tap(screen.findViewById(R.id.btn_save));
        ok(dialogShowing("Your drug allergies have been updated."));

        // Both entries are kept in the order they were added.
        assertEquals("Paracetamol, Amoxicillin", names(member.profile, "allergies"));
        assertEquals("Rash, Swelling", names(member.profile, "medication_reactions"));
    }

    /** Opens Drug allergies from the More tab and saves Paracetamol with a rash; returns the screen. */
    private View saveParacetamolWithRash(MainActivity main) {
        tapRow(main, R.id.pf_drug_allergies);
        View screen = fragment(main, DrugAllergiesFragment.class).requireView();
        choose(screen.findViewById(R.id.medicineReactionAutoCompeteTextView), "Para", "Paracetamol");
        choose(screen.findViewById(R.id.reactionAutoCompeteTextView), "Ra", "Rash");
        tap(screen.findViewById(R.id.btn_save));
        ok(dialogShowing("Your drug allergies have been updated."));
        return screen;
    }

    /** Taps into the field, types the start of a name and taps the name in the list it offers. */
    private void choose(AutoCompleteTextView field, String typed, String name) {
        // Short pauses let the screen settle before the tap and after the pick, and the field must
        // hold focus before the prefix is set.
        later(50);
        tap(field);
        waitUntil("the field focused", field::hasFocus);
        field.setText(typed);
        // The named entry is tapped among the suggestions shown for the typed prefix.
        tapDropDown(field, name);
        later(100);
    }

    private static JsonArray entry(String id, String name) {
        // Builds a one-entry array in the shape of the profile's allergy and reaction lists: id,
        // name and an index of 1.
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("index", 1);
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    private static String names(JsonObject profile, String key) {
        StringBuilder names = new StringBuilder();
        // Names are joined with a comma and space in array order, so entries Rash and Swelling
        // give "Rash, Swelling"; a missing key makes getAsJsonArray return null and size throw.
        for (int i = 0; i < profile.getAsJsonArray(key).size(); i++) {
            names.append(i > 0 ? ", " : "").append(profile.getAsJsonArray(key).get(i).getAsJsonObject().get("name").getAsString());
        }
        return names.toString();
    }
}
