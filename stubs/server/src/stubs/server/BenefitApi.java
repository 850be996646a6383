// Stand-in for the app's backend (which cannot be had): the benefits that pay for consultations
// (BenefitAndSubscription, SelectProfileActivity and its fragments, CitiSubscriptionActivity) and
// the member's e-card (DialogPatientECard). A corporate or insurance profile is added with the
// identifier the company enrolled; a subscription is activated once per code and its holder
// invites children and dependants onto it, a dependant's cover starting when they accept; an
// upfront promo code is applied per member or child. The e-card is built from the member's profile
// and their corporate and insurance profiles. The booking form checks that the benefit it books
// with still covers the patient, and has the verification mail of an insurance profile sent again.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.Family.Invitation;
import stubs.server.Family.Kind;
import stubs.server.Family.Status;
import stubs.server.Router.Access;

public class BenefitApi {

    private static final int MAX_DEPENDANTS = 3;

    private final ServerState state;
    private final Benefits benefits;
    private final Family family;

    public BenefitApi(ServerState state) {
        this.state = state;
        this.benefits = state.benefits;
        this.family = state.family;
    }

    public void register(Router router) {
        router.get("Member/GetConsultProfiles", Access.MEMBER, this::servicesWithProfiles);
        router.get("Member/GetConsultProfile", Access.MEMBER, this::profileList);
        router.get("Member/GetConsultProfileType", Access.MEMBER, this::profileTypes);
        router.post("Member/AddConsultProfile", Access.MEMBER, this::addProfile);
        router.post("Member/DeleteConsultProfile", Access.MEMBER, this::deleteProfile);
        router.post("Member/ActivateSubscription", Access.MEMBER, this::activateSubscription);
        router.post("Member/InviteDependantSubscription", Access.MEMBER, this::inviteDependants);
        router.post("Member/DeleteDependantSubscription", Access.MEMBER, r -> setDependantRemoved(r, true));
        router.post("Member/RevertDependantSubscription", Access.MEMBER, r -> setDependantRemoved(r, false));
        router.post("Member/CheckUpfrontPromoCode", Access.MEMBER, this::applyPromoCode);
        router.get("Member/GetListUpfrontPromoCode", Access.MEMBER, this::appliedPromoCodes);
        router.post("Member/RemoveUpfrontPromoCode", Access.MEMBER, this::removePromoCode);
        router.get("Member/GetMemberECard", Access.MEMBER, this::eCard);
        router.get("Member/GetAppliedPromoCode", Access.MEMBER, this::appliedPromoCode);
        router.post("Member/CheckConsultProfile", Access.MEMBER, this::checkProfile);
        router.post("Member/SendMailVerifyingConsultProfile", Access.MEMBER, this::sendVerificationMail);
    }

    /** ConsultProfilesWrapper: the holder's profiles under the one service they cover. */
    private Reply servicesWithProfiles(Request request) {
        String holder = family.patient(request.account, request.query("child_id"));
        if (holder == null) {
            return notInFamily();
        }
        JsonObject service = new JsonObject();
        service.addProperty("service_type", 1);
        service.addProperty("service_name", "GP Consultation");
        service.add("profiles", profilesOf(holder, intQuery(request, "type") == 2));
        JsonArray services = new JsonArray();
        services.add(service);
        JsonObject data = new JsonObject();
        data.add("services", services);
        data.addProperty("can_show_tooltip", false);
        return Reply.ok(data);
    }

    /** ConsultProfileWrapper; type 2 asks for the subscriptions only. */
    private Reply profileList(Request request) {
        String holder = family.patient(request.account, request.query("child_id"));
        if (holder == null) {
            return notInFamily();
        }
        JsonObject data = new JsonObject();
        data.addProperty("can_show_tooltip", false);
        JsonArray profiles = profilesOf(holder, intQuery(request, "type") == 2);
        if (intQuery(request, "type") == 0) {
            // The booking form's list starts with the patient's own "Self" profile (no id, no
            // benefit): its "without benefit" choice books with it at the retail price.
            JsonObject self = new JsonObject();
            self.addProperty("name", "Self");
            self.addProperty("description", "Retail price");
            self.addProperty("profile_type_id", 0);
            self.addProperty("is_subscription", false);
            JsonArray withSelf = new JsonArray();
            withSelf.add(self);
            withSelf.addAll(profiles);
            profiles = withSelf;
        }
        data.add("profiles", profiles);
        return Reply.ok(data);
    }

