/*
 * Tests the payment methods screen opened from the More tab. Cards live in the stub server's
 * orders, keyed by member id, with no entry until the member has a card; cards(member) reads them.
 * DropInClient.setNextResult sets the payment the drop-in will hand back, and a test that does not
 * call it plays a cancelled drop-in. Each test waits on the server first, then on what the screen
 * shows.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.DropInClient;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.detail_card.DetailCardFragment2;
import com.project.WhiteCoat.presentation.fragment.payment_method.PaymentMethodFragment;

import org.junit.Test;

import java.util.List;

import stubs.server.Account;

/**
 * The member's payment methods from the More tab: PayPal added through the payment drop-in,
 * another made the default, one deleted. The drop-in adds nothing unless the member completes it.
 */
public class PaymentCardsTest extends MoreTab {

    @Test
    public void addPayPalThroughTheDropIn() {
        Account member = signIn("cards-add");
        MainActivity main = openMore();
        View screen = openPaymentMethods(main);
        // Must come before the tap that opens the drop-in, as it is the result that tap will get.
        DropInClient.setNextResult("nonce-paypal-0047", "PayPal");
        clickText(main, string(R.string.view_lbl_add_payment_method));

        // The list is null until the member's first card is stored.
        waitUntil("the method saved", () -> cards(member) != null && cards(member).size() == 1);
        assertEquals("PayPal", cards(member).get(0).get("type").getAsString());
        // The first card saved is made the default.
        assertTrue(cards(member).get(0).get("is_default").getAsBoolean());
        // The PayPal row shows the member's email.
        waitForText(main, member.email);
    }

    @Test
    public void aCancelledDropInAddsNothing() {
        Account member = signIn("cards-cancel");
        MainActivity main = openMore();
        View screen = openPaymentMethods(main);
        clickText(main, string(R.string.view_lbl_add_payment_method));
        later(500);

        // No entry and an empty list both mean no card was added.
        assertTrue(cards(member) == null || cards(member).isEmpty());
        // The list, once fetched, is empty.
        await("the note of no cards", screen.findViewById(R.id.lblNoRecord)::isShown);
    }

    @Test
    public void makeAnotherCardTheDefaultThenDeleteTheFirst() {
        Account member = signIn("cards-default");
        JsonObject first = server().state().orders.addCard(member, "nonce-visa-4111", false);
        JsonObject second = server().state().orders.addCard(member, "nonce-visa-5454", false);
        MainActivity main = openMore();
        View screen = openPaymentMethods(main);

        // Taps "Make default" on the row showing 5454.
        tapRow(list(screen), "5454", R.id.makeDefaultLayout);
        waitUntil("the second card the default", () -> second.get("is_default").getAsBoolean());
        // The server turned the default off on the first card when it moved it to the second.
        assertEquals(false, first.get("is_default").getAsBoolean());
        // The list shows the change once the app has read it back: the first card offers
        // "Make default" now.
        waitUntil("the first card offered as the default", () -> {
            View row = rowWith(screen, "4111");
            return row != null && row.findViewById(R.id.makeDefaultLayout).isShown();
        });

        // the cards by their last four digits
        waitUntil("the first card's row", () -> withExactText(list(screen), string(R.string.label_credit_card_placeholder, "4111")) != null);
        tapText(list(screen), "4111");
        View detail = fragment(main, DetailCardFragment2.class).requireView();
        waitUntil("the card's number", () -> withExactText(detail, "**** **** **** 4111") != null);
        // nothing edits a card here: no word offers it
        assertNull(withExactText(detail, string(R.string.view_lbl_edit_card)));
        // the expiry date under its word
        waitUntil("the expiry date", () -> withExactText(detail, "12/30") != null);
        assertTrue(withExactText(detail, string(R.string.view_lbl_text_expiry_date)).getBottom() <= withExactText(detail, "12/30").getTop());
        tapText(detail, string(R.string.view_lbl_delete_card));
        // The delete goes ahead only once the prompt's OK is pressed.
        ok(dialogShowing(string(R.string.delete_card_prompt)));

        waitUntil("the first card gone", () -> cards(member).size() == 1);
        // The card left is the second one, matched by id.
        assertEquals(second.get("id").getAsString(), cards(member).get(0).get("id").getAsString());
        // After the delete the app returns to the payment methods list.
        fragment(main, PaymentMethodFragment.class);
    }

    private View openPaymentMethods(MainActivity main) {
        tapRow(main, R.id.pf_payment_method);
        View screen = fragment(main, PaymentMethodFragment.class).requireView();
        // Gives the screen time to fetch the member's cards before the test looks at it.
        later(200);
        return screen;
    }

    private static RecyclerView list(View screen) {
        return screen.findViewById(R.id.listView);
    }

    /** The row the list shows with the text, or null. */
    private static View rowWith(View screen, String text) {
        RecyclerView list = list(screen);
        // Only laid-out children are searched, so a row scrolled out of view gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static List<JsonObject> cards(Account member) {
        return server().state().orders.cards.get(member.id);
    }
}
