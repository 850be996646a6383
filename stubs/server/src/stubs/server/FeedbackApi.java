// Stand-in for the app's backend (which cannot be had): feedback on a consult and the app rating
// asked for after it (ConsultFeedbackFragment, FeedbackAppointmentFragment, RateReviewDialog). The
// rating prompt shows once per consult, until the member rates it; a rating of 1 to 5 and the review
// text are kept in Records.appRatings, feedback in Records.feedback, which also marks the consult as
// rated for the app ("feedback").
package stubs.server;

import com.google.gson.JsonObject;

import stubs.server.Router.Access;

public class FeedbackApi {

    private final Records records;

    public FeedbackApi(ServerState state) {
        this.records = state.records;
    }

    public void register(Router router) {
        router.post("Member/Feedback", Access.MEMBER, this::feedback);
        router.get("Member/CanShowAppRatingPromptV2", Access.MEMBER, this::canShowRating);
        router.post("Member/SubmitAppRating", Access.MEMBER, this::rate);
        router.post("Member/SubmitAppReview", Access.MEMBER, this::review);
        router.get("Member/GetReviewCounts", Access.MEMBER, this::reviewCount);
        router.post("Member/UpdateReviewCounts", Access.MEMBER, this::countReview);
    }

    /** {"booking_id", "content", "content_type"?}: the topic is sent by the contact form only. */
    private Reply feedback(Request request) {
        JsonObject body = request.json();
        JsonObject booking = records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        String content = Records.text(body, "content").trim();
        if (content.isEmpty()) {
            return Reply.error(400, "Please share your feedback with us.");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("member_id", request.account.id);
        entry.addProperty("booking_id", Records.text(booking, "id"));
        entry.addProperty("content_type", Records.text(body, "content_type"));
        entry.addProperty("content", content);
        records.feedback.add(entry);
        booking.addProperty("feedback", true);
        return Reply.ok("Thank you for your feedback. Our team will get back to you soon.", true);
    }

    /** Double-wrapped, as WhiteCoatAPI reads it: the inner envelope's data says whether to ask. */
    private Reply canShowRating(Request request) {
        JsonObject booking = records.bookingOf(request.account, request.query("booking_id"));
        JsonObject inner = new JsonObject();
        inner.addProperty("errorCode", 0);
        inner.addProperty("message", "");
        inner.addProperty("data", booking != null && !records.appRatings.containsKey(Records.text(booking, "id")));
        return Reply.ok(inner);
    }

    private Reply rate(Request request) {
        JsonObject body = request.json();
        JsonObject booking = records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        int rating = Records.number(body, "rating");
        if (rating < 1 || rating > 5) {
            return Reply.error(400, "Please rate from 1 to 5 stars.");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("member_id", request.account.id);
        entry.addProperty("rating", rating);
        records.appRatings.put(Records.text(booking, "id"), entry);
        return Reply.ok("Thank you for your rating.", true);
    }

    /** The review text that follows a low rating of the same consult. */
    private Reply review(Request request) {
        JsonObject body = request.json();
        JsonObject rating = records.appRatings.get(Records.text(body, "booking_id"));
        if (rating == null || !request.account.id.equals(Records.text(rating, "member_id"))) {
            return Reply.error(400, "Please rate the app first.");
        }
        rating.addProperty("review", Records.text(body, "review").trim());
        return Reply.ok("Thank you for your feedback.", true);
    }

    private Reply reviewCount(Request request) {
        JsonObject count = new JsonObject();
        count.addProperty("review_count", records.reviewCounts.getOrDefault(request.account.id, 0));
        return Reply.ok(count);
    }

    private Reply countReview(Request request) {
        records.reviewCounts.merge(request.account.id, 1, Integer::sum);
        return Reply.ok(true);
    }
}
