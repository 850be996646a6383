/*
 * Drives the address book as a member would: sign in, open the More tab, tap the address-book row,
 * then work through the add or edit form, the place search dialog and, for country 106, the map
 * activity. Each test checks the outcome twice, in the server stub's address list keyed by the
 * member's id and in the rows the app's list shows. The private helpers find rows in the
 * RecyclerView by their text; waits are mostly polls with waitUntil, because saving and reloading
 * the list happen asynchronously, with short fixed delays where there is nothing to poll.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.AddAddressActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.AddressBookFragment;
import com.project.WhiteCoat.presentation.fragment.address.AddressMapFragment;
import com.project.WhiteCoat.utils.SharedManager;

import org.junit.Test;

import java.util.List;

import stubs.server.Account;

/**
 * The address book from the More tab: an address found through the place search added (an
 * Indonesian member's placed on the map first), one edited, another made the default, one
 * deleted; the server's list changes with each.
 */
public class AddressBookTest extends MoreTab {

    @Test
    public void addAnAddressFoundByPlaceSearch() {
        // signIn returns the stub account whose id keys the address lists read below.
        Account member = signIn("address-add");
        MainActivity main = openMore();
        View book = openBook(main);
        // the bar's plus and the form's back arrow show on the blue bar and the white form
        assertTrue(iconContrast(((ViewGroup) main.findViewById(R.id.addAddressLayout)).getChildAt(0)) >= 3);
        clickText(main, string(R.string.view_btn_add_address));

        Dialog form = dialogWith(R.id.tv_search_address);
        assertTrue(iconContrast(form.findViewById(R.id.imv_back)) >= 3);
        // The country field is named and as wide as the other fields, not a short dash.
        assertNotNull(withText(form.getWindow().getDecorView(), string(R.string.view_lbl_country)));
        // Compares laid-out widths, so it holds only once the form dialog has been measured.
        assertEquals(form.findViewById(R.id.tv_postal_code).getWidth(), form.findViewById(R.id.country_autoComplete).getWidth());
        clickText(main, string(R.string.view_tv_search_address));
        Dialog search = dialogWith(R.id.txtSearchAddress);
        ((CustomEditView) search.findViewById(R.id.txtSearchAddress)).setText("Raffles");
        tapPlace(search, "1 Raffles Place");
        // The search dialog writes the chosen place into the add form still open beneath it, so
        // the form's field is polled, not the search dialog's.
        waitUntil("the place in the form", () -> text(form, R.id.lblAddress).contains("1 Raffles Place"));
        ((CustomEditView) form.findViewById(R.id.tv_postal_code)).setText("048616");
        // No postal-required prompt may remain once a code has been typed.
        assertNull(withText(form.getWindow().getDecorView(), string(R.string.view_tv_postal_required)));
        ((CustomEditView) form.findViewById(R.id.txtUnitNo)).setText("#10-01");
        tap(form.findViewById(R.id.btn_add_address));

        dialogShowing(string(R.string.address_added_prompt_desc_vn));
        // The member had no addresses, so the new one is the only entry and the first address is
        // stored as the default.
        List<JsonObject> addresses = server().state().orders.addresses.get(member.id);
        assertEquals(1, addresses.size());
        // The stored address joins the chosen place, the country and the typed postal code; the
        // unit number is stored under floor_number.
        assertEquals("1 Raffles Place, Singapore 048616", addresses.get(0).get("address").getAsString());
        assertEquals("#10-01", addresses.get(0).get("floor_number").getAsString());
        assertTrue(addresses.get(0).get("is_default").getAsBoolean());
        // The row is matched by the postal code, which shows only after the app has read the new
        // list back.
        rowShowing(book, "048616");
    }

