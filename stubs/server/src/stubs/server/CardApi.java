// Stand-in for the app's backend (which cannot be had): the member's saved payment methods after
// they are added (PayPalGateway/AddCard in PaymentApi). The member picks the default one and
// deletes others; each answer is the list as the server now holds it. Deleting the default card
// passes the default to the oldest card left.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.server.Router.Access;

public class CardApi {

    private final Orders orders;

    public CardApi(ServerState state) {
        this.orders = state.orders;
    }

    public void register(Router router) {
        router.post("Member/SetDefaultCard", Access.MEMBER, this::setDefault);
        router.post("Member/DeleteCard", Access.MEMBER, this::delete);
    }

    /** {"card_id"} */
    private Reply setDefault(Request request) {
        JsonObject card = orders.card(request.account, Orders.text(request.json(), "card_id"));
        if (card == null) {
            return Reply.error(400, "This payment method could not be found.");
        }
        for (JsonObject other : orders.cardsOf(request.account)) {
            other.addProperty("is_default", other == card);
        }
        return Reply.ok("Your default payment method has been changed.", list(request.account));
    }

    /** DeleteCardsRequest {"cards": [{"id"}]} */
    private Reply delete(Request request) {
        List<JsonObject> cards = orders.cardsOf(request.account);
        JsonElement ids = request.json().get("cards");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.error(400, "No payment method was chosen.");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            if (orders.card(request.account, Orders.text(id.getAsJsonObject(), "id")) == null) {
                return Reply.error(400, "This payment method could not be found.");
            }
        }
        boolean defaultGone = false;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject card = orders.card(request.account, Orders.text(id.getAsJsonObject(), "id"));
            defaultGone |= card.get("is_default").getAsBoolean();
            cards.remove(card);
        }
        if (defaultGone && !cards.isEmpty()) {
            cards.get(0).addProperty("is_default", true);
        }
        return Reply.ok("Your payment method has been deleted.", list(request.account));
    }

    /** The list as GetCardList answers it: the vaulted method the gateway charges stays on the server. */
    private JsonArray list(Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject card : orders.cardsOf(account)) {
            JsonObject copy = card.deepCopy();
            copy.remove("vault_nonce");
            list.add(copy);
        }
        return list;
    }
}
