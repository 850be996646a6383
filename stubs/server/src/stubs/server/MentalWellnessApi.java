// Stand-in for the app's backend (which cannot be had): the mental-wellness pre-assessment and the
// ThinkWell programme. The PHQ-4 questionnaire (four questions, answers worth 0 to 3) is served for
// the mental-wellness service; a submission is scored here (0-2 normal, 3-5 mild, 6-8 moderate,
// 9-12 severe), recorded in ServerState.phqResults and answered with the recommendation and the
// reading content. The questionnaire comes before a consult where the mental-wellness service is
// offered, and a chat consult can be booked where there are mental-wellness doctors to hold it. A
// member who already has a text-based consult booked is told so before booking another. The
// ThinkWell visit is kept on the member; the running ThinkWell campaign (which the home screen
// announces) and the members who hid its pop-up are kept here and in ServerState.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.Router.Access;

public class MentalWellnessApi {

    /** The service the questionnaire belongs to (mental wellness). */
    private static final int SERVICE_MENTAL_WELLNESS = 2;
    private static final int ACTION_SUBMIT = 1;
    static final String CAMPAIGN_ID = "mind-your-mind";

    private static final String[] QUESTIONS = {
            "Feeling nervous, anxious or on edge",
            "Not being able to stop or control worrying",
            "Little interest or pleasure in doing things",
            "Feeling down, depressed or hopeless"};
    private static final String[] ANSWERS = {"Not at all", "Several days", "More than half the days", "Nearly every day"};

    private final ServerState state;

