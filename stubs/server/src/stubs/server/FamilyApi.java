// Stand-in for the app's backend (which cannot be had): the member's family (FamilyMembersActivity,
// the child dialogs, ShareChildActivity, DependantRegistrationFragment) and the invitations the
// app answers at start (MainActivity.checkActiveAction). Children under 16 are registered with an
// identification document; members aged 16 or more are invited as dependants by the email of their
// account; a child is shared with a co-parent the same way. Each invitation stays pending until
// the invited member accepts or declines it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import stubs.server.Family.Invitation;
import stubs.server.Family.Kind;
import stubs.server.Family.Status;
import stubs.server.Router.Access;

/**
 * Handles the member family routes that register binds on the router: each handler reads the
 * request's JSON or query, checks it against the Family held by ServerState and answers with a
 * Reply. Children are listed from Family.childrenOf with their age in full years added, and
 * registration and update decode any base64 identification photos into Family.photos, which the
 * Photos/{name} route serves with Access.PUBLIC. Dependant and share invitations start pending
 * through Family.invite; activeAction lists the pending ones a member has received, and
 * answerInvitation marks one accepted or declined by its action code, adding the member to the
 * child's sharedWith only when a share is accepted.
 */
public class FamilyApi {

    private static final long INVITE_CHILD_AGAIN_MILLIS = 60_000;
    /** The photo fields of a child, as ChildAccountRequest and the update dialog send them. */
    private static final String[] PHOTO_FIELDS = {"front_identification_card_photo", "back_identification_card_photo",
            "birth_certificate_photo", "child_photo", "passport_photo", "front_of_driving_license_photo",
            "back_of_driving_license_photo"};

    private final ServerState state;
    private final Family family;

    public FamilyApi(ServerState state) {
        this.state = state;
        this.family = state.family;
    }

    public void register(Router router) {
        router.get("Member/Family", Access.MEMBER, this::members);
        router.put("Member/Family", Access.MEMBER, this::answerInvitation);
        router.get("Member/GetChildProfileV2", Access.MEMBER, this::childProfiles);
        router.post("Member/CheckChildInfo", Access.MEMBER, this::checkChildId);
        router.post("Member/RegisterChild", Access.MEMBER, this::registerChild);
        router.post("Member/UpdateChildProfile", Access.MEMBER, this::updateChild);
        router.post("Member/DeleteChild", Access.MEMBER, this::deleteChild);
        router.delete("Member/RemoveSharedChild", Access.MEMBER, this::removeSharedChild);
        router.post("Member/InviteChild", Access.MEMBER, this::inviteChild);
        router.post("Member/AddDependant", Access.MEMBER, this::addDependant);
        router.post("Member/ShareChild", Access.MEMBER, this::shareChild);
        router.get("Member/GetActiveAction", Access.MEMBER, this::activeAction);
        router.get("Photos/{name}", Access.PUBLIC, this::photo);
    }

    /** FamilyMembersResponse: children, the dependants invited and who shares a child with the member. */
    private Reply members(Request request) {
        JsonObject data = new JsonObject();
        data.add("childs", children(request.account));
        JsonArray dependants = new JsonArray();
        for (Invitation invitation : family.invitations(Kind.DEPENDANT, request.account, true)) {
            JsonObject dependant = new JsonObject();
            dependant.addProperty("id", invitation.toId);
            dependant.addProperty("name", fullName(state.accounts.get(invitation.toId)));
            dependant.addProperty("relationship", invitation.relationshipId);
            dependant.addProperty("status_name", invitation.status == Status.PENDING ? "Pending"
                    : invitation.status == Status.ACCEPTED ? "Verified" : "Rejected");
            dependant.addProperty("status_value", String.valueOf(invitation.status.ordinal() + 1));
            dependants.add(dependant);
        }
        data.add("dependants", dependants);
        Set<String> inviters = new LinkedHashSet<>();
        for (JsonObject child : family.childrenOf(request.account)) {
            if (child.get("shared_child").getAsInt() == 1) {
                inviters.add(family.parentOf.get(child.get("id").getAsString()));
            }
        }
        JsonArray inviterList = new JsonArray();
        for (String id : inviters) {
            JsonObject inviter = new JsonObject();
            inviter.addProperty("full_name", fullName(state.accounts.get(id)));
            inviterList.add(inviter);
        }
        data.add("inviters", inviterList);
        return Reply.ok(data);
    }

