// Stand-in for the app's backend (which cannot be had): benefits that pay for consultations. A
// member (or their child) adds a corporate or insurance profile with the identifier the company
// enrolled, or activates a subscription with a code and invites family members onto it; upfront
// promo codes are applied per member or child. Like the rest of ServerState it is changed under
// the state's lock (handlers hold it).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Benefits {

    /** The subscription type; ActiveSubscriptionFragment activates codes under this id. */
    public static final int SUBSCRIPTION_TYPE = 4;

    /** Profile types a member can add, under ConsultProfileType's JSON names plus what profiles copy. */
    public final Map<Integer, JsonObject> types = new LinkedHashMap<>();
    /** Who each company or insurer enrolled, by type id: identifier to policy number ("" for none). */
    public final Map<Integer, Map<String, String>> rosters = new LinkedHashMap<>();
    /** Subscription activation codes: code to the member who used it, "" while unused. */
    public final Map<String, String> activationCodes = new LinkedHashMap<>();
    /** Consult profiles by id, under ConsultProfile's JSON names, each with its "holder_id" (member or child). */
    public final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    /** Upfront promo codes by code, under PromoCode's JSON names; "service_types" lists the consultations a code is offered with. */
    public final Map<String, JsonObject> promoCodes = new LinkedHashMap<>();
    /** The upfront promo code each member or child applied (Benefits or at payment), by holder id, until a booking takes it off. */
    public final Map<String, String> appliedPromoCodes = new LinkedHashMap<>();

    private long promoCount;

    Benefits() {
        addType(1, "Acme Corporation", "Acme Corporation Pte Ltd", false,
                "GP consultations are paid by your employer.", "10.00", "Unlimited GP consultations");
        addType(2, "Shield Insurance", "Shield Insurance Ltd", false,
                "GP consultations are claimed from your policy.", "5.00", "Up to 12 visits a year");
        addType(SUBSCRIPTION_TYPE, "Family Programme", "Family Programme", true,
                "Consultations for you and up to 3 family members.", "0.00", "Free GP consultations");
        // Indonesia: offered with every specialist (3) and ObGyn (7) consultation, paid up front
        JsonObject sehat = addPromoCode("SEHAT50", "50,000 IDR off the consultation", 50000);
        JsonArray services = new JsonArray();
        services.add(3);
        services.add(7);
        sehat.add("service_types", services);
    }

    private void addType(int id, String name, String company, boolean subscription, String instruction,
                         String coPayment, String benefits) {
        JsonObject type = new JsonObject();
        type.addProperty("member_profile_type_id", id);
        type.addProperty("profile_type_name", name);
        type.addProperty("description", instruction);
        type.addProperty("is_subscription", subscription);
        type.addProperty("company", company);
        type.addProperty("co_payment", coPayment);
        type.addProperty("benefits", benefits);
        types.put(id, type);
        rosters.put(id, new LinkedHashMap<>());
    }

    /** The company or insurer of the type enrolls a member under this identifier (and policy number). */
    public void enrol(int typeId, String identifier, String policyNumber) {
        rosters.get(typeId).put(identifier, policyNumber == null ? "" : policyNumber);
    }

    public void addActivationCode(String code) {
        activationCodes.put(code, "");
    }

    public JsonObject addPromoCode(String code, String description, double amount) {
        JsonObject promo = new JsonObject();
        promo.addProperty("id", ++promoCount);
        promo.addProperty("name", code);
        promo.addProperty("promo_code", code);
        promo.addProperty("description", description);
        promo.addProperty("amount", amount);
        promo.addProperty("reusable", false);
        promoCodes.put(code, promo);
        return promo;
    }

    /** The subscription of the type the member activates with the code, which is then used up. */
    public JsonObject subscribe(Account member, int typeId, String code, int maxDependants) {
        activationCodes.put(code, member.id);
        JsonObject profile = addProfile(typeId, member.id);
        profile.addProperty("active_code", code);
        profile.addProperty("max_dependant", String.valueOf(maxDependants));
        profile.addProperty("allow_add_dependant", true);
        return profile;
    }

    /** A corporate or insurance profile for the identifier its company enrolled (and its policy number). */
    public JsonObject addEnrolledProfile(int typeId, String holderId, String identifier) {
        JsonObject profile = addProfile(typeId, holderId);
        profile.addProperty("identifier", identifier);
        profile.addProperty("policy_number", rosters.get(typeId).get(identifier));
        return profile;
    }

    /** A new profile of the type for the holder (a member or a child id). */
    JsonObject addProfile(int typeId, String holderId) {
        JsonObject type = types.get(typeId);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", UUID.randomUUID().toString());
        profile.addProperty("holder_id", holderId);
        profile.addProperty("profile_type_id", typeId);
        profile.addProperty("name", type.get("profile_type_name").getAsString());
        profile.addProperty("description", type.get("company").getAsString());
        profile.addProperty("instruction", type.get("description").getAsString());
        profile.addProperty("is_subscription", type.get("is_subscription").getAsBoolean());
        profile.addProperty("co_payment", type.get("co_payment").getAsString());
        profile.addProperty("benefits", type.get("benefits").getAsString());
        profile.addProperty("status", "1");
        profile.addProperty("is_expired", false);
        profile.addProperty("policy_end_date",
                ServerState.utc("yyyy-MM-dd", System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        profile.add("dependants", new JsonArray());
        profiles.put(profile.get("id").getAsString(), profile);
        return profile;
    }
}