    public MentalWellnessApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/GetPHQ", Access.PUBLIC, this::questions);
        router.post("Member/SubmitPHQ", Access.PUBLIC, this::submit);
        router.get("Member/CheckTextBasedAppointmentBooked", Access.MEMBER, this::textBasedBooked);
        router.get("Member/CheckProfileForTextBased", Access.MEMBER, this::chatOffered);
        router.get("Member/CheckProfileForPHQ4", Access.MEMBER, this::chatOffered);
        router.get("Member/GetInfoTogglePHQ4", Access.MEMBER, this::questionnaireFirst);
        router.post("Member/MarkAsAccessThinkWell", Access.MEMBER, this::markThinkWell);
        router.post("Member/HideThinkWellCampaignPopup", Access.MEMBER, this::hideCampaign);
    }

    /** Answer ids are question * 10 + score, e.g. 23 is "Nearly every day" to question 2. */
    private Reply questions(Request request) {
        JsonArray list = new JsonArray();
        if (String.valueOf(SERVICE_MENTAL_WELLNESS).equals(request.query("service_type"))) {
            JsonArray questions = new JsonArray();
            for (int q = 0; q < QUESTIONS.length; q++) {
                JsonArray responses = new JsonArray();
                for (int score = 0; score < ANSWERS.length; score++) {
                    JsonObject response = new JsonObject();
                    response.addProperty("id", (q + 1) * 10 + score);
                    response.addProperty("name", ANSWERS[score]);
                    responses.add(response);
                }
                JsonObject question = new JsonObject();
                question.addProperty("id", q + 1);
                question.addProperty("name", QUESTIONS[q]);
                question.add("responses", responses);
                questions.add(question);
            }
            JsonObject questionnaire = new JsonObject();
            questionnaire.addProperty("id", 4);
            questionnaire.addProperty("title", "Over the last 2 weeks, how often have you been bothered by the following problems?");
            questionnaire.add("questions", questions);
            list.add(questionnaire);
        }
        return Reply.ok(list);
    }

    /** Scores the answers (one per question) or takes a skip, and recommends a consult. */
    private Reply submit(Request request) {
        JsonObject body = request.json();
        boolean submitted = body.has("action_type") && body.get("action_type").getAsInt() == ACTION_SUBMIT;
        int scoringType = 0;
        int score = 0;
        if (submitted) {
            List<Integer> answered = new ArrayList<>();
            JsonElement responses = body.get("responses");
            for (JsonElement id : responses != null && responses.isJsonArray() ? responses.getAsJsonArray() : new JsonArray()) {
                int question = id.getAsInt() / 10;
                int value = id.getAsInt() % 10;
                if (question < 1 || question > QUESTIONS.length || value >= ANSWERS.length || answered.contains(question)) {
                    return Reply.error(400, "These answers do not belong to the questionnaire.");
                }
                answered.add(question);
                score += value;
            }
            if (answered.size() != QUESTIONS.length) {
                return Reply.error(400, "Please answer every question.");
            }
            scoringType = score <= 2 ? 1 : score <= 5 ? 2 : score <= 8 ? 3 : 4;
        }
        boolean severe = scoringType == 4;
        Account account = state.sessionAccount(request.token);
        JsonObject result = new JsonObject();
        result.addProperty("member_id", account == null ? null : account.id);
        result.addProperty("device_id", body.has("device_id") && !body.get("device_id").isJsonNull() ? body.get("device_id").getAsString() : null);
        result.addProperty("skipped", !submitted);
        result.addProperty("score", score);
        result.addProperty("scoring_type", scoringType);
        state.phqResults.add(result);

        JsonObject answer = new JsonObject();
        answer.addProperty("scoring_type", scoringType);
        answer.addProperty("scoring_is_severe", severe);
        // A severe result points to a video consult first; otherwise the chat consult is offered.
        answer.addProperty("selection_page", severe ? 4 : 1);
        answer.addProperty("is_recommended_text_based", !severe);
        answer.addProperty("is_recommended_video_in_clinic", severe);
        answer.addProperty("is_direct_to_video", false);
        answer.addProperty("recommend_service_text", severe ? "We recommend a video consultation with a doctor."
                : "We recommend a chat with a mental-wellness professional.");
        answer.add("microsite_content", content());
        return Reply.ok(answer);
    }

    private JsonArray content() {
        JsonArray items = new JsonArray();
        items.add(contentItem("1", "Article", "Understanding stress and anxiety", "",
                "<p>Stress is the body's answer to pressure. Short spells are normal; long ones need care.</p>"));
        items.add(contentItem("2", "Article", "Sleep and your mood", "",
                "<p>A regular bedtime and less screen time before sleep help the mood the next day.</p>"));
        items.add(contentItem("3", "Video", "A five-minute breathing exercise",
                "<iframe src=\"https://video.clinic.example/breathing\"></iframe>", ""));
        return items;
    }

    /** A reading item; its thumbnail is a picture of this server. */
    private JsonObject contentItem(String id, String type, String title, String video, String page) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("type", type);
        item.addProperty("title", title);
        item.addProperty("image", Pictures.url(state, "reading-" + id + ".png"));
        item.addProperty("html_video", video);
        item.addProperty("html_content", page);
        item.addProperty("updated_date", "2024-03-05T10:00:00");
        return item;
    }

    /** The member may book a chat consult: mental-wellness doctors hold them where the member lives. */
    private Reply chatOffered(Request request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("is_exist", !state.clinic.chatDoctors(Clinic.countryOf(request.account)).isEmpty());
        return Reply.ok(answer);
    }

    /** The questionnaire comes first where the mental-wellness service is offered to the member. */
    private Reply questionnaireFirst(Request request) {
        boolean offered = false;
        for (JsonObject service : state.clinic.services) {
            offered |= Records.number(service, "id") == SERVICE_MENTAL_WELLNESS
                    && HomeApi.contains(service.getAsJsonArray("countries"), Clinic.countryOf(request.account));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("phq4", offered);
        return Reply.ok(answer);
    }

    /** Booked means a text-based consult of the member that has not yet ended. */
    private Reply textBasedBooked(Request request) {
        boolean booked = false;
        for (JsonObject booking : state.bookings.values()) {
            JsonElement type = booking.get("booking_consultation_type");
            JsonElement member = booking.get("member_id");
            int status = booking.has("status_value") ? booking.get("status_value").getAsInt() : 0;
            if (type != null && type.getAsInt() == BookingApi.CONSULTATION_CHAT && member != null && request.account.id.equals(member.getAsString())
                    && status >= Clinic.PENDING && status <= ConsultApi.STATUS_CONSULTING) {
                booked = true;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_booked", booked);
        answer.addProperty("header_text", booked ? "You have an upcoming chat consultation" : "");
        answer.addProperty("message_text", booked ? "Only one chat consultation can be booked at a time. You can view it in your appointments." : "");
        return Reply.ok(answer);
    }

    private Reply markThinkWell(Request request) {
        request.account.profile.addProperty("is_access_thinkwell", true);
        return Reply.ok(null);
    }

    /** The member asked not to see this campaign's pop-up again. */
    private Reply hideCampaign(Request request) {
        JsonElement campaign = request.json().get("campaign_id");
        if (campaign == null || campaign.isJsonNull() || !CAMPAIGN_ID.equals(campaign.getAsString())) {
            return Reply.error(400, "This campaign has ended.");
        }
        state.hiddenCampaigns.computeIfAbsent(request.account.id, k -> new ArrayList<>()).add(CAMPAIGN_ID);
        return Reply.ok(null);
    }

    /**
     * The ThinkWell campaign running now, as the home screen's ThinkWellCampaign reads it; its
     * pop-up is off for a member who hid it.
     */
    static JsonObject campaign(ServerState state, Account account) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("is_active", true);
        campaign.addProperty("campaign_id", CAMPAIGN_ID);
        campaign.addProperty("campaign_name", "Mind your mind month");
        campaign.addProperty("is_show_app_popup", !state.hiddenCampaigns.getOrDefault(account.id, new ArrayList<>()).contains(CAMPAIGN_ID));
        campaign.addProperty("is_show_thinkwell_popup", true);
        return campaign;
    }
}
