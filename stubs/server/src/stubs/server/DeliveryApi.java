// Stand-in for the app's backend (which cannot be had): getting the medicines to the member. The
// clinic's pharmacies (self collect; in Vietnam the pickup of a booking's medicines and until when
// the pharmacy holds them), the member's delivery addresses, the delivery time slots the
// server still has open, and, once an order is paid, the changes the member may make to its
// delivery (contact number, note to the driver, the person authorised to collect, address and time
// slot) while the delivery status the server holds allows them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.server.Router.Access;

public class DeliveryApi {

    private final ServerState state;
    private final Orders orders;

    public DeliveryApi(ServerState state) {
        this.state = state;
        this.orders = state.orders;
    }

    public void register(Router router) {
        router.get("Member/GetPhamacies", Access.MEMBER, this::pharmacies);
        router.get("Member/GetDeliveryAddressInfo", Access.MEMBER, this::addresses);
        router.get("Member/GetTimeSlotsV3", Access.MEMBER, this::timeSlots);
        router.post("Member/ChangeDeliveryTimeSlot", Access.MEMBER, this::changeTimeSlot);
        router.post("Member/ChangeDeliveryAddress", Access.MEMBER, this::changeAddress);
        router.post("Member/ChangeDeliveryContact", Access.MEMBER, this::changeContact);
        router.post("Member/NoteToDriver", Access.MEMBER, this::noteToDriver);
        router.post("Member/UpdateAuthorisedPerson", Access.MEMBER, this::authorisedPerson);
        router.get("Member/GetTierList", Access.MEMBER, this::tiers);
        router.get("Member/GetBookingPharmacyForSelfPickUp", Access.MEMBER, this::selfPickup);
    }

    /** PharmacyPickup: where and until when the booking's medicines may be collected. */
    private Reply selfPickup(Request request) {
        JsonObject booking = orders.booking(request.account, request.query("booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        if (booking.get("status_value").getAsInt() != Orders.STATUS_CONSULTED) {
            return Reply.error(400, "The medicines of this booking can no longer be collected.");
        }
        return Reply.ok(orders.selfPickup(booking, orders.pharmacies.get(0).getAsJsonObject()));
    }

    /** CityTier items: the cities, or the districts of tier_1, or the wards of tier_1/tier_2. */
    private Reply tiers(Request request) {
        JsonArray list = Orders.tiers(request.query("tier_1"), request.query("tier_2"));
        if (list.size() == 0) {
            return Reply.error(400, "No places were found for this selection.", list);
        }
        return Reply.ok(list);
    }

    private Reply pharmacies(Request request) {
        JsonObject data = new JsonObject();
        data.add("whitecoat", orders.pharmacies.deepCopy());
        data.add("external", new JsonArray());
        return Reply.ok(data);
    }

    /** AddressResponse: the member's addresses, a page at a time, with when a delivery there would come. */
    private Reply addresses(Request request) {
        List<JsonObject> all = orders.addressesOf(request.account);
        int size = parse(request.query("page_size"), 20);
        int index = Math.max(1, parse(request.query("page_index"), 1));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            JsonObject address = all.get(i).deepCopy();
            orders.estimateDelivery(address);
            page.add(address);
        }
        JsonObject data = new JsonObject();
        data.add("delivery_address", page);
        data.addProperty("total_page", Math.max(1, (all.size() + size - 1) / size));
        return Reply.ok(data);
    }

