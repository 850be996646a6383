// Stand-in for the app's backend (which cannot be had): benefit links that open the app
// (SplashScreenActivity reads them, MainActivity acts on them). An insurer link ("aia") gives the
// booking flow its benefit while the link's session lasts: a draft prepared with it carries the
// link, and is refused once the link has ended until the member goes on without it
// (RemoveDeeplinkFrombooking); a corporate link ("direct_corporate") adds the company's benefit to
// the member's consult profiles (Benefits.profiles); a SingTel activation code ("singtel") does the
// same once. Links are kept in ServerState.deeplinks by identifier (or code), each with the members
// who added it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import stubs.server.Router.Access;

public class DeeplinkApi {

    /** The refusal of a booking whose benefit link has ended, as the booking form recognises it. */
    static final String ENDED = "This benefit is no longer valid";

    private final ServerState state;

    public DeeplinkApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/GetDeeplinkInformation", Access.PUBLIC, this::information);
        router.post("Member/AddConsultProfileByDeeplink", Access.MEMBER, this::addByLink);
        router.post("Member/addConsultProfileForSingtel", Access.MEMBER, this::addSingtel);
        router.post("Member/RemoveDeeplinkFrombooking", Access.MEMBER, this::removeFromBooking);
    }

    /**
     * A benefit link the server knows. type is "aia", "direct_corporate" or "singtel" (then the
     * identifier is the activation code); sessionMinutes is how long an insurer link's benefit lasts.
     */
    public static JsonObject addLink(ServerState state, String type, String identifier, String name, int sessionMinutes) {
        synchronized (state) {
            JsonObject link = new JsonObject();
            link.addProperty("type", type);
            link.addProperty("deeplink_id", "DL-" + (state.deeplinks.size() + 1));
            link.addProperty("deeplink_identifier", identifier);
            link.addProperty("deeplink_name", name);
            link.addProperty("display_fee", 0.0);
            link.addProperty("allow_promo_code", false);
            link.addProperty("prompt_description", "Your consultation is covered by " + name + ".");
            link.addProperty("session_timeout", sessionMinutes);
            link.addProperty("timeout_warning", "Your " + name + " session has expired. Please open the link again.");
            link.addProperty("disclaimer", "");
            link.addProperty("active", true);
            link.add("members", new JsonArray());
            state.deeplinks.put(identifier, link);
            return link;
        }
    }

    /** The link's details as DeeplinkInfo reads them; none for a link that is unknown or ended. */
    private Reply information(Request request) {
        JsonObject link = state.deeplinks.get(request.query("identifier"));
        if (link == null || !link.get("active").getAsBoolean() || !"aia".equals(link.get("type").getAsString())) {
            return Reply.ok(null);
        }
        JsonObject info = link.deepCopy();
        info.remove("type");
        info.remove("active");
        info.remove("members");
        return Reply.ok(info);
    }

    /** A corporate link: the company's benefit joins the member's profiles, once. */
    private Reply addByLink(Request request) {
        JsonObject body = request.json();
        JsonObject link = state.deeplinks.get(text(body, "identifier"));
        if (link == null || !link.get("active").getAsBoolean() || !text(body, "partner_id").equals(link.get("type").getAsString())) {
            return Reply.error(400, "This benefit link is no longer valid.");
        }
        if (isMember(link, request.account)) {
            return Reply.error(440, "You have already added " + link.get("deeplink_name").getAsString() + ".");
        }
        link.getAsJsonArray("members").add(request.account.id);
        addProfile(link, request.account);
        return Reply.ok(link.get("deeplink_name").getAsString() + " has been added to your benefits.", true);
    }

    /** The company's benefit as one of the member's consult profiles, under ConsultProfile's names. */
    private void addProfile(JsonObject link, Account member) {
        String name = link.get("deeplink_name").getAsString();
        JsonObject profile = new JsonObject();
        profile.addProperty("id", UUID.randomUUID().toString());
        profile.addProperty("holder_id", member.id);
        profile.addProperty("profile_type_id", 0);
        profile.addProperty("deeplink_id", link.get("deeplink_id").getAsString());
        profile.addProperty("name", name);
        profile.addProperty("description", name);
        profile.addProperty("instruction", link.get("prompt_description").getAsString());
        profile.addProperty("is_subscription", false);
        profile.addProperty("co_payment", "0.00");
        profile.addProperty("benefits", link.get("prompt_description").getAsString());
        profile.addProperty("status", "1");
        profile.addProperty("is_expired", false);
        profile.add("dependants", new JsonArray());
        state.benefits.profiles.put(profile.get("id").getAsString(), profile);
    }

    /**
     * PrepareBookingRequest's deeplink_id: the member's draft carries the insurer link it was
     * prepared with (BookingApi.prepare).
     */
    static void attach(ServerState state, JsonObject draft, String deeplinkId) {
        if (linkById(state, deeplinkId) != null) {
            draft.addProperty("deeplink_id", deeplinkId);
        }
    }

    /** Whether the booking carries a benefit link that has since ended (BookingApi.update refuses it). */
    static boolean ended(ServerState state, JsonObject booking) {
        JsonElement id = booking.get("deeplink_id");
        if (id == null || id.isJsonNull()) {
            return false;
        }
        JsonObject link = linkById(state, id.getAsString());
        return link == null || !link.get("active").getAsBoolean();
    }

    /** {"booking_id"}: the member goes on without the ended benefit; the draft no longer carries the link. */
    private Reply removeFromBooking(Request request) {
        JsonObject booking = state.records.bookingOf(request.account, text(request.json(), "booking_id"));
        if (booking == null || Records.number(booking, "status_value") != Clinic.DRAFT) {
            return Reply.error(400, "This booking was not found.");
        }
        booking.remove("deeplink_id");
        return Reply.ok(true);
    }

    private static JsonObject linkById(ServerState state, String deeplinkId) {
        for (JsonObject link : state.deeplinks.values()) {
            if (link.get("deeplink_id").getAsString().equals(deeplinkId)) {
                return link;
            }
        }
        return null;
    }

    /** A SingTel activation code: used once, it adds the benefit and answers the profile it made. */
    private Reply addSingtel(Request request) {
        JsonObject link = state.deeplinks.get(text(request.json(), "active_code"));
        if (link == null || !"singtel".equals(link.get("type").getAsString()) || !link.get("active").getAsBoolean()) {
            return Reply.error(400, "This activation code is not valid.");
        }
        if (link.getAsJsonArray("members").size() > 0) {
            return Reply.error(400, "This activation code has already been used.");
        }
        link.getAsJsonArray("members").add(request.account.id);
        JsonArray profiles = new JsonArray();
        profiles.add(link.get("deeplink_id").getAsString());
        return Reply.ok("Your " + link.get("deeplink_name").getAsString() + " benefit is now active.", profiles);
    }

    private static boolean isMember(JsonObject link, Account account) {
        for (JsonElement member : link.getAsJsonArray("members")) {
            if (member.getAsString().equals(account.id)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