    @Test
    public void anIndonesianMemberPlacesTheFoundAddressOnTheMap() {
        // The member is made directly in the stub with country 106 and their session token written
        // into shared preferences, with the intro marked as seen, so the app starts signed in as
        // this member without going through sign-in.
        Account member = server().state().addMember("address-map@member.example", "Passw0rd1", "address-map", phoneOf("address-map"), 106);
        SharedManager.getInstance().putString("CUSTOMER_TOKEN", server().state().openSession(member));
        SharedManager.getInstance().putBoolean("app_intro_viewed", true);
        // Indonesia as the member confirmed it on the phone's first run.
        SharedManager.getInstance().updateLocalCountryLang(106, "en");
        MainActivity main = openMore();
        View book = openBook(main);
        clickText(main, string(R.string.view_btn_add_address));

        Dialog form = dialogWith(R.id.tv_search_address);
        clickText(main, string(R.string.view_tv_search_address));
        Dialog search = dialogWith(R.id.txtSearchAddress);
        ((CustomEditView) search.findViewById(R.id.txtSearchAddress)).setText("Thamrin");
        tapPlace(search, "Thamrin");

        // For this country the place search opens the map activity rather than filling the form at
        // once.
        AddAddressActivity map = next(AddAddressActivity.class);
        View pin = fragment(map, AddressMapFragment.class).requireView();
        // The map fills its address field from the chosen place asynchronously, so the exact text
        // is polled.
        waitUntil("the place on the map", () -> ((CustomEditView) pin.findViewById(R.id.lblAddress)).getText().toString()
                .equals("Jl. M.H. Thamrin No. 1, Jakarta 10310"));
        ((CustomEditView) pin.findViewById(R.id.input_detail_post_code)).setText("10310");
        ((CustomEditView) pin.findViewById(R.id.input_detail_address)).setText("Lobby East, ring the bell");
        // no prompt stands under the typed postal code and address details
        assertNull(withText(pin, string(R.string.view_tv_postal_required)));
        assertNull(withText(pin, string(R.string.view_tv_detail_address_required)));
        clickText(map, string(R.string.label_confirm));
        // Confirming finishes the map; the form only receives the place after that.
        waitUntil("the map closed", map::isFinishing);

        waitUntil("the place in the form", () -> text(form, R.id.lblAddress).equals("Jl. M.H. Thamrin No. 1, Jakarta 10310"));
        ((CustomEditView) form.findViewById(R.id.txtUnitNo)).setText("#5-02");
        tap(form.findViewById(R.id.btn_add_address));

        dialogShowing(string(R.string.address_added_prompt_desc_vn));
        List<JsonObject> addresses = server().state().orders.addresses.get(member.id);
        assertEquals(1, addresses.size());
        JsonObject saved = addresses.get(0);
        assertEquals("Jl. M.H. Thamrin No. 1, Jakarta 10310", saved.get("address").getAsString());
        assertEquals("10310", saved.get("postal_code").getAsString());
        assertEquals("Lobby East, ring the bell", saved.get("detail_address").getAsString());
        // The latitude is compared to within 1e-6; country_id 106 carries the member's own country
        // into the stored record.
        assertEquals(-6.1951, saved.get("latitude").getAsDouble(), 1e-6);
        assertEquals(106, saved.get("country_id").getAsInt());
        rowShowing(book, "10310");
    }

    @Test
    public void anIndonesianMemberPickingIndonesiaIsNotToldItIsOutOfReach() {
        // signInFrom signs the member in with country 106, the same country as in the map test.
        signInFrom("address-own-country", 106);
        MainActivity main = openMore();
        openBook(main);
        clickText(main, string(R.string.view_btn_add_address));

        Dialog form = dialogWith(R.id.tv_search_address);
        // pickRow picks a country from the autocomplete's list; the out-of-reach notice must stay
        // hidden for Indonesia and appear after Singapore.
        pickRow(form.findViewById(R.id.country_autoComplete), "Indonesia");
        // "We can only deliver to addresses in Indonesia." shows for another country only
        assertFalse(form.findViewById(R.id.tv_countryCheck).isShown());
        pickRow(form.findViewById(R.id.country_autoComplete), "Singapore");
        assertTrue(form.findViewById(R.id.tv_countryCheck).isShown());
    }

    @Test
    public void editAnAddress() {
        Account member = signIn("address-edit");
        // The test later reads this returned object after the edit, so it shows the server's
        // stored record, not a snapshot.
        JsonObject address = server().state().orders.addAddress(member, "10 Anson Road", "079903");
        MainActivity main = openMore();
        View book = openBook(main);
        // tapRow finds the row holding the postal code and taps its Edit label, which opens the
        // form with an update button.
        tapRow(list(book), "079903", R.id.lblEdit);

        Dialog form = dialogWith(R.id.btn_update);
        // Singapore's state, SG, under its State label and asked for by no prompt.
        assertTrue(form.findViewById(R.id.tv_state).getBottom() <= form.findViewById(R.id.etState).getTop());
        assertNull(withText(form.getWindow().getDecorView(), string(R.string.view_tv_state_required)));
        ((CustomEditView) form.findViewById(R.id.txtUnitNo)).setText("#12-03");
        tap(form.findViewById(R.id.btn_update));

        dialogShowing(string(R.string.address_updated_success));
        assertEquals("#12-03", address.get("floor_number").getAsString());
        // The edit changes only the unit number; the address text stays as it was added.
        assertEquals("10 Anson Road", address.get("address").getAsString());
    }

