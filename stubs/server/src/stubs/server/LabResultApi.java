// Stand-in for the app's backend (which cannot be had): the member's lab results (LabResultActivity,
// LabResultsFragment, LabResultDetailsFragment). Results are kept in Records.labResults, the member's
// own ("myself") apart from their children's ("child"), a child's also by the child's id (the video
// consult of a child lists that child's alone); each report's PDF is served under Files/.
// A result can be mailed to any valid address (Records.sentEmails) and carries one follow-up
// reminder, set once.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import stubs.server.Router.Access;

public class LabResultApi {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Records records;
    private final Family family;

    public LabResultApi(ServerState state) {
        this.records = state.records;
        this.family = state.family;
    }

    public void register(Router router) {
        router.get("Member/GetListLaboratory", Access.MEMBER, this::list);
        router.get("Member/GetListLaboratoryForChild", Access.MEMBER, this::listForChild);
        router.get("Member/GetLaboratoryDetail", Access.MEMBER, this::detail);
        router.post("Member/ShareLaboratoryResultViaEmail", Access.MEMBER, this::share);
        router.post("Member/SetLabResultReminder", Access.MEMBER, this::setReminder);
    }

    /** One page of the member's own ("myself") or children's ("child") results, latest first. */
    private Reply list(Request request) {
        String type = request.query("type");
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject lab : records.labResults.values()) {
            if (request.account.id.equals(Records.text(lab, "member_id")) && Records.text(lab, "type").equals(type)) {
                own.add(lab);
            }
        }
        return Reply.ok(page(own, request));
    }

    /** One page of the results of a child of the member's family, latest first. */
    private Reply listForChild(Request request) {
        String childId = request.query("childId");
        if (childId == null || !family.isChildOf(childId, request.account)) {
            return Reply.error(400, "This child is not in your family.");
        }
        List<JsonObject> child = new ArrayList<>();
        for (JsonObject lab : records.labResults.values()) {
            if (childId.equals(Records.text(lab, "child_id"))) {
                child.add(lab);
            }
        }
        return Reply.ok(page(child, request));
    }

    /** The page that pageIndex and pageSize ask for, as LabResultResponse reads it. */
    private static JsonObject page(List<JsonObject> results, Request request) {
        List<JsonObject> latestFirst = new ArrayList<>(results);
        Collections.reverse(latestFirst);
        int size = Math.max(1, parse(request.query("pageSize"), 10));
        int page = Math.max(1, parse(request.query("pageIndex"), 1));
        JsonArray laboratories = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(latestFirst.size(), page * size); i++) {
            laboratories.add(latestFirst.get(i).deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("Total", latestFirst.size());
        data.add("Laboratories", laboratories);
        return data;
    }

    private Reply detail(Request request) {
        JsonObject lab = labOf(request.account, request.query("laboratoryId"));
        return lab == null ? Reply.error(400, "This lab result was not found.") : Reply.ok(lab.deepCopy());
    }

    /** {"booking_id": the lab id, "email"}: the report is mailed to that address. */
    private Reply share(Request request) {
        JsonObject body = request.json();
        JsonObject lab = labOf(request.account, Records.text(body, "booking_id"));
        if (lab == null) {
            return Reply.error(400, "This lab result was not found.");
        }
        String email = Records.text(body, "email").trim();
        if (!EMAIL.matcher(email).matches()) {
            return Reply.error(400, "Please enter a valid email address.");
        }
        List<String> to = new ArrayList<>();
        to.add(email);
        List<String> documents = new ArrayList<>();
        String pdf = Records.text(lab, "LabResultPDF");
        documents.add(pdf.substring(pdf.lastIndexOf('/') + 1));
        records.sendEmail(to, Records.text(lab, "LabId"), documents);
        return Reply.ok("The lab result has been sent to " + email + ".", true);
    }

    /** {"laboratory_id"}: a reminder to follow the result up with a doctor, once per result. */
    private Reply setReminder(Request request) {
        JsonObject lab = labOf(request.account, Records.text(request.json(), "laboratory_id"));
        if (lab == null) {
            return Reply.error(400, "This lab result was not found.");
        }
        if (Records.flag(lab, "IsSetReminder")) {
            return Reply.error(400, "A reminder has already been set for this lab result.");
        }
        lab.addProperty("IsSetReminder", true);
        lab.addProperty("ReminderId", Records.newId());
        JsonObject data = new JsonObject();
        data.addProperty("header_text", "Reminder set");
        data.addProperty("message_text", "We will remind you to discuss your " + Records.text(lab, "LabName")
                + " result with a doctor.");
        return Reply.ok(data);
    }

    private JsonObject labOf(Account account, String labId) {
        JsonObject lab = labId == null ? null : records.labResults.get(labId);
        return lab != null && account.id.equals(Records.text(lab, "member_id")) ? lab : null;
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
