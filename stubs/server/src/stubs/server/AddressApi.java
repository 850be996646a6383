// Stand-in for the app's backend (which cannot be had): the member's address book. Addresses are
// added, edited, made the default and deleted here; the list is the one Orders keeps for delivery
// (Member/GetDeliveryAddressInfo in DeliveryApi), so a change shows in both places. The first
// address, and any address saved as the default, becomes the only default.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.server.Router.Access;

public class AddressApi {

    private static final String[] FIELDS = {"address", "postal_code", "floor_number", "detail_address", "state",
            "tier_1", "tier_2", "tier_3", "delivery_instructions"};

    private final ServerState state;
    private final Orders orders;

    public AddressApi(ServerState state) {
        this.state = state;
        this.orders = state.orders;
    }

    public void register(Router router) {
        router.post("Member/CreateDeliveryAddressInfo", Access.MEMBER, this::create);
        // The booking form's consult address: the same address, answered with a plain true.
        router.post("Member/CreateDeliveryAddress", Access.MEMBER, r -> {
            Reply reply = create(r);
            return reply.body.getAsJsonObject().get("errorCode").getAsInt() != 0 ? reply : Reply.ok(true);
        });
        router.post("Member/UpdateDeliveryAddressInfo", Access.MEMBER, this::update);
        router.post("Member/DeleteDeliveryAddress", Access.MEMBER, this::delete);
        // Vietnam's addresses by city, district and ward are the same list, deleted the same way
        router.post("Member/DeleteDeliveryLocation", Access.MEMBER, this::delete);
    }

    /** AddAddressRequest: a new address of the member. */
    private Reply create(Request request) {
        JsonObject body = request.json();
        String refused = refusal(body);
        if (refused != null) {
            return Reply.error(400, refused);
        }
        List<JsonObject> list = orders.addressesOf(request.account);
        String id = "addr-" + Orders.newId();
        JsonObject address = new JsonObject();
        address.addProperty("id", id);
        address.addProperty("mem_delivery_address_id", id);
        address.addProperty("phone", request.account.phone);
        address.addProperty("phone_country_id", request.account.phoneCountryId);
        address.addProperty("created_on", Orders.local(System.currentTimeMillis()));
        fill(request.account, address, body);
        list.add(address);
        makeDefault(list, address, list.size() == 1 || body.has("is_default") && body.get("is_default").getAsBoolean());
        return Reply.ok("Your address has been added.", address.deepCopy());
    }

    /** UpdateAddressRequest: one of the member's addresses, changed. */
    private Reply update(Request request) {
        JsonObject body = request.json();
        JsonObject address = orders.address(request.account, Orders.text(body, "id"));
        if (address == null) {
            return Reply.error(400, "This address could not be found.");
        }
        String refused = refusal(body);
        if (refused != null) {
            return Reply.error(400, refused);
        }
        fill(request.account, address, body);
        makeDefault(orders.addressesOf(request.account), address, body.has("is_default") && body.get("is_default").getAsBoolean());
        return Reply.ok("Your address has been updated.", address.deepCopy());
    }

    /** {"address_id"}: the address is gone; when it was the default, the oldest left takes over. */
    private Reply delete(Request request) {
        List<JsonObject> list = orders.addressesOf(request.account);
        JsonObject address = orders.address(request.account, Orders.text(request.json(), "address_id"));
        if (address == null) {
            return Reply.error(400, "This address could not be found.");
        }
        list.remove(address);
        if (address.get("is_default").getAsBoolean() && !list.isEmpty()) {
            list.get(0).addProperty("is_default", true);
        }
        return Reply.ok("Your address has been deleted.", true);
    }

    private String refusal(JsonObject body) {
        if (Orders.text(body, "address").trim().isEmpty()) {
            return "Please enter the address.";
        }
        int country = country(body);
        if (country != Orders.VIETNAM && Orders.text(body, "postal_code").trim().length() < 4) {
            return "Please enter a valid postal code.";
        }
        if (countryIso(country) == null) {
            return "We do not know this country.";
        }
        return null;
    }

    private void fill(Account account, JsonObject address, JsonObject body) {
        for (String key : FIELDS) {
            address.addProperty(key, Orders.text(body, key));
        }
        // Vietnam's addresses name their city, district and ward by the ids of GetTierList
        Orders.nameTiers(address);
        int country = country(body);
        address.addProperty("country_id", country);
        address.addProperty("countryCode", countryIso(country));
        address.addProperty("latitude", number(body.get("latitude")));
        address.addProperty("longitude", number(body.get("longitude")));
        // Medicines go out within the member's own country only.
        address.addProperty("can_deliver", country == Orders.countryOf(account) ? 1 : 0);
    }

    /** The address becomes the one default; an address that is not asked to be one keeps its flag. */
    private static void makeDefault(List<JsonObject> list, JsonObject address, boolean isDefault) {
        if (isDefault) {
            for (JsonObject other : list) {
                other.addProperty("is_default", other == address);
            }
        } else if (!address.has("is_default")) {
            address.addProperty("is_default", false);
        }
    }

    private static int country(JsonObject body) {
        String country = Orders.text(body, "country_id");
        return country.isEmpty() ? Orders.SINGAPORE : Integer.parseInt(country);
    }

    private String countryIso(int countryId) {
        for (JsonElement country : state.masterData.getAsJsonArray("countries")) {
            if (country.getAsJsonObject().get("id").getAsInt() == countryId) {
                return country.getAsJsonObject().get("iso").getAsString();
            }
        }
        return null;
    }

    private static double number(JsonElement value) {
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            return 0;
        }
        return Double.parseDouble(value.getAsString());
    }
}