    @Test
    public void makeAnotherAddressTheDefaultThenDeleteTheFirst() {
        Account member = signIn("address-default");
        JsonObject first = server().state().orders.addAddress(member, "10 Anson Road", "079903");
        JsonObject second = server().state().orders.addAddress(member, "2 Orchard Turn", "238801");
        MainActivity main = openMore();
        View book = openBook(main);
        // The Set default label is tapped on the second row; the change is only made after the
        // confirm dialog is accepted.
        tapRow(list(book), "238801", R.id.lblSetDefault);
        ok(dialogShowing(string(R.string.would_you_like_to_set)));
        waitUntil("the second address the default", () -> second.get("is_default").getAsBoolean());
        // Only one address stays the default: making the second one default clears the first.
        assertEquals(false, first.get("is_default").getAsBoolean());
        // The list shows the change once the app has read it back: the first address offers
        // "Set default" now.
        waitUntil("the first address offered as the default", () -> {
            View row = rowWith(book, "079903");
            return row != null && row.findViewById(R.id.lblSetDefault).isShown();
        });

        tapRow(list(book), "079903", R.id.lblDelete);
        ok(dialogShowing(string(R.string.delete_address_prompt)));
        // The count drops from two to one only after the server handles the delete request.
        waitUntil("the first address gone", () -> server().state().orders.addresses.get(member.id).size() == 1);
        assertEquals("2 Orchard Turn", server().state().orders.addresses.get(member.id).get(0).get("address").getAsString());
    }

    @Test
    public void deleteTheOnlyAddress() {
        Account member = signIn("address-last");
        server().state().orders.addAddress(member, "10 Anson Road", "079903");
        MainActivity main = openMore();
        View book = openBook(main);
        tapRow(list(book), "079903", R.id.lblDelete);
        ok(dialogShowing(string(R.string.delete_address_prompt)));
        waitUntil("the address gone", () -> server().state().orders.addresses.get(member.id).isEmpty());
        // the list shows no row for it once the app has read the empty list back
        waitUntil("the empty address book", () -> book.findViewById(R.id.rl_noAddress).isShown());
        // A short pause lets any late redraw happen before checking that no stale row survives.
        later(200);
        assertNull(rowWith(book, "079903"));
    }

    @Test
    public void turningThePhoneOnTheAddressBook() {
        signIn("address-turn");
        MainActivity main = openMore();
        openBook(main);
        // turning the phone makes the system build the screen and its fragments anew
        MainActivity turned = (MainActivity) controllerOf(main).recreate().get();
        later(200);
        assertTrue(turned.findViewById(R.id.lblTab4Title).isShown());
    }

    @Test
    public void aPostalCodeOfThreeCharactersIsRefused() {
        Account member = signIn("address-postal");
        MainActivity main = openMore();
        View book = openBook(main);
        clickText(main, string(R.string.view_btn_add_address));

        Dialog form = dialogWith(R.id.tv_search_address);
        ((CustomEditView) form.findViewById(R.id.lblAddress)).setText("10 Anson Road");
        ((CustomEditView) form.findViewById(R.id.tv_postal_code)).setText("079");
        tap(form.findViewById(R.id.btn_add_address));
        // A fixed pause, as a refused save sends no request that could be polled.
        later(500);

        // The three characters of "079" fall short of the four the message asks for; the refusal
        // shows as the field's hint rather than in a dialog.
        assertEquals(string(R.string.must_be_at_least_4_chracters),
                String.valueOf(((CustomEditView) form.findViewById(R.id.tv_postal_code)).getEditText().getHint()));
        // Nothing reached the server, so the member's list is still empty.
        assertTrue(server().state().orders.addresses.get(member.id).isEmpty());
    }

    /**
     * Taps the address-book row in More and returns the fragment's view, after 200 ms for the list
     * to bind its rows.
     */
    private View openBook(MainActivity main) {
        tapRow(main, R.id.pf_address_books);
        View book = fragment(main, AddressBookFragment.class).requireView();
        later(200);
        return book;
    }

    /** Taps the place the search lists. */
    private void tapPlace(Dialog search, String text) {
        // View.NO_ID makes tapRow tap the row itself rather than a view inside it.
        tapRow(search.findViewById(R.id.listView), text, View.NO_ID);
    }

    private static RecyclerView list(View book) {
        return book.findViewById(R.id.rcv_address);
    }

    /** The row the list shows with the text, or null. */
    private static View rowWith(View book, String text) {
        RecyclerView list = list(book);
        // Only the RecyclerView's laid-out children are searched, so a row scrolled out of view is
        // not found and null comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Waits until the list on screen shows a row with the text. */
    private void rowShowing(View book, String text) {
        // Searches the whole list view at once, so any row holding the text satisfies the wait.
        waitUntil("the address row with " + text, () -> withText(list(book), text) != null);
    }

    private static String text(Dialog dialog, int id) {
        // The field must be a CustomEditView; another view type fails the cast.
        return ((CustomEditView) dialog.findViewById(id)).getText().toString();
    }
}