    private Reply childProfiles(Request request) {
        JsonObject data = new JsonObject();
        data.add("childs", children(request.account));
        return Reply.ok(data);
    }

    /** The legacy ID check: data true while no child is registered under the ID. */
    private Reply checkChildId(Request request) {
        String nric = text(request.json(), "nric_fin");
        if (childWithId(nric, null) != null) {
            return Reply.ok("This ID number is already registered to another child.", false);
        }
        return Reply.ok(true);
    }

    /** ChildAccountRequest: the child joins the member's family; answers the member's profile. */
    private Reply registerChild(Request request) {
        JsonObject body = request.json();
        String firstName = text(body, "first_name").trim();
        String dob = serverDate(text(body, "date_of_birth"));
        if (firstName.isEmpty() || dob == null) {
            return Reply.error(400, "Please enter your child's name and date of birth.");
        }
        if (age(dob) >= 16) {
            return Reply.error(400, "A child registered here must be under 16. Please add them as a dependant instead.");
        }
        String nric = text(body, "nric_fin").trim();
        if (!nric.isEmpty() && childWithId(nric, null) != null) {
            return Reply.error(400, "This ID number is already registered to another child.");
        }
        JsonObject child = family.addChild(request.account, firstName, dob, text(body, "gender"));
        child.addProperty("last_name", text(body, "last_name"));
        child.addProperty("relationship", text(body, "relationship"));
        child.addProperty("nric_fin", nric);
        child.addProperty("type_id", text(body, "type_id"));
        savePhotos(request, body, child);
        JsonObject profile = request.account.profileWithToken(request.token);
        profile.add("childs", children(request.account));
        return Reply.ok("Your child's account has been created.", profile);
    }

    /** The legacy update: the whole child profile with any new identification photos. */
    private Reply updateChild(Request request) {
        JsonObject body = request.json();
        String childId = text(body, "child_id");
        if (!family.isChildOf(childId, request.account)) {
            return Reply.error(400, "This child is not in your family.");
        }
        String nric = text(body, "nric_fin").trim();
        if (!nric.isEmpty() && childWithId(nric, childId) != null) {
            return Reply.error(513, "This ID number is already registered to another child.");
        }
        String dob = serverDate(text(body, "date_of_birth"));
        JsonObject child = family.children.get(childId);
        child.addProperty("first_name", text(body, "first_name").trim());
        child.addProperty("last_name", text(body, "last_name"));
        if (dob != null) {
            child.addProperty("date_of_birth", dob);
        }
        child.addProperty("nric_fin", nric);
        child.addProperty("gender", text(body, "gender"));
        child.addProperty("relationship", text(body, "relationship"));
        child.addProperty("type_id", text(body, "type_id"));
        savePhotos(request, body, child);
        return Reply.ok("Your child's profile has been updated.", request.account.profileWithToken(request.token));
    }

    /** Only the parent who registered the child deletes it; a co-parent removes the sharing instead. */
    private Reply deleteChild(Request request) {
        String childId = text(request.json(), "child_id");
        if (!request.account.id.equals(family.parentOf.get(childId))) {
            return Reply.error(400, "Only the parent who added this child can delete the child's account.");
        }
        family.children.remove(childId);
        family.parentOf.remove(childId);
        family.sharedWith.remove(childId);
        family.invitations.values().removeIf(invitation -> childId.equals(invitation.childId));
        return Reply.ok("Your child's account has been deleted.", request.account.profileWithToken(request.token));
    }

    private Reply removeSharedChild(Request request) {
        String childId = text(request.json(), "child_id");
        if (!family.children.containsKey(childId) || !family.sharedWith.get(childId).remove(request.account.id)) {
            return Reply.error(400, "This child is not shared with you.");
        }
        return Reply.ok("The child has been removed from your family.", true);
    }

    /** A child who turned 16 is invited to an account of their own, at most once a minute. */
    private Reply inviteChild(Request request) {
        JsonObject body = request.json();
        String childId = text(body, "child_id");
        if (!family.isChildOf(childId, request.account)) {
            return Reply.error(400, "This child is not in your family.");
        }
        JsonObject last = family.childInvites.get(childId);
        long now = System.currentTimeMillis();
        if (last != null && now - last.get("sent_at").getAsLong() < INVITE_CHILD_AGAIN_MILLIS) {
            return Reply.error(400, "Please try again after 1 minute.");
        }
        String email = text(body, "email").trim();
        if (state.findAccount(email) != null) {
            return Reply.error(400, "This email address is already registered.");
        }
        JsonObject invite = new JsonObject();
        invite.addProperty("email", email);
        invite.addProperty("phone_country_id", body.has("phone_country_id") ? body.get("phone_country_id").getAsInt() : 0);
        invite.addProperty("phone", text(body, "phone"));
        invite.addProperty("sent_at", now);
        family.childInvites.put(childId, invite);
        return Reply.ok("An invitation has been sent to " + email + ".", email);
    }

