// Stand-in for the app's backend (which cannot be had): settings and master data the app loads at
// start (SplashScreenActivity, AppIntroActivity, ConfirmLocationDialog): the master data with its
// countries, app versions and emergency flag, the medicine list, the app version and the intro pages.
// Each answer is the current ServerState, which a test may change (force update, emergency).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.server.Router.Access;

public class SettingsApi {

    private final ServerState state;

    public SettingsApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/GetMasterData", Access.PUBLIC, r -> Reply.ok(state.masterData.deepCopy()));
        router.get("Member/GetMedication", Access.PUBLIC, r -> Reply.ok(state.medications.deepCopy()));
        router.get("Member/GetAppVersion", Access.PUBLIC, r -> Reply.ok(state.masterData.getAsJsonObject("app_versions").deepCopy()));
        router.get("Member/GetIntroPages", Access.PUBLIC, this::introPages);
    }

    /** The active pages, in their order. */
    private Reply introPages(Request request) {
        List<JsonObject> active = new ArrayList<>();
        for (JsonElement page : state.introPages) {
            if (page.getAsJsonObject().get("active").getAsBoolean()) {
                JsonObject copy = page.getAsJsonObject().deepCopy();
                copy.addProperty("image", Pictures.url(state, Records.text(copy, "image")));
                active.add(copy);
            }
        }
        active.sort(Comparator.comparingInt(p -> p.get("order").getAsInt()));
        JsonArray pages = new JsonArray();
        active.forEach(pages::add);
        return Reply.ok(pages);
    }
}