    /** The types a profile can be added of: type 1 lists the subscriptions, any other the rest. */
    private Reply profileTypes(Request request) {
        boolean subscriptions = intQuery(request, "type") == 1;
        JsonArray list = new JsonArray();
        for (JsonObject type : benefits.types.values()) {
            if (type.get("is_subscription").getAsBoolean() == subscriptions) {
                JsonObject item = new JsonObject();
                for (String key : new String[] {"member_profile_type_id", "profile_type_name", "description", "is_subscription"}) {
                    item.add(key, type.get(key));
                }
                list.add(item);
            }
        }
        return Reply.ok(list);
    }

    /** A corporate or insurance profile for the identifier its company enrolled (and the policy number). */
    private Reply addProfile(Request request) {
        JsonObject body = request.json();
        String holder = family.patient(request.account, text(body, "child_id"));
        if (holder == null) {
            return notInFamily();
        }
        int typeId = body.has("profile_type_id") ? body.get("profile_type_id").getAsInt() : 0;
        JsonObject type = benefits.types.get(typeId);
        if (type == null || type.get("is_subscription").getAsBoolean()) {
            return Reply.error(400, "This profile type cannot be added here.");
        }
        String identifier = text(body, "identifier").trim();
        Map<String, String> roster = benefits.rosters.get(typeId);
        String company = type.get("company").getAsString();
        if (!roster.containsKey(identifier)) {
            return Reply.error(400, company + " has no member with the ID " + identifier + ".");
        }
        String policyNumber = text(body, "policy_number").trim();
        if (!roster.get(identifier).isEmpty() && !roster.get(identifier).equalsIgnoreCase(policyNumber)) {
            return Reply.error(400, "The policy number does not match the one " + company + " holds for this ID.");
        }
        for (JsonObject profile : benefits.profiles.values()) {
            if (holder.equals(text(profile, "holder_id")) && profile.get("profile_type_id").getAsInt() == typeId) {
                return Reply.error(400, "You have already added " + type.get("profile_type_name").getAsString() + ".");
            }
        }
        JsonObject profile = benefits.addEnrolledProfile(typeId, holder, identifier);
        return Reply.ok(type.get("profile_type_name").getAsString() + " has been added.", view(profile, holder));
    }

    private Reply deleteProfile(Request request) {
        JsonObject body = request.json();
        String holder = family.patient(request.account, text(body, "child_id"));
        JsonObject profile = benefits.profiles.get(text(body, "consult_profile_id"));
        if (holder == null || profile == null || !holder.equals(text(profile, "holder_id"))) {
            return Reply.error(400, "This profile was not found.");
        }
        benefits.profiles.remove(profile.get("id").getAsString());
        return Reply.ok("The profile has been removed.", true);
    }

    /** Each code activates one subscription, for the member who enters it first. */
    private Reply activateSubscription(Request request) {
        JsonObject body = request.json();
        String code = text(body, "active_code").trim();
        if (!benefits.activationCodes.containsKey(code)) {
            return Reply.error(400, "This activation code is not valid.");
        }
        if (!benefits.activationCodes.get(code).isEmpty()) {
            return Reply.error(400, "This activation code has already been used.");
        }
        int typeId = body.has("profile_type_id") ? body.get("profile_type_id").getAsInt() : Benefits.SUBSCRIPTION_TYPE;
        JsonObject type = benefits.types.get(typeId);
        if (type == null || !type.get("is_subscription").getAsBoolean()) {
            return Reply.error(400, "This subscription was not found.");
        }
        JsonObject profile = benefits.subscribe(request.account, typeId, code, MAX_DEPENDANTS);
        return Reply.ok(type.get("profile_type_name").getAsString() + " is now active.", view(profile, request.account.id));
    }