    /** A member aged 16 or more, by the email of their account, becomes a dependant once they accept. */
    private Reply addDependant(Request request) {
        JsonObject body = request.json();
        Account dependant = accountByEmail(text(body, "email"));
        Reply refused = refuseInvitee(request.account, dependant);
        if (refused != null) {
            return refused;
        }
        for (Invitation invitation : family.invitations(Kind.DEPENDANT, request.account, true)) {
            if (invitation.toId.equals(dependant.id) && invitation.status != Status.DECLINED) {
                return Reply.error(400, fullName(dependant) + " has already been invited to your family.");
            }
        }
        Invitation invitation = family.invite(Kind.DEPENDANT, request.account, dependant);
        invitation.relationshipId = body.has("relationship_id") ? body.get("relationship_id").getAsInt() : 0;
        return Reply.ok("An invitation has been sent to " + fullName(dependant) + ".", true);
    }

    /** The parent who registered a child shares it with a co-parent, once they accept. */
    private Reply shareChild(Request request) {
        JsonObject body = request.json();
        String childId = text(body, "child_id");
        if (!request.account.id.equals(family.parentOf.get(childId))) {
            return Reply.error(400, "Only the parent who added this child can share the child.");
        }
        Account coParent = accountByEmail(text(body, "email"));
        Reply refused = refuseInvitee(request.account, coParent);
        if (refused != null) {
            return refused;
        }
        if (family.sharedWith.get(childId).contains(coParent.id)) {
            return Reply.error(400, "This child is already shared with " + fullName(coParent) + ".");
        }
        for (Invitation invitation : family.invitations(Kind.SHARE_CHILD, request.account, true)) {
            if (childId.equals(invitation.childId) && invitation.toId.equals(coParent.id) && invitation.status == Status.PENDING) {
                return Reply.error(400, fullName(coParent) + " has already been invited to share this child.");
            }
        }
        Invitation invitation = family.invite(Kind.SHARE_CHILD, request.account, coParent);
        invitation.childId = childId;
        invitation.relationshipId = body.has("relationship_id") ? body.get("relationship_id").getAsInt() : 0;
        return Reply.ok("An invitation has been sent to " + fullName(coParent) + ".", true);
    }

    private Reply refuseInvitee(Account member, Account invitee) {
        if (invitee == null || !invitee.activated) {
            return Reply.error(400, "No account is registered with this email address.");
        }
        if (invitee.id.equals(member.id)) {
            return Reply.error(400, "You cannot invite yourself.");
        }
        return null;
    }

    /** ActiveAction: the invitations still waiting for the member, each kind in its list. */
    private Reply activeAction(Request request) {
        JsonObject data = new JsonObject();
        data.add("dependant_invitations", pending(Kind.DEPENDANT, request.account));
        data.add("sharing_child_invitations", pending(Kind.SHARE_CHILD, request.account));
        data.add("subscription_invitations", pending(Kind.SUBSCRIPTION, request.account));
        data.add("subscription_removals", pending(Kind.SUBSCRIPTION_REMOVAL, request.account));
        data.addProperty("profile_email_activated", false);
        return Reply.ok(data);
    }