    private Reply timeSlots(Request request) {
        if (orders.booking(request.account, request.query("booking_id")) == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        JsonObject data = new JsonObject();
        data.add("time_slots", orders.timeSlots());
        data.addProperty("express_enable", state.masterData.get("express_enable").getAsBoolean());
        return Reply.ok(data);
    }

    /** A paid order whose delivery the member may still change, or the reason it may not. */
    private JsonObject changeable(Request request, String bookingId) {
        JsonObject booking = orders.booking(request.account, bookingId);
        if (booking == null) {
            throw new Orders.Refused(400, "This booking could not be found.");
        }
        int status = booking.get("status_value").getAsInt();
        if (status != Orders.STATUS_PAID && status != 7) {
            throw new Orders.Refused(400, "This delivery can no longer be changed.");
        }
        if (!booking.has("delivery_address")) {
            throw new Orders.Refused(400, "This order is collected at the pharmacy.");
        }
        return booking;
    }

    /** {"booking_id", "time_slot_id", "date"}: the delivery moves to another open slot. */
    private Reply changeTimeSlot(Request request) {
        JsonObject body = request.json();
        try {
            JsonObject booking = changeable(request, Orders.text(body, "booking_id"));
            if (booking.get("status_value").getAsInt() != Orders.STATUS_PAID) {
                return Reply.error(400, "A driver has been assigned; the time slot can no longer be changed.");
            }
            JsonObject slot = orders.timeSlot(Orders.text(body, "time_slot_id"), Orders.text(body, "date"));
            if (slot == null) {
                return Reply.error(463, "This delivery time slot is no longer available. Please choose another.");
            }
            JsonObject address = booking.getAsJsonArray("delivery_address").get(0).getAsJsonObject();
            address.addProperty("timeslot_id", Orders.text(slot, "id"));
            address.addProperty("start_time", Orders.text(slot, "start_time"));
            address.addProperty("end_time", Orders.text(slot, "end_time"));
            address.addProperty("date", Orders.text(slot, "date"));
            return Reply.ok("Your delivery has been rescheduled to " + Orders.text(slot, "date") + ", "
                    + Orders.text(slot, "start_time").substring(0, 5) + " - " + Orders.text(slot, "end_time").substring(0, 5) + ".", true);
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
    }

    /** {"booking_id", "address_id"}: the delivery goes to another of the member's addresses. */
    private Reply changeAddress(Request request) {
        JsonObject body = request.json();
        try {
            JsonObject booking = changeable(request, Orders.text(body, "booking_id"));
            JsonObject address = orders.address(request.account, Orders.text(body, "address_id"));
            if (address == null || address.get("can_deliver").getAsInt() == 0) {
                return Reply.error(400, "We do not deliver to this address.");
            }
            JsonObject current = booking.getAsJsonArray("delivery_address").get(0).getAsJsonObject();
            JsonObject moved = address.deepCopy();
            for (String key : new String[] {"timeslot_id", "start_time", "end_time", "date"}) {
                if (current.has(key)) {
                    moved.add(key, current.get(key));
                }
            }
            JsonArray list = new JsonArray();
            list.add(moved);
            booking.add("delivery_address", list);
            return Reply.ok("Your medicine will be delivered to " + Orders.text(address, "address") + ".", true);
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
    }

    /** {"booking_id", "delivery_contact_number", "delivery_phone_country_id"} */
    private Reply changeContact(Request request) {
        JsonObject body = request.json();
        try {
            JsonObject booking = changeable(request, Orders.text(body, "booking_id"));
            String phone = Orders.text(body, "delivery_contact_number");
            if (!phone.matches("[0-9]{6,15}")) {
                return Reply.error(400, "Please enter a valid contact number.");
            }
            booking.addProperty("delivery_contact_number", phone);
            booking.addProperty("delivery_phone_country_id", body.get("delivery_phone_country_id").getAsInt());
            booking.getAsJsonArray("delivery_address").get(0).getAsJsonObject().addProperty("phone", phone);
            booking.getAsJsonArray("delivery_address").get(0).getAsJsonObject()
                    .addProperty("phone_country_id", body.get("delivery_phone_country_id").getAsInt());
            return Reply.ok("The driver will call " + phone + ".", true);
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
    }

    /** {"booking_id", "note"}: also while the member's bank transfer for the delivery is checked. */
    private Reply noteToDriver(Request request) {
        JsonObject body = request.json();
        try {
            JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
            boolean transferChecked = booking != null && booking.get("status_value").getAsInt() == Orders.STATUS_WAITING_TRANSFER
                    && Orders.flag(booking, "is_waiting_payment") && booking.has("delivery_address");
            if (!transferChecked) {
                booking = changeable(request, Orders.text(body, "booking_id"));
            }
            String note = Orders.text(body, "note").trim();
            if (note.isEmpty()) {
                return Reply.error(400, "Please write a note.", false);
            }
            booking.addProperty("note_to_driver", note);
            return Reply.ok("Your note has been sent to the driver.", true);
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage(), false);
        }
    }

    /** {"booking_id", "name", "nric", "phone", "phone_country_id"}: someone else may receive it. */
    private Reply authorisedPerson(Request request) {
        JsonObject body = request.json();
        try {
            JsonObject booking = changeable(request, Orders.text(body, "booking_id"));
            String name = Orders.text(body, "name").trim();
            String nric = Orders.text(body, "nric").trim();
            String phone = Orders.text(body, "phone").trim();
            if (name.isEmpty() || nric.isEmpty() || phone.isEmpty()) {
                return Reply.error(400, "Please fill in the name, identification number and phone of the person collecting.");
            }
            booking.addProperty("authorised_person_name", name);
            booking.addProperty("authorised_person_identification", nric);
            booking.addProperty("authorised_person_phone", phone);
            booking.addProperty("authorised_person_country_id", body.get("phone_country_id").getAsInt());
            return Reply.ok(name + " may now receive this delivery.", true);
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