    /**
     * InviteDependantSubsRequest: the member's children join at once; dependants (who accepted to
     * be in the member's family) are sent an invitation and are covered once they accept it.
     */
    private Reply inviteDependants(Request request) {
        JsonObject body = request.json();
        JsonObject profile = subscriptionOf(request.account, text(body, "profile_id"), text(body, "active_code"));
        if (profile == null) {
            return Reply.error(400, "This subscription was not found.");
        }
        List<String> invited = new ArrayList<>();
        JsonArray ids = body.has("dependant_ids") ? body.getAsJsonArray("dependant_ids") : new JsonArray();
        for (JsonElement id : ids) {
            String dependantId = text(id.getAsJsonObject(), "dependant_id");
            if (!family.isChildOf(dependantId, request.account) && !family.isDependantOf(dependantId, request.account)) {
                return Reply.error(400, "Only your children and dependants can join your subscription.");
            }
            JsonObject item = dependantItem(profile, dependantId);
            if (item == null || item.get("is_removed").getAsBoolean()) {
                invited.add(dependantId);
            }
        }
        if (coveredCount(profile) + invited.size() > maxDependants(profile)) {
            return Reply.error(400, "You may invite up to " + maxDependants(profile) + " dependants.");
        }
        for (String dependantId : invited) {
            JsonObject item = dependantItem(profile, dependantId);
            if (item == null) {
                item = new JsonObject();
                item.addProperty("dependant_id", dependantId);
                item.addProperty("dependant_name", nameOf(dependantId));
                item.addProperty("visit_count", "0");
                profile.getAsJsonArray("dependants").add(item);
            }
            item.addProperty("is_removed", false);
            Account dependant = state.accounts.get(dependantId);
            if (dependant != null) {
                Invitation invitation = family.invite(Kind.SUBSCRIPTION, request.account, dependant);
                invitation.profileId = profile.get("id").getAsString();
            }
        }
        return Reply.ok("Your invitations have been sent.", true);
    }

    /** Takes a dependant off the subscription, or puts them back; a dependant is told of a removal. */
    private Reply setDependantRemoved(Request request, boolean removed) {
        JsonObject body = request.json();
        JsonObject profile = subscriptionOf(request.account, text(body, "consult_profile_id"), text(body, "active_code"));
        String dependantId = text(body, "dependant_id");
        JsonObject item = profile == null ? null : dependantItem(profile, dependantId);
        if (item == null || item.get("is_removed").getAsBoolean() == removed) {
            return Reply.error(400, removed ? "This dependant is not on your subscription." : "This dependant was not removed.");
        }
        if (!removed && coveredCount(profile) >= maxDependants(profile)) {
            return Reply.error(400, "You may invite up to " + maxDependants(profile) + " dependants.");
        }
        item.addProperty("is_removed", removed);
        String profileId = profile.get("id").getAsString();
        Account dependant = state.accounts.get(dependantId);
        if (dependant != null) {
            if (removed) {
                Invitation removal = family.invite(Kind.SUBSCRIPTION_REMOVAL, request.account, dependant);
                removal.profileId = profileId;
            } else {
                family.invitations.values().removeIf(invitation -> invitation.kind == Kind.SUBSCRIPTION_REMOVAL
                        && invitation.status == Status.PENDING && invitation.toId.equals(dependantId)
                        && profileId.equals(invitation.profileId));
            }
        }
        return Reply.ok(removed ? "The dependant has been removed." : "The dependant has been added back.", true);
    }

    /** An upfront promo code for the member or the child; one at a time. */
    private Reply applyPromoCode(Request request) {
        JsonObject body = request.json();
        String holder = family.patient(request.account, text(body, "child_id"));
        if (holder == null) {
            return notInFamily();
        }
        JsonObject promo = benefits.promoCodes.get(text(body, "promo_code").trim());
        if (promo == null) {
            return Reply.error(400, "This promo code is not valid.");
        }
        if (benefits.appliedPromoCodes.containsKey(holder)) {
            return Reply.error(400, "A promo code has already been applied. Remove it to apply another.");
        }
        benefits.appliedPromoCodes.put(holder, promo.get("promo_code").getAsString());
        JsonObject applied = promo.deepCopy();
        applied.addProperty("is_applies", true);
        return Reply.ok("The promo code has been applied.", applied);
    }