    private JsonArray pending(Kind kind, Account member) {
        JsonArray list = new JsonArray();
        for (Invitation invitation : family.invitations(kind, member, false)) {
            if (invitation.status != Status.PENDING) {
                continue;
            }
            Account from = state.accounts.get(invitation.fromId);
            JsonObject item = new JsonObject();
            item.addProperty("id", invitation.id);
            item.addProperty("full_name", fullName(from));
            item.addProperty("first_name", text(from.profile, "first_name"));
            item.addProperty("last_name", text(from.profile, "last_name"));
            item.addProperty("gender", genderCode(text(from.profile, "gender")));
            if (invitation.childId != null) {
                JsonObject child = family.children.get(invitation.childId);
                item.addProperty("child_name", Records.fullName(child));
            }
            if (invitation.profileId != null) {
                JsonObject profile = state.benefits.profiles.get(invitation.profileId);
                item.addProperty("profile_id", invitation.profileId);
                item.addProperty("profile_name", profile == null ? "" : profile.get("name").getAsString());
                item.addProperty("is_deleted", profile == null);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * The invited member's answer (DependantInvitation.Action): 1 and 2 accept or decline being a
     * dependant, 3 and 4 a shared child, 6 takes up a subscription and 7 acknowledges its removal.
     */
    private Reply answerInvitation(Request request) {
        JsonObject body = request.json();
        Invitation invitation = family.invitations.get(text(body, "parent_id"));
        int action = body.has("action") ? body.get("action").getAsInt() : 0;
        Kind kind = action == 1 || action == 2 ? Kind.DEPENDANT : action == 3 || action == 4 ? Kind.SHARE_CHILD
                : action == 6 ? Kind.SUBSCRIPTION : action == 7 ? Kind.SUBSCRIPTION_REMOVAL : null;
        if (invitation == null || !invitation.toId.equals(request.account.id) || invitation.kind != kind) {
            return Reply.error(400, "This invitation was not found.");
        }
        if (invitation.status != Status.PENDING) {
            return Reply.error(400, "This invitation has already been answered.");
        }
        boolean accept = action != 2 && action != 4;
        invitation.status = accept ? Status.ACCEPTED : Status.DECLINED;
        if (accept && kind == Kind.SHARE_CHILD && family.children.containsKey(invitation.childId)) {
            family.sharedWith.get(invitation.childId).add(request.account.id);
        }
        return Reply.ok(accept ? "The invitation has been accepted." : "The invitation has been declined.", true);
    }

    private Reply photo(Request request) {
        byte[] bytes = family.photos.get(request.pathParams.get("name"));
        return bytes == null ? Reply.json(404, new JsonObject()) : Reply.file("image/jpeg", bytes);
    }

    // ---- helpers

    /** The member's children with their age today, as ProfileInfo reads them. */
    private JsonArray children(Account member) {
        JsonArray list = new JsonArray();
        for (JsonObject child : family.childrenOf(member)) {
            child.addProperty("age", String.valueOf(age(child.get("date_of_birth").getAsString())));
            list.add(child);
        }
        return list;
    }

    /** Photos arrive as base64 JPEGs; the child keeps a link to each, served under Photos/{name}. */
    private void savePhotos(Request request, JsonObject body, JsonObject child) {
        for (String field : PHOTO_FIELDS) {
            String base64 = text(body, field);
            if (!base64.isEmpty()) {
                String name = UUID.randomUUID() + ".jpg";
                family.photos.put(name, Base64.getDecoder().decode(base64));
                child.addProperty(field, "http://" + request.header("host") + Router.BASE + "Photos/" + name);
            }
        }
    }

    private JsonObject childWithId(String nric, String exceptChildId) {
        if (nric.isEmpty()) {
            return null;
        }
        for (JsonObject child : family.children.values()) {
            if (nric.equalsIgnoreCase(text(child, "nric_fin")) && !child.get("id").getAsString().equals(exceptChildId)) {
                return child;
            }
        }
        return null;
    }

    private Account accountByEmail(String email) {
        Account account = state.findAccount(email.trim());
        return account != null && email.trim().equalsIgnoreCase(account.email) ? account : null;
    }

    static String fullName(Account account) {
        return account == null ? "" : Records.fullName(account.profile);
    }

    /** DependantInvitation.gender: 1 for his, 0 for her, 2 when not known. */
    private static int genderCode(String gender) {
        return "male".equalsIgnoreCase(gender) ? 1 : "female".equalsIgnoreCase(gender) ? 0 : 2;
    }

    /** "yyyy/MM/dd" as the app sends it, kept as the server's "yyyy-MM-dd'T'00:00:00"; null if unreadable. */
    private static String serverDate(String appDate) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy/MM/dd");
            in.setLenient(false);
            SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00");
            return out.format(in.parse(appDate));
        } catch (ParseException e) {
            return null;
        }
    }

    /** Full years from the server date of birth to today. */
    static int age(String dateOfBirth) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar dob = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            dob.setTime(format.parse(dateOfBirth));
            Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            int years = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                    || today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                years--;
            }
            return years;
        } catch (ParseException e) {
            return 0;
        }
    }

    static String text(JsonObject body, String key) {
        JsonElement value = body == null ? null : body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
