// Stand-in for the app's backend (which cannot be had): benefit links that open the app
// (SplashScreenActivity reads them, MainActivity acts on them). An insurer link ("aia") gives the
// booking flow its benefit while the link's session lasts; a corporate link ("direct_corporate")
// adds the company's benefit to the member's consult profiles; a SingTel activation code
// ("singtel") does the same once. Links are kept in ServerState.deeplinks by identifier (or code),
// each with the members who added it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.Router.Access;

public class DeeplinkApi {

    private final ServerState state;

    public DeeplinkApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/GetDeeplinkInformation", Access.PUBLIC, this::information);
        router.post("Member/AddConsultProfileByDeeplink", Access.MEMBER, this::addByLink);
        router.post("Member/addConsultProfileForSingtel", Access.MEMBER, this::addSingtel);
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
        return Reply.ok(link.get("deeplink_name").getAsString() + " has been added to your benefits.", true);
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
