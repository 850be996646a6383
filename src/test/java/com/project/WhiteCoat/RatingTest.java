package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.HistoryDetailFragment;
import com.project.WhiteCoat.presentation.fragment.review.RateReviewDialog;
import com.project.WhiteCoat.remote.BookingInfo;
import com.project.WhiteCoat.remote.ParserHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.Account;

/**
 * J34 rating the consult and the app-review prompt, reached as the app reaches it after the
 * payment: the feedback form (J35), then the consult's summary, which asks for a rating.
 */
public class RatingTest extends RecordsTestBase {

    private MainActivity main;

    @Test
    public void aHighRatingGoesOnToThePlayReview() {
        Account account = signIn("j34-rate");
        JsonObject booking = payAndSendFeedback(account);

        RateReviewDialog rating = fragment(main, RateReviewDialog.class);
        view(rating, R.id.btn_submit).performClick();
        waitUntil("the rating stored", () -> records().appRatings.containsKey(booking.get("id").getAsString()));
        assertEquals(5, records().appRatings.get(booking.get("id").getAsString()).get("rating").getAsInt());
        // First time asked: the Play in-app review runs (the served library; without the Play
        // Store on this machine its request fails and the app carries on).
        waitUntil("the review counted", () -> records().reviewCounts.getOrDefault(account.id, 0) == 1);
    }

    @Test
    public void aLowRatingAsksWhatWentWrong() {
        Account account = signIn("j34-low");
        JsonObject booking = payAndSendFeedback(account);

        RateReviewDialog rating = fragment(main, RateReviewDialog.class);
        View stars = view(rating, R.id.rating_stars_container);
        touch(stars, stars.getWidth() * 1.5f / 5);
        view(rating, R.id.btn_submit).performClick();
        String id = booking.get("id").getAsString();
        waitUntil("the rating stored", () -> records().appRatings.containsKey(id));
        assertEquals(2, records().appRatings.get(id).get("rating").getAsInt());

        EditText review = view(rating, R.id.review_text);
        waitUntil("the review box", review::isShown);
        review.setText("The video kept freezing");
        view(rating, R.id.btn_submit).performClick();
        dialogWith(main.getString(R.string.thank_you_for_your_feedback));
        assertEquals("The video kept freezing", records().appRatings.get(id).get("review").getAsString());
        assertFalse(records().reviewCounts.containsKey(account.id));
    }

    @Test
    public void aMemberAskedBeforeIsSentToTheStore() {
        Account account = signIn("j34-store");
        records().reviewCounts.put(account.id, 1);
        payAndSendFeedback(account);

        RateReviewDialog rating = fragment(main, RateReviewDialog.class);
        view(rating, R.id.btn_submit).performClick();
        tapText(dialogWith(main.getString(R.string.rate_and_review_us)).getWindow().getDecorView(), main.getString(R.string.yes));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
        assertEquals(2, (int) records().reviewCounts.get(account.id));
    }

    /**
     * The member has just paid for the consult: the app goes on from the checkout as
     * ConfirmOrderFragment does once the payment is through (its feedback form), the member writes
     * on the form and is taken to the consult's summary.
     */
    private JsonObject payAndSendFeedback(Account account) {
        JsonObject booking = records().addConsult(account, "Alicia Tan", "Upper respiratory tract infection");
        main = launchToMain();
        BookingInfo paid;
        try {
            paid = ParserHelper.parseBookingInfo(new JSONObject(booking.toString()));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        main.popupAllFragments();
        main.setCurrentLayer("CONSULTED_COMPLETE");
        main.pushFragment(ConsultFeedbackFragment.newInstance(paid), "LAYER_BOOKING Payment Complete", 0, true, false);

        ConsultFeedbackFragment contact = fragment(main, ConsultFeedbackFragment.class);
        ((EditText) view(contact, R.id.txturMessage)).setText("Dr Tan explained everything clearly");
        view(contact, R.id.lblSend).performClick();
        tapOk(dialogWith("Thank you for your feedback."));
        List<JsonObject> feedback = records().feedback;
        assertEquals("doctor feedback", feedback.get(feedback.size() - 1).get("content_type").getAsString());
        fragment(main, HistoryDetailFragment.class);
        return booking;
    }

    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }
}