    /**
     * PromoCodeResponse: the code the member (or child_id) applied, if any; asked for a service
     * (service_type), the applied code if it goes with that consultation, else the codes offered
     * with it.
     */
    private Reply appliedPromoCodes(Request request) {
        String holder = family.patient(request.account, request.query("child_id"));
        if (holder == null) {
            return notInFamily();
        }
        String service = request.query("service_type");
        JsonArray list = new JsonArray();
        String code = benefits.appliedPromoCodes.get(holder);
        if (code != null && (service == null || offeredWith(benefits.promoCodes.get(code), service, true))) {
            JsonObject applied = benefits.promoCodes.get(code).deepCopy();
            applied.addProperty("is_applies", true);
            list.add(applied);
        } else if (service != null) {
            for (JsonObject promo : benefits.promoCodes.values()) {
                if (offeredWith(promo, service, false)) {
                    list.add(promo.deepCopy());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list_upfront_promo_code", list);
        return Reply.ok(data);
    }

    /** Whether the code goes with the consultation service; a code for no service in particular goes with any when applied. */
    private static boolean offeredWith(JsonObject promo, String service, boolean applied) {
        if (!promo.has("service_types")) {
            return applied;
        }
        for (JsonElement type : promo.getAsJsonArray("service_types")) {
            if (type.getAsString().equals(service)) {
                return true;
            }
        }
        return false;
    }

    /** PromoCode: the code the member (or child_id) applied, or none. */
    private Reply appliedPromoCode(Request request) {
        String holder = family.patient(request.account, request.query("child_id"));
        if (holder == null) {
            return notInFamily();
        }
        String code = benefits.appliedPromoCodes.get(holder);
        if (code == null) {
            return Reply.ok(null);
        }
        JsonObject applied = benefits.promoCodes.get(code).deepCopy();
        applied.addProperty("is_applies", true);
        return Reply.ok(applied);
    }

    /**
     * {"consult_profile_id", "profile_type_id", "child_id", "active_code"}: the profile the patient
     * books with still covers them: 464 when it no longer does (removed, of another type, a
     * subscription code that changed), 465 once it has expired.
     */
    private Reply checkProfile(Request request) {
        JsonObject body = request.json();
        String holder = family.patient(request.account, text(body, "child_id"));
        if (holder == null) {
            return notInFamily();
        }
        JsonObject profile = benefits.profiles.get(text(body, "consult_profile_id"));
        boolean covers = profile != null
                && (holder.equals(text(profile, "holder_id")) || profile.get("is_subscription").getAsBoolean() && isCovered(profile, holder))
                && profile.get("profile_type_id").getAsInt() == Records.number(body, "profile_type_id")
                && (!profile.get("is_subscription").getAsBoolean() || text(profile, "active_code").equals(text(body, "active_code")));
        if (!covers) {
            return Reply.error(464, "Your benefit has changed. Please choose your coverage again.");
        }
        if (Records.flag(profile, "is_expired") || text(profile, "policy_end_date").compareTo(ServerState.utcNow("yyyy-MM-dd")) < 0) {
            return Reply.error(465, "This benefit has expired.");
        }
        return Reply.ok(true);
    }

    /**
     * {"consult_profile_id", "child_id"}: the insurer mails the holder again to verify an insurance
     * profile that still waits for it (status "0"); each mail is counted on the profile.
     */
    private Reply sendVerificationMail(Request request) {
        JsonObject body = request.json();
        String holder = family.patient(request.account, text(body, "child_id"));
        JsonObject profile = benefits.profiles.get(text(body, "consult_profile_id"));
        if (holder == null || profile == null || !holder.equals(text(profile, "holder_id"))) {
            return Reply.error(400, "This benefit was not found.");
        }
        if (!"0".equals(text(profile, "status"))) {
            return Reply.error(400, "This benefit has already been verified.");
        }
        profile.addProperty("verification_mails", Records.number(profile, "verification_mails") + 1);
        return Reply.ok("A verification email has been sent.", true);
    }

    /** Answered as a StatusInfo: errorCode and message. */
    private Reply removePromoCode(Request request) {
        JsonObject body = request.json();
        String holder = family.patient(request.account, text(body, "child_id"));
        if (holder == null || !text(body, "promo_code").trim().equals(benefits.appliedPromoCodes.get(holder))) {
            return Reply.error(400, "This promo code is not applied.");
        }
        benefits.appliedPromoCodes.remove(holder);
        return Reply.ok("The promo code has been removed.", true);
    }

    /** EcardResponse list: the member's own card, then one for each company or insurer that covers them. */
    private Reply eCard(Request request) {
        Account member = request.account;
        JsonArray cards = new JsonArray();
        cards.add(card(member));
        for (JsonObject profile : benefits.profiles.values()) {
            if (member.id.equals(text(profile, "holder_id")) && !profile.get("is_subscription").getAsBoolean()) {
                JsonObject card = card(member);
                card.addProperty("ECardCompanyName", text(profile, "description"));
                card.addProperty("membership_id", text(profile, "identifier"));
                card.addProperty("policy_number", text(profile, "policy_number"));
                cards.add(card);
            }
        }
        return Reply.ok(cards);
    }

    private static JsonObject card(Account member) {
        JsonObject card = new JsonObject();
        card.addProperty("Mem_ID", text(member.profile, "code"));
        card.addProperty("Mem_Nric_Fin", text(member.profile, "nric_fin"));
        card.addProperty("FullName", FamilyApi.fullName(member));
        card.addProperty("Mem_RegDate", text(member.profile, "reg_date"));
        return card;
    }

    // ---- helpers

    private static Reply notInFamily() {
        return Reply.error(400, "This child is not in your family.");
    }

    /** The holder's own profiles and the subscriptions that cover them, as ConsultProfile reads them. */
    private JsonArray profilesOf(String holder, boolean subscriptionsOnly) {
        JsonArray list = new JsonArray();
        for (JsonObject profile : benefits.profiles.values()) {
            boolean subscription = profile.get("is_subscription").getAsBoolean();
            if (subscriptionsOnly && !subscription) {
                continue;
            }
            if (holder.equals(text(profile, "holder_id")) || subscription && isCovered(profile, holder)) {
                list.add(view(profile, holder));
            }
        }
        return list;
    }

    /** ProfileInfo's member_consult_profiles (BenefitProfile): the name of each profile that covers the holder. */
    JsonArray memberConsultProfiles(String holder) {
        JsonArray list = new JsonArray();
        for (JsonElement profile : profilesOf(holder, false)) {
            JsonObject item = new JsonObject();
            item.addProperty("profile", text(profile.getAsJsonObject(), "name"));
            list.add(item);
        }
        return list;
    }

    private JsonObject view(JsonObject profile, String holder) {
        JsonObject view = profile.deepCopy();
        view.remove("holder_id");
        view.addProperty("is_main_subscriber", profile.get("is_subscription").getAsBoolean() && holder.equals(text(profile, "holder_id")));
        return view;
    }

    /** A child is covered once added; a dependant once they accepted the subscription invitation. */
    private boolean isCovered(JsonObject profile, String holder) {
        JsonObject item = dependantItem(profile, holder);
        if (item == null || item.get("is_removed").getAsBoolean()) {
            return false;
        }
        if (family.children.containsKey(holder)) {
            return true;
        }
        for (Invitation invitation : family.invitations.values()) {
            if (invitation.kind == Kind.SUBSCRIPTION && invitation.toId.equals(holder) && invitation.status == Status.ACCEPTED
                    && profile.get("id").getAsString().equals(invitation.profileId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject subscriptionOf(Account member, String profileId, String activeCode) {
        JsonObject profile = benefits.profiles.get(profileId);
        if (profile == null || !member.id.equals(text(profile, "holder_id")) || !profile.get("is_subscription").getAsBoolean()
                || !activeCode.equals(text(profile, "active_code"))) {
            return null;
        }
        return profile;
    }

    private static JsonObject dependantItem(JsonObject profile, String dependantId) {
        JsonArray dependants = profile.getAsJsonArray("dependants");
        for (JsonElement item : dependants) {
            if (dependantId.equals(text(item.getAsJsonObject(), "dependant_id"))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static int maxDependants(JsonObject profile) {
        return Integer.parseInt(text(profile, "max_dependant"));
    }

    private static int coveredCount(JsonObject profile) {
        int count = 0;
        for (JsonElement item : profile.getAsJsonArray("dependants")) {
            if (!item.getAsJsonObject().get("is_removed").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    private String nameOf(String dependantId) {
        JsonObject child = family.children.get(dependantId);
        if (child != null) {
            return Records.fullName(child);
        }
        return FamilyApi.fullName(state.accounts.get(dependantId));
    }

    private static int intQuery(Request request, String name) {
        try {
            return Integer.parseInt(request.query(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject body, String key) {
        return FamilyApi.text(body, key);
    }
}
