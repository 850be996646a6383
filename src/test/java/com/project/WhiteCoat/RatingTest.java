/*
 * Reaches the rating dialog the way the app does. Each test goes through payAndSendFeedback, which
 * pays for an open consult at the checkout with a saved card and a 3-D Secure result set in
 * advance, sends feedback about the consult and lands on the consult's summary, where
 * RateReviewDialog appears. The tests then check the rating, the review text and each account's
 * review count in the stub server's records. The overridden waitUntil moves the app's clock
 * forward on every poll, because the payment starts on a delay. The main field is set by
 * payAndSendFeedback and is valid only after that call.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.braintreepayments.api.ThreeDSecureClient;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.review.RateReviewDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Account;
import stubs.server.Orders;

/**
 * Rating the consult and the app-review prompt, reached as the app reaches it after the
 * payment at the checkout: the feedback form, then the consult's summary, which asks
 * for a rating.
 */
public class RatingTest extends RecordsTestBase {

    /**
     * Set by payAndSendFeedback; null until that has run.
     */
    private MainActivity main;

    /** The consult's countdowns at the checkout are Singapore times, as the phone of OrderFlowBase's tests. */
    @Before
    public void inClinicTimeZone() {
        phoneInZone("Asia/Singapore");
    }

    /** Lets the app's clock run while waiting, for the payment it starts 100 ms after the order is confirmed. */
    @Override
    protected void waitUntil(String what, BooleanSupplier condition) {
        super.waitUntil(what, () -> {
            // 20 ms of the app's clock passes on every check, so a delayed step such as the 100 ms
            // payment start happens within a few polls.
            later(20);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void aHighRatingGoesOnToThePlayReview() {
        Account account = signIn("rating-consult");
        JsonObject booking = payAndSendFeedback(account);

        RateReviewDialog rating = fragment(main, RateReviewDialog.class);
        // Submitted without touching a star; the stored rating of 5 below shows the dialog starts
        // at five stars.
        tap(view(rating, R.id.btn_submit));
        waitUntil("the rating stored", () -> records().appRatings.containsKey(booking.get("id").getAsString()));
        assertEquals(5, records().appRatings.get(booking.get("id").getAsString()).get("rating").getAsInt());
        // First time asked: the Play in-app review runs (the served library; without the Play
        // Store on this machine its request fails and the app carries on).
        waitUntil("the review counted", () -> records().reviewCounts.getOrDefault(account.id, 0) == 1);
    }

    @Test
    public void aLowRatingAsksWhatWentWrong() {
        Account account = signIn("rating-low");
        JsonObject booking = payAndSendFeedback(account);

        RateReviewDialog rating = fragment(main, RateReviewDialog.class);
        // The member touches the second star.
        tap(view(rating, R.id.star_2));
        // the stars past the rating show empty: a grey, unlike the coloured ones
        int empty = ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) view(rating, R.id.star_3)).getDrawable()).getColor().getDefaultColor();
        // A grey has equal red, green and blue channels; the coloured stars do not.
        assertTrue(Color.red(empty) == Color.green(empty) && Color.green(empty) == Color.blue(empty));
        tap(view(rating, R.id.btn_submit));
        String id = booking.get("id").getAsString();
        waitUntil("the rating stored", () -> records().appRatings.containsKey(id));
        // Touching the second star gives a rating of 2.
        assertEquals(2, records().appRatings.get(id).get("rating").getAsInt());

        EditText review = view(rating, R.id.review_text);
        // A low rating shows a review box, and a second submit sends its text with the same rating
        // entry.
        waitUntil("the review box", review::isShown);
        review.setText("The video kept freezing");
        tap(view(rating, R.id.btn_submit));
        dialogWith(main.getString(R.string.thank_you_for_your_feedback));
        assertEquals("The video kept freezing", records().appRatings.get(id).get("review").getAsString());
        // No count was recorded for the account, so a low rating never leads to the Play review.
        assertFalse(records().reviewCounts.containsKey(account.id));
    }

    @Test
    public void aMemberAskedBeforeIsSentToTheStore() {
        Account account = signIn("rating-store");
        // Marks the member as already asked once, so this time the app offers the store instead of
        // the in-app review.
        records().reviewCounts.put(account.id, 1);
        payAndSendFeedback(account);

        RateReviewDialog rating = fragment(main, RateReviewDialog.class);
        tap(view(rating, R.id.btn_submit));
        tapText(dialogWith(main.getString(R.string.rate_and_review_us)).getWindow().getDecorView(), main.getString(R.string.yes));
        // Yes on the rate-us dialog must start a store activity.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        // The count goes from 1 to 2.
        assertEquals(2, (int) records().reviewCounts.get(account.id));
    }

    /**
     * The member has just had a consult and pays for it at the checkout the app opens with a
     * saved card; once the payment is through the app asks for feedback, the member picks its topic,
     * writes on the form and is taken to the consult's summary.
     */
    private JsonObject payAndSendFeedback(Account account) {
        Orders orders = server().state().orders;
        orders.addCard(account, "fake-paypal-account-nonce", true);
        JsonObject booking = orders.addConsult(account);
        main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        waitForText(main, account.email);
        waitForRecalculatedBill(checkout);
        // Primes the stub 3-D Secure client, so the next verification returns this nonce and the
        // payment can complete.
        ThreeDSecureClient.setNextResult("fake-3ds-verified-nonce");
        // The button ignores a second tap within a second of the screen opening.
        later(2000);
        tap(view(checkout, R.id.lblPayNow));
        // The payment_card_complete dialog confirms the payment; OK leads on to the feedback form.
        tapOk(dialogWith(main.getString(R.string.payment_card_complete)));

        ConsultFeedbackFragment contact = fragment(main, ConsultFeedbackFragment.class);
        android.widget.ImageView photo = view(contact, R.id.iv_img);
        waitUntil("the doctor's photo", () -> photo.getDrawable() != null);
        // A tap on the topic drops its list down, and the member picks the consult as the topic.
        tapText(contact.requireView(), main.getString(R.string.doctor_feedback));
        AutoCompleteTextView topic = view(contact, R.id.lblRegardingAutoComplete);
        waitUntil("the list of topics", topic::isPopupShowing);
        // AutoCompleteTextView keeps its drop-down in the private field mPopup; reflection reaches
        // its ListView so the topic row can be tapped.
        tapText(ReflectionHelpers.<ListPopupWindow>getField(topic, "mPopup").getListView(), main.getString(R.string.consult_feedback));
        ((EditText) view(contact, R.id.txturMessage)).setText("Dr Tan explained everything clearly");
        clickText(main, main.getString(R.string.view_lbl_send));
        tapOk(dialogWith("Thank you for your feedback."));
        List<JsonObject> feedback = records().feedback;
        // The newest feedback entry on the server must be the consult feedback just sent.
        assertEquals("consult feedback", feedback.get(feedback.size() - 1).get("content_type").getAsString());
        // After the feedback the app opens the consult's summary, where the rating dialog then
        // appears.
        fragment(main, HistoryDetailFragment.class);
        return booking;
    }
}
