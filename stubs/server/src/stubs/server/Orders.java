// Stand-in for the app's backend (which cannot be had): what the member buys after a consult, how
// it is delivered and how it is paid. The order itself lives in the booking (ServerState.bookings,
// under the JSON names ParserHelper.parseBookingInfo reads); this class holds the rest: saved cards,
// delivery addresses, pharmacies, promo codes, delivery time slots, the payments the server issued
// and the price rules. Every price, fee, discount and tax the app shows is computed here from the
// booking and the member's choices.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

public class Orders {

    public static final int SINGAPORE = 203;
    public static final int INDONESIA = 106;
    public static final int VIETNAM = 245;
    public static final int CAMBODIA = 41;

    /** Consult ended, medicines not yet bought. */
    static final int STATUS_CONSULTED = 4;
    /** Paid: the order is with the pharmacy. */
    static final int STATUS_PAID = 5;
    /** Vietnam: waiting for the member's bank transfer. */
    static final int STATUS_WAITING_TRANSFER = 9;

    static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    static final long DAY = 24L * 3600 * 1000;
    private static final double GST_PERCENT = 9;
    private static final double EXPRESS_FEE = 15.0;
    /** Delivery windows of every day: id, start, end. */
    private static final String[][] SLOTS = {{"1", "09:00:00", "12:00:00"}, {"2", "12:00:00", "15:00:00"}, {"3", "15:00:00", "18:00:00"}};
    private static final int SLOT_DAYS = 3;
    private static final AtomicInteger IDS = new AtomicInteger(800000);

    private final ServerState state;

    /** Saved payment methods by account id, under CardInfo's JSON names. */
    public final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();
    /** Delivery addresses by account id, under AddressInfo's JSON names. */
    public final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>();
    /** Promo codes the server honours, by code (upper case). */
    public final Map<String, JsonObject> promoCodes = new LinkedHashMap<>();
    /** Payments the server asked for, by reference: {"booking_id", "amount", "paid", "nonce"}. */
    public final Map<String, JsonObject> payments = new LinkedHashMap<>();
    /** The clinic's own pharmacies (self collect), under AddressInfo's JSON names. */
    public final JsonArray pharmacies = new JsonArray();
    /** Client tokens handed to the payment SDK, by account id. */
    public final Map<String, String> clientTokens = new LinkedHashMap<>();

    Orders(ServerState state) {
        this.state = state;
        JsonObject pharmacy = new JsonObject();
        pharmacy.addProperty("id", "P1");
        pharmacy.addProperty("postal_code", "079903");
        pharmacy.addProperty("address", "WhiteCoat Pharmacy, 10 Anson Road");
        pharmacy.addProperty("floor_number", "#05-01");
        pharmacy.addProperty("latitude", 1.2755);
        pharmacy.addProperty("longitude", 103.8455);
        pharmacy.addProperty("name", "WhiteCoat Pharmacy");
        pharmacy.addProperty("phone", "62345678");
        pharmacies.add(pharmacy);
        promoCodes.put("WELCOME10", promo(1, "WELCOME10", 2, 10, "10% off your bill"));
        promoCodes.put("FREEDELIVERY", promo(2, "FREEDELIVERY", 0, 0, "Free delivery"));
    }

    private static JsonObject promo(long id, String code, int type, double value, String description) {
        JsonObject promo = new JsonObject();
        promo.addProperty("id", id);
        promo.addProperty("name", code);
        promo.addProperty("type", type);
        promo.addProperty("value", value);
        promo.addProperty("description", description);
        promo.addProperty("reusable", true);
        return promo;
    }

    static String newId() {
        return String.valueOf(IDS.incrementAndGet());
    }

    // ---- what tests put in place, as the server would hold it after earlier steps

    /**
     * A video consult of the member that ended a minute ago, with two medicines the doctor
     * prescribed and not yet bought (status 4): the state the app finds after the call.
     */
    public JsonObject addCompletedConsult(Account account) {
        return addConsult(account, medicine("Paracetamol 500mg", 20, 0.30), medicine("Cetirizine 10mg", 10, 0.45));
    }

    /** The same consult with these medicines prescribed (none: the consultation alone is billed). */
    public JsonObject addConsult(Account account, JsonObject... medicines) {
        synchronized (state) {
            String id = newId();
            long now = System.currentTimeMillis();
            JsonObject booking = new JsonObject();
            booking.addProperty("id", id);
            booking.addProperty("code", "WC" + id);
            booking.addProperty("member_id", account.id);
            booking.addProperty("created_on", format(DATE_TIME + ".SSS").format(new Date(now - 1_200_000)));
            booking.addProperty("status", "Consulted");
            booking.addProperty("status_value", STATUS_CONSULTED);
            booking.addProperty("type", "Myself");
            booking.addProperty("consultation_type", "Video Consultation");
            booking.addProperty("service_type", 1);
            booking.addProperty("booking_consultation_type", 1);
            int country = countryOf(account);
            booking.addProperty("patient_country_of_residence", country);
            booking.addProperty("doctor_country_of_residence", country);
            booking.addProperty("consultant_begin_date", local(now - 900_000));
            booking.addProperty("consultant_end_date", local(now - 60_000));
            JsonObject doctor = new JsonObject();
            doctor.addProperty("id", "D7001");
            doctor.addProperty("first_name", "Alicia");
            doctor.addProperty("last_name", "Tan");
            doctor.addProperty("license_no", "M7001");
            doctor.addProperty("profile_photo", Pictures.doctorPhoto(state, doctor));
            doctor.addProperty("timezone", "GMT+08:00");
            booking.add("doctor", doctor);
            // The clinic that issues the consult's documents, which the document screens read.
            booking.add("partner_company", Records.clinic());
            booking.addProperty("diagnosis", "Upper respiratory tract infection");
            booking.addProperty("total_cost_consulation", consultationFee(country));
            JsonArray prescriptions = new JsonArray();
            for (JsonObject medicine : medicines) {
                prescriptions.add(medicine);
            }
            booking.add("prescription", prescriptions);
            // The medicine screen lists these beside the medicines and expects them present.
            booking.add("medical_service", new JsonArray());
            booking.add("package_prescription", new JsonArray());
            booking.add("package_medical_service", new JsonArray());
            booking.addProperty("delivery_type", "");
            // Until the member chooses, the bill holds the consultation alone.
            JsonObject bill = quote(account, booking, new JsonObject(), null);
            takeBill(booking, bill);
            state.bookings.put(id, booking);
            return booking;
        }
    }

    /**
     * A chronic-disease plan the member bought at an earlier consult (paid, status 5), which runs
     * out in daysLeft days and may then be bought again for another year.
     */
    public JsonObject addCdmpPlan(Account account, String planName, double yearlyPrice, int daysLeft) {
        synchronized (state) {
            JsonObject booking = addConsult(account);
            long now = System.currentTimeMillis();
            booking.addProperty("consultant_begin_date", local(now - 335L * DAY));
            booking.addProperty("consultant_end_date", local(now - 335L * DAY + 900_000));
            booking.addProperty("status", "Paid");
            booking.addProperty("status_value", STATUS_PAID);
            booking.addProperty("consultation_paid", true);
            booking.addProperty("is_enrolled_to_cdmp", true);
            booking.add("cdmp_package", cdmpPackage(planName, yearlyPrice, local(now - 335L * DAY), local(now + daysLeft * DAY)));
            return booking;
        }
    }

    /** The plan a doctor recommends at a consult: a year of one chronic-disease programme. */
    public static JsonObject cdmpPackage(String planName, double yearlyPrice, String purchasedDate, String planEndDate) {
        String id = newId();
        JsonObject plan = new JsonObject();
        plan.addProperty("id", Integer.parseInt(id));
        plan.addProperty("cdmp_program_benefit_id", "B" + id);
        plan.addProperty("cdmp_program_benefit_name", planName);
        plan.addProperty("price", yearlyPrice);
        plan.addProperty("quantity", 1);
        plan.addProperty("total_amount", yearlyPrice);
        plan.addProperty("status", 1);
        plan.addProperty("allow_reactivate_purchase_for", 30);
        plan.addProperty("is_pro_rated", false);
        if (purchasedDate != null) {
            plan.addProperty("purchased_date", purchasedDate);
        }
        if (planEndDate != null) {
            plan.addProperty("plan_end_date", planEndDate);
        }
        JsonArray conditions = new JsonArray();
        for (String name : new String[] {"Hypertension", "High cholesterol"}) {
            JsonObject condition = new JsonObject();
            condition.addProperty("id", conditions.size() + 1);
            condition.addProperty("cdmp_program_benefit_id", "B" + id);
            condition.addProperty("condition_id", conditions.size() + 1);
            condition.addProperty("condition_name", name);
            condition.addProperty("package_name", planName);
            conditions.add(condition);
        }
        plan.add("cdmp_package_conditions", conditions);
        return plan;
    }

    /** Whole days until the member's plan runs out, or -1 when the booking holds none bought. */
    static long daysLeft(JsonObject booking) {
        JsonObject plan = booking.has("cdmp_package") ? booking.getAsJsonObject("cdmp_package") : null;
        if (plan == null || text(plan, "plan_end_date").isEmpty()) {
            return -1;
        }
        try {
            long end = format(DATE_TIME).parse(text(plan, "plan_end_date")).getTime();
            return Math.max(0, (end - System.currentTimeMillis() + DAY - 1) / DAY);
        } catch (java.text.ParseException e) {
            return -1;
        }
    }

    /** A bought plan may be bought again in its last days (allow_reactivate_purchase_for). */
    static boolean canRebuy(JsonObject booking) {
        long days = daysLeft(booking);
        return days >= 0 && days <= booking.getAsJsonObject("cdmp_package").get("allow_reactivate_purchase_for").getAsInt();
    }

    /** A prescribed medicine not yet bought: amount = quantity x unit price. */
    public static JsonObject medicine(String name, int quantity, double price) {
        JsonObject item = new JsonObject();
        item.addProperty("id", newId());
        item.addProperty("name", name);
        item.addProperty("quantity", quantity);
        item.addProperty("price", price);
        item.addProperty("amount", round(quantity * price));
        item.addProperty("status", "Prescribed");
        item.addProperty("status_value", 0);
        item.addProperty("formulation_name", "tablet");
        item.addProperty("unit_name", "tablet");
        item.addProperty("frequency", "TDS");
        item.addProperty("frequency_description", "Three times a day");
        item.addProperty("patient_instruction", "Take after meals");
        item.addProperty("is_show_price_on_app", true);
        return item;
    }

    /** A saved delivery address of the member, within the delivery area. */
    public JsonObject addAddress(Account account, String address, String postalCode) {
        synchronized (state) {
            String id = "addr-" + newId();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("mem_delivery_address_id", id);
            item.addProperty("address", address);
            item.addProperty("postal_code", postalCode);
            item.addProperty("floor_number", "");
            item.addProperty("phone", account.phone);
            item.addProperty("phone_country_id", account.phoneCountryId);
            item.addProperty("country_id", countryOf(account));
            item.addProperty("can_deliver", 1);
            item.addProperty("is_default", addressesOf(account).isEmpty());
            item.addProperty("latitude", 1.3521);
            item.addProperty("longitude", 103.8198);
            item.addProperty("created_on", local(System.currentTimeMillis()));
            addressesOf(account).add(item);
            return item;
        }
    }

    /**
     * Indonesia: a consult whose medicines the partner pharmacy stocks (by its product ids), already
     * approved for purchase, as the app finds it after the call.
     */
    public JsonObject addPartnerConsult(Account account) {
        synchronized (state) {
            JsonObject booking = addConsult(account, medicine("Paracetamol 500mg", 20, 500), medicine("Cetirizine 10mg", 10, 1500));
            for (JsonElement item : booking.getAsJsonArray("prescription")) {
                item.getAsJsonObject().addProperty("third_party_product_id", "GA-" + text(item.getAsJsonObject(), "id"));
            }
            booking.addProperty("is_approved", true);
            return booking;
        }
    }

    /** The partner reports the member's payment: the medicines in the cart are bought, the order paid. */
    public void confirmPartnerPayment(String bookingId) {
        synchronized (state) {
            JsonObject booking = state.bookings.get(bookingId);
            if (!booking.has("indo_set_payment_response")) {
                throw new IllegalStateException("booking " + bookingId + " has no open partner payment");
            }
            JsonArray products = booking.getAsJsonObject("partner_cart").getAsJsonArray("products");
            for (JsonElement item : booking.getAsJsonArray("prescription")) {
                JsonObject medicine = item.getAsJsonObject();
                boolean bought = false;
                for (JsonElement product : products) {
                    bought |= product.getAsString().equals(text(medicine, "third_party_product_id"));
                }
                medicine.addProperty("selected", bought);
            }
            booking.getAsJsonObject("indo_set_payment_response").addProperty("status", "paid");
            booking.getAsJsonObject("indo_set_payment_response").addProperty("status_value", STATUS_PAID);
            markPaid(booking);
        }
    }

    /** A saved address in Vietnam, by the ids of its city, district and ward (VN_TIERS). */
    public JsonObject addVietnamAddress(Account account, String street, String cityId, String districtId, String wardId) {
        synchronized (state) {
            JsonObject item = addAddress(account, street, "");
            item.addProperty("tier_1", cityId);
            item.addProperty("tier_2", districtId);
            item.addProperty("tier_3", wardId);
            nameTiers(item);
            item.addProperty("detail_address", street);
            // the address as the member reads it, street first, city last
            StringBuilder full = new StringBuilder(street);
            for (int i = 3; i >= 1; i--) {
                if (item.has("tier_" + i + "_detail")) {
                    full.append(", ").append(text(item.getAsJsonObject("tier_" + i + "_detail"), "name"));
                }
            }
            item.addProperty("delivery_instructions", full.toString());
            return item;
        }
    }

    /** A card the member saved earlier through the payment SDK. */
    public JsonObject addCard(Account account, String nonce, boolean fromPaypal) {
        synchronized (state) {
            List<JsonObject> list = cardsOf(account);
            JsonObject card = new JsonObject();
            card.addProperty("id", "card-" + newId());
            card.addProperty("masked_card", fromPaypal ? account.email : last4(nonce));
            card.addProperty("type", fromPaypal ? "PayPal" : "Visa");
            card.addProperty("is_from_paypal", fromPaypal);
            card.addProperty("email", fromPaypal ? account.email : "");
            card.addProperty("expiry_date", fromPaypal ? "" : "12/30");
            card.addProperty("is_default", list.isEmpty());
            card.addProperty("created_on", local(System.currentTimeMillis()));
            // The vaulted method the gateway charges later; the app never sees it.
            card.addProperty("vault_nonce", nonce);
            list.add(card);
            return card;
        }
    }

    private static String last4(String nonce) {
        String digits = nonce.replaceAll("[^0-9]", "");
        return digits.length() >= 4 ? digits.substring(digits.length() - 4) : "1111";
    }

    /**
     * Moves a paid order along its delivery: 7 driver assigned, 8 on the way, 9 delivering, 99
     * delivered. A driver is assigned from status 7 on, and the member gets a push each time.
     */
    public void advanceDelivery(String bookingId, int status) {
        synchronized (state) {
            JsonObject booking = state.bookings.get(bookingId);
            booking.addProperty("status_value", status);
            booking.addProperty("status", deliveryStatusName(status));
            if (status >= 7 && !booking.has("delivery_info")) {
                JsonObject driver = new JsonObject();
                driver.addProperty("id", "DRV" + bookingId);
                driver.addProperty("first_name", "Rahman");
                driver.addProperty("last_name", "Ali");
                driver.addProperty("phone", "91234567");
                driver.addProperty("profile_photo", Pictures.url(state, "driver-" + bookingId + ".png"));
                long now = System.currentTimeMillis();
                driver.addProperty("assign_begin_time", local(now));
                driver.addProperty("assign_end_time", local(now + 3 * 3600_000L));
                booking.add("delivery_info", driver);
            }
            Account account = state.accounts.get(text(booking, "member_id"));
            if (account != null) {
                NotificationApi.push(state, account, status == 99 ? 9 : 7, deliveryStatusName(status),
                        "Your medicine order " + text(booking, "code") + ": " + deliveryStatusName(status).toLowerCase(Locale.ENGLISH) + ".", bookingId);
            }
        }
    }

    static String deliveryStatusName(int status) {
        switch (status) {
            case 7: return "Driver assigned";
            case 8: return "On the way";
            case 9: return "Delivering";
            case 98:
            case 99: return "Delivered";
            default: return "Processing";
        }
    }

    // ---- lookups

    public List<JsonObject> cardsOf(Account account) {
        return cards.computeIfAbsent(account.id, k -> new ArrayList<>());
    }

    public List<JsonObject> addressesOf(Account account) {
        return addresses.computeIfAbsent(account.id, k -> new ArrayList<>());
    }

    JsonObject card(Account account, String cardId) {
        for (JsonObject card : cardsOf(account)) {
            if (text(card, "id").equals(cardId)) {
                return card;
            }
        }
        return null;
    }

    JsonObject address(Account account, String addressId) {
        for (JsonObject address : addressesOf(account)) {
            if (text(address, "id").equals(addressId)) {
                return address;
            }
        }
        return null;
    }

    JsonObject pharmacy(String pharmacyId) {
        for (JsonElement pharmacy : pharmacies) {
            if (text(pharmacy.getAsJsonObject(), "id").equals(pharmacyId)) {
                return pharmacy.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member's own booking, or null. */
    JsonObject booking(Account account, String bookingId) {
        JsonObject booking = bookingId == null ? null : state.bookings.get(bookingId);
        return booking != null && account.id.equals(text(booking, "member_id")) ? booking : null;
    }

    static int countryOf(Account account) {
        JsonElement country = account.profile.get("country_of_residence");
        return country == null || country.isJsonNull() ? SINGAPORE : country.getAsInt();
    }

    // ---- Vietnam and Cambodia: addresses by city, district and ward; bank transfer or cash

    /** Cities (tier 1) of Vietnam, each with its districts (tier 2), each with its wards (tier 3). */
    static final String[][][] VN_TIERS = {
            {{"79", "Ho Chi Minh City"}, {"760", "District 1", "26734", "Ben Nghe Ward", "26737", "Da Kao Ward"},
                    {"770", "District 3", "27139", "Ward 1", "27142", "Ward 2"}},
            {{"01", "Ha Noi"}, {"001", "Ba Dinh", "00001", "Phuc Xa Ward", "00004", "Truc Bach Ward"}},
    };

    /**
     * The address's city, district and ward ids (tier_1..3) with the CityTier each names
     * (tier_1_detail..3), as the address book lists them; an id that names none has no detail.
     */
    static void nameTiers(JsonObject address) {
        String[] ids = {text(address, "tier_1"), text(address, "tier_2"), text(address, "tier_3")};
        JsonArray[] levels = {tiers(null, null), tiers(ids[0], null), tiers(ids[0], ids[1])};
        for (int i = 0; i < 3; i++) {
            address.remove("tier_" + (i + 1) + "_detail");
            for (JsonElement level : levels[i]) {
                if (!ids[0].isEmpty() && (i < 2 || !ids[1].isEmpty()) && text(level.getAsJsonObject(), "id").equals(ids[i])) {
                    address.add("tier_" + (i + 1) + "_detail", level.deepCopy());
                }
            }
        }
    }

    /** GetTierList: the cities, the districts of a city, or the wards of a district (CityTier items). */
    static JsonArray tiers(String cityId, String districtId) {
        JsonArray list = new JsonArray();
        for (String[][] city : VN_TIERS) {
            if (cityId == null || cityId.isEmpty()) {
                list.add(tier(city[0][0], city[0][1]));
                continue;
            }
            if (!city[0][0].equals(cityId)) {
                continue;
            }
            for (int d = 1; d < city.length; d++) {
                if (districtId == null || districtId.isEmpty()) {
                    list.add(tier(city[d][0], city[d][1]));
                } else if (city[d][0].equals(districtId)) {
                    for (int w = 2; w < city[d].length; w += 2) {
                        list.add(tier(city[d][w], city[d][w + 1]));
                    }
                }
            }
        }
        return list;
    }

    private static JsonObject tier(String id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        return item;
    }

    /**
     * PaymentMethodInstruction items for a booking of the member's country: a bank transfer with
     * the clinic's account, the amount and the reference to quote, and cash to the driver.
     */
    JsonArray paymentMethods(Account account, JsonObject booking) {
        boolean cambodia = countryOf(account) == CAMBODIA;
        boolean indonesia = countryOf(account) == INDONESIA;
        String amount = String.format(Locale.ENGLISH, "%,.0f", booking.get("grand_total_payment").getAsDouble());
        JsonArray methods = new JsonArray();

        JsonObject transfer = new JsonObject();
        transfer.addProperty("id", cambodia ? "bank-aba" : indonesia ? "bank-bca" : "bank-vcb");
        transfer.addProperty("name", cambodia ? "Bank transfer (ABA Bank)" : indonesia ? "Bank transfer (BCA)" : "Bank transfer (Vietcombank)");
        transfer.addProperty("type", "transfer");
        JsonObject detail = new JsonObject();
        detail.addProperty("title", "Transfer to the clinic's account");
        detail.addProperty("description", "Quote the reference so the clinic can find your payment.");
        detail.addProperty("type", "bank_detail");
        JsonArray lines = new JsonArray();
        lines.add(instruction("Account name", "WHITECOAT CLINIC CO LTD", false));
        lines.add(instruction("Account number", cambodia ? "000 123 456" : indonesia ? "5270123456" : "0071000123456", true));
        lines.add(instruction("Amount", amount, true));
        lines.add(instruction("Reference", text(booking, "code"), true));
        detail.add("sub_instructions", lines);
        JsonArray transferSteps = new JsonArray();
        transferSteps.add(detail);
        transfer.add("instructions", transferSteps);
        methods.add(transfer);

        JsonObject cash = new JsonObject();
        cash.addProperty("id", "cash");
        cash.addProperty("name", "Cash on delivery");
        cash.addProperty("type", "cash");
        JsonObject cashStep = new JsonObject();
        cashStep.addProperty("title", "Pay the driver");
        cashStep.addProperty("description", "Please have " + amount + " ready when your medicine arrives.");
        cashStep.addProperty("type", "free_text");
        JsonArray cashSteps = new JsonArray();
        cashSteps.add(cashStep);
        cash.add("instructions", cashSteps);
        methods.add(cash);
        return methods;
    }

    private static JsonObject instruction(String subtitle, String description, boolean copy) {
        JsonObject line = new JsonObject();
        line.addProperty("subtitle", subtitle);
        line.addProperty("description", description);
        line.addProperty("allow_copy_button", copy);
        return line;
    }

    /**
     * Vietnam: a consult whose medicines the member ordered for delivery to the address and chose
     * to pay by bank transfer, which the clinic is checking (status 9).
     */
    public JsonObject addTransferOrder(Account account, JsonObject address) {
        synchronized (state) {
            JsonObject booking = addCompletedConsult(account);
            JsonObject choice = allDelivered(booking, address);
            placeOrder(booking, quote(account, booking, choice, null), choice);
            booking.add("bank_info", paymentMethods(account, booking).get(0));
            booking.addProperty("payment_type", 2);
            booking.addProperty("is_waiting_payment", true);
            booking.addProperty("status_value", STATUS_WAITING_TRANSFER);
            booking.addProperty("status", "Waiting for payment");
            return booking;
        }
    }

    /** The clinic found the member's bank transfer: the order is paid. */
    public void confirmTransfer(String bookingId) {
        synchronized (state) {
            JsonObject booking = state.bookings.get(bookingId);
            if (booking.get("status_value").getAsInt() != STATUS_WAITING_TRANSFER) {
                throw new IllegalStateException("booking " + bookingId + " is not waiting for a transfer");
            }
            markPaid(booking);
            booking.addProperty("is_waiting_payment", false);
        }
    }

    // ---- delivery time slots

    /** The windows still open: the next days' slots, today's only if they start in over two hours. */
    JsonArray timeSlots() {
        JsonArray slots = new JsonArray();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"));
        SimpleDateFormat date = format("yyyy-MM-dd");
        long earliest = System.currentTimeMillis() + 2 * 3600_000L;
        for (int d = 0; d < SLOT_DAYS; d++) {
            for (String[] slot : SLOTS) {
                String dateText = date.format(day.getTime());
                if (slotStart(dateText, slot[1]) < earliest) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("ordering", slots.size());
                item.addProperty("id", slot[0]);
                item.addProperty("start_time", slot[1]);
                item.addProperty("end_time", slot[2]);
                item.addProperty("date", dateText);
                slots.add(item);
            }
            day.add(Calendar.DATE, 1);
        }
        return slots;
    }

    /**
     * Vietnam and Cambodia: the member picks no delivery window; a delivery to the address goes
     * out in the first one still open, which the app shows as the estimated delivery time.
     */
    void estimateDelivery(JsonObject address) {
        int country = address.has("country_id") ? address.get("country_id").getAsInt() : 0;
        if (country == VIETNAM || country == CAMBODIA) {
            JsonObject slot = timeSlots().get(0).getAsJsonObject();
            String day = format("EEEE, dd/MM").format(new Date(slotStart(text(slot, "date"), text(slot, "start_time"))));
            address.addProperty("delivery_time_text", day + ", " + text(slot, "start_time").substring(0, 5) + " - " + text(slot, "end_time").substring(0, 5));
        }
    }

    /** For tests: the delivery slots the server offers now. */
    public JsonArray openTimeSlots() {
        synchronized (state) {
            return timeSlots();
        }
    }

    /** The open slot of that id on that date, or null. */
    JsonObject timeSlot(String id, String date) {
        for (JsonElement slot : timeSlots()) {
            JsonObject item = slot.getAsJsonObject();
            if (text(item, "id").equals(id) && text(item, "date").equals(date)) {
                return item;
            }
        }
        return null;
    }

    private static long slotStart(String date, String time) {
        try {
            return format(DATE_TIME).parse(date + "T" + time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- prices

    /**
     * The bill of the booking for the member's choice in the request (the keys of
     * CalculationCostRequest): the chosen medicines, the delivery and its fee, the promo code, the
     * tax. Answers the booking as parseBookingInfo reads it, or throws Refused with the reason.
     */
    JsonObject quote(Account account, JsonObject booking, JsonObject choice, JsonObject promo) {
        JsonObject bill = booking.deepCopy();
        bill.addProperty("booking_id", text(booking, "id"));
        bill.addProperty("booking_code", text(booking, "code"));
        double medicines = 0;
        boolean anyMedicine = false;
        JsonArray chosen = choice.has("medications") && choice.get("medications").isJsonArray() ? choice.getAsJsonArray("medications") : new JsonArray();
        if (bill.has("prescription")) {
            for (JsonElement element : bill.getAsJsonArray("prescription")) {
                JsonObject item = element.getAsJsonObject();
                int status = item.get("status_value").getAsInt();
                boolean selected = (status == 0 || status == 1) && isChosen(chosen, text(item, "id"), "medication");
                item.addProperty("selected", selected);
                if (selected) {
                    medicines += item.get("amount").getAsDouble();
                    anyMedicine = true;
                }
            }
        }
        double cdmp = 0;
        if (bill.has("cdmp_package")) {
            JsonObject cdmpPackage = bill.getAsJsonObject("cdmp_package");
            boolean selected = isChosen(chosen, text(cdmpPackage, "cdmp_program_benefit_id"), "cdmp_package");
            cdmpPackage.addProperty("selected", selected);
            if (selected) {
                cdmp = cdmpPackage.get("total_amount").getAsDouble();
            }
        }
        double consultation = bill.has("total_cost_consulation") ? bill.get("total_cost_consulation").getAsDouble() : 0;
        if (bill.has("consultation_paid") && bill.get("consultation_paid").getAsBoolean()) {
            consultation = 0;
            bill.addProperty("total_cost_consulation", 0);
        }

        String type = text(choice, "delivery_type");
        double delivery = 0;
        bill.remove("delivery_address");
        bill.remove("pharmacy");
        bill.remove("pharmacy_self_pickup_info");
        if (anyMedicine && ("deliver".equalsIgnoreCase(type) || "express".equalsIgnoreCase(type)
                || (!text(choice, "delivery_address_id").isEmpty() && text(choice, "pharmacy_id").isEmpty()))) {
            JsonObject address = address(account, text(choice, "delivery_address_id"));
            if (address == null) {
                throw new Refused(422, "Please choose a delivery address.");
            }
            boolean express = "express".equalsIgnoreCase(type);
            JsonObject deliverTo = address.deepCopy();
            if (!express && !text(choice, "delivery_timeslot_id").isEmpty()) {
                JsonObject slot = timeSlot(text(choice, "delivery_timeslot_id"), text(choice, "delivery_date"));
                if (slot == null) {
                    throw new Refused(463, "This delivery time slot is no longer available. Please choose another.");
                }
                deliverTo.addProperty("timeslot_id", text(slot, "id"));
                deliverTo.addProperty("start_time", text(slot, "start_time"));
                deliverTo.addProperty("end_time", text(slot, "end_time"));
                deliverTo.addProperty("date", text(slot, "date"));
            } else if (!express) {
                estimateDelivery(deliverTo);
            }
            JsonArray list = new JsonArray();
            list.add(deliverTo);
            bill.add("delivery_address", list);
            bill.addProperty("delivery_type", express ? "express" : "Deliver");
            delivery = express ? EXPRESS_FEE : deliveryFee(countryOf(account));
        } else {
            JsonObject pharmacy = pharmacy(text(choice, "pharmacy_id"));
            if (pharmacy == null) {
                pharmacy = pharmacies.get(0).getAsJsonObject();
            }
            bill.addProperty("delivery_type", "Self collect");
            int country = countryOf(account);
            if (anyMedicine && (country == VIETNAM || country == CAMBODIA)) {
                // Vietnam and Cambodia: the medicines wait at the pharmacy, told as a pickup
                bill.add("pharmacy_self_pickup_info", selfPickup(booking, pharmacy));
            } else {
                JsonArray list = new JsonArray();
                list.add(pharmacy.deepCopy());
                bill.add("pharmacy", list);
            }
        }

        double discount = 0;
        bill.remove("promo_code");
        if (promo != null) {
            int promoType = promo.get("type").getAsInt();
            double value = promo.get("value").getAsDouble();
            String label;
            if (promoType == 0) {
                if (delivery == 0) {
                    throw new Refused(400, "This promo code only applies to an order that is delivered.");
                }
                discount = delivery;
                label = "Free delivery";
            } else if (promoType == 2) {
                discount = round((consultation + medicines + cdmp + delivery) * value / 100);
                label = (int) value + "% off";
            } else {
                discount = Math.min(value, consultation + medicines + cdmp + delivery);
                label = "Discount";
            }
            JsonObject applied = promo.deepCopy();
            applied.addProperty("is_applies", true);
            applied.addProperty("promo_code", text(promo, "name"));
            applied.addProperty("amount", discount);
            applied.addProperty("patient_identifier", "Promo code " + text(promo, "name") + " (" + label + ")");
            applied.addProperty("patient_identifier_value", "-" + money(account, discount));
            applied.remove("value");
            bill.add("promo_code", applied);
        }

        double total = round(Math.max(0, consultation + medicines + cdmp + delivery - discount));
        double tax = countryOf(account) == SINGAPORE ? round(total * GST_PERCENT / 100) : 0;
        // the consultation's own line: no discount of its own here (a promo code is a line of the bill)
        bill.addProperty("total_cost_consulation_after_discount", consultation);
        bill.addProperty("total_cost_prescription", round(medicines + cdmp));
        bill.addProperty("delivery_fee", delivery);
        bill.addProperty("is_waive_delivery_fee", false);
        JsonObject taxInfo = new JsonObject();
        taxInfo.addProperty("amount", countryOf(account) == SINGAPORE ? GST_PERCENT : 0);
        taxInfo.addProperty("type", "GST");
        taxInfo.addProperty("fee", tax);
        bill.add("tax", taxInfo);
        bill.addProperty("grand_total", total);
        bill.addProperty("grand_total_included_tax", round(total + tax));
        bill.addProperty("grand_total_payment", round(total + tax));
        bill.addProperty("allow_promo_code", true);
        return bill;
    }

    /** The consultation fee in the currency of the member's country. */
    double consultationFee(int country) {
        switch (country) {
            case VIETNAM: return 250000;
            case CAMBODIA: return 80000;
            case INDONESIA: return 100000;
            default: return state.masterData.get("consultant_fee").getAsDouble();
        }
    }

    double deliveryFee(int country) {
        switch (country) {
            case VIETNAM: return 30000;
            case CAMBODIA: return 10000;
            case INDONESIA: return 15000;
            default: return state.masterData.get("delivery_fee").getAsDouble();
        }
    }

    private static boolean isChosen(JsonArray chosen, String id, String type) {
        for (JsonElement element : chosen) {
            JsonObject item = element.getAsJsonObject();
            if (text(item, "id").equals(id) && text(item, "type").equals(type)) {
                return item.has("selected") && item.get("selected").getAsBoolean();
            }
        }
        return false;
    }

    /** Indonesia: a specialist consultation, paid before it takes place. */
    static final double SPECIALIST_FEE_IDR = 300000;

    /**
     * Indonesia: a specialist appointment booked a minute ago for tomorrow, waiting for its payment
     * before it takes place, as UpdateBooking leaves it.
     */
    public JsonObject addUpfrontConsult(Account account, double fee) {
        synchronized (state) {
            JsonObject booking = addConsult(account);
            long tomorrow = System.currentTimeMillis() + DAY;
            booking.addProperty("service_type", 3);
            booking.addProperty("specialisation_id", 2);
            booking.addProperty("consultant_begin_date", local(tomorrow));
            booking.addProperty("consultant_end_date", local(tomorrow));
            Clinic.appoint(booking, Clinic.localOf(tomorrow, countryOf(account)), countryOf(account));
            booking.addProperty("appointment_type", 1);
            booking.addProperty("appointment_status", Clinic.APPOINTMENT_PENDING);
            booking.addProperty("status_value", Clinic.PENDING);
            upfrontPayment(booking, account.id, fee);
            return booking;
        }
    }

    /**
     * Indonesia: the specialist consultation is paid up front. The fee less the upfront promo code
     * the patient (the member or the child, holderId) applied, which the booking takes off; the
     * booking then waits for the payment.
     */
    void upfrontPayment(JsonObject booking, String holderId, double fee) {
        booking.addProperty("status", "Waiting for payment");
        booking.addProperty("is_waiting_payment", true);
        booking.addProperty("reschedule_or_cancel_policy", "Free rescheduling up to 24 hours before the consult.");
        booking.addProperty("total_cost_consulation", fee);
        double discount = 0;
        String code = state.benefits.appliedPromoCodes.remove(holderId);
        JsonObject promo = code == null ? null : state.benefits.promoCodes.get(code);
        if (promo != null) {
            discount = Math.min(fee, promo.get("amount").getAsDouble());
            JsonObject applied = applied(promo, discount);
            booking.add("promo_code", applied);
            booking.add("upfront_promo_code_info", applied.deepCopy());
        }
        booking.addProperty("total_cost_consulation_after_discount", fee - discount);
        booking.addProperty("grand_total", fee - discount);
        booking.addProperty("grand_total_included_tax", fee - discount);
        booking.addProperty("grand_total_payment", fee - discount);
    }

    /** A promo code as applied to a bill: what the app shows and the discount taken. */
    static JsonObject applied(JsonObject promo, double discount) {
        JsonObject applied = promo.deepCopy();
        applied.addProperty("is_applies", true);
        applied.addProperty("promo_code", text(promo, "name"));
        applied.addProperty("amount", discount);
        applied.addProperty("patient_identifier", "Promo code " + text(promo, "name"));
        applied.addProperty("patient_identifier_value", String.format(Locale.ENGLISH, "-%,.0f", discount));
        applied.remove("value");
        return applied;
    }

    /** The promo code of that code or id, or null. */
    JsonObject promoCode(String code, long id) {
        for (JsonObject promo : promoCodes.values()) {
            if ((code != null && text(promo, "name").equalsIgnoreCase(code.trim())) || (code == null && promo.get("id").getAsLong() == id)) {
                return promo;
            }
        }
        return null;
    }

    /** The pharmacy holds a booking's medicines for collection until 6 pm on the third day after the consult. */
    static final int PICKUP_DAYS = 3;

    /**
     * PharmacyPickup: the pharmacy, its opening hours, and the time until which it holds the
     * booking's medicines (shown to the member, and in UTC).
     */
    JsonObject selfPickup(JsonObject booking, JsonObject pharmacy) {
        Calendar deadline = Calendar.getInstance(TimeZone.getTimeZone("Asia/Singapore"));
        try {
            deadline.setTime(format(DATE_TIME).parse(text(booking, "consultant_end_date")));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        deadline.add(Calendar.DATE, PICKUP_DAYS);
        deadline.set(Calendar.HOUR_OF_DAY, 18);
        deadline.set(Calendar.MINUTE, 0);
        deadline.set(Calendar.SECOND, 0);
        deadline.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS '+00:00'", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject pickup = new JsonObject();
        pickup.addProperty("pharmacy_id", text(pharmacy, "id"));
        pickup.addProperty("name", text(pharmacy, "name"));
        String street = text(pharmacy, "address").replaceFirst("^" + java.util.regex.Pattern.quote(text(pharmacy, "name")) + ", ", "");
        pickup.addProperty("address", street + " " + text(pharmacy, "floor_number") + ", " + text(pharmacy, "postal_code"));
        pickup.addProperty("phone", text(pharmacy, "phone"));
        pickup.addProperty("has_collection_instruction", true);
        pickup.addProperty("collection_date_time", format("EEEE d MMM, h:mm a").format(deadline.getTime()));
        pickup.addProperty("collection_date_time_utc", utc.format(deadline.getTime()));
        pickup.addProperty("important_note", "Please bring the identity document of the patient.");
        JsonArray hours = new JsonArray();
        for (String[] day : new String[][] {{"Monday - Friday", "09:00 - 18:00"}, {"Saturday", "09:00 - 13:00"}}) {
            JsonObject open = new JsonObject();
            open.addProperty("day", day[0]);
            open.addProperty("time", day[1]);
            hours.add(open);
        }
        pickup.add("operating_hours", hours);
        return pickup;
    }

    /**
     * The member goes on without the medicines: nothing is bought, nothing delivered or
     * collected, and the bill is the consultation's alone, to be paid anew.
     */
    void resetMedication(Account account, JsonObject booking) {
        if (booking.has("prescription")) {
            for (JsonElement element : booking.getAsJsonArray("prescription")) {
                element.getAsJsonObject().addProperty("selected", false);
            }
        }
        if (booking.has("cdmp_package")) {
            booking.getAsJsonObject("cdmp_package").addProperty("selected", false);
        }
        placeOrder(booking, quote(account, booking, new JsonObject(), null), new JsonObject());
        booking.remove("pharmacy");
        booking.remove("bank_info");
        booking.remove("proof_of_payment");
        booking.addProperty("delivery_type", "");
        booking.addProperty("payment_type", 0);
        booking.addProperty("is_waiting_payment", false);
        booking.addProperty("status_value", STATUS_CONSULTED);
        booking.addProperty("status", "Consulted");
        booking.addProperty("patient_reset_medication", true);
    }

    // ---- payment

    /**
     * The app signs the payment request with SHA-256 of "ref=..&code=..&grand_total=.." (the total
     * as Java prints a double, without a trailing ".0"); the server checks it against its own bill.
     */
    static String signature(String ref, String code, double grandTotal) {
        String total = String.valueOf(grandTotal);
        if (total.endsWith(".0")) {
            total = total.substring(0, total.length() - 2);
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                    String.format("ref=%s&code=%s&grand_total=%s", ref, code, total).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bill's totals go into the booking, where the checkout reads them. */
    static void takeBill(JsonObject booking, JsonObject bill) {
        for (String key : new String[] {"tax", "delivery_fee", "total_cost_prescription", "total_cost_consulation_after_discount", "grand_total", "grand_total_included_tax", "grand_total_payment"}) {
            booking.add(key, bill.get(key));
        }
    }

    /** The order the member confirmed: the bill and the delivery details go into the booking. */
    void placeOrder(JsonObject booking, JsonObject bill, JsonObject confirmed) {
        for (String key : new String[] {"prescription", "cdmp_package", "delivery_address", "pharmacy", "pharmacy_self_pickup_info", "delivery_type", "promo_code", "tax",
                "delivery_fee", "total_cost_prescription", "total_cost_consulation", "total_cost_consulation_after_discount", "grand_total", "grand_total_included_tax", "grand_total_payment"}) {
            booking.remove(key);
            if (bill.has(key)) {
                booking.add(key, bill.get(key));
            }
        }
        booking.addProperty("note_to_driver", text(confirmed, "note_to_driver"));
        booking.addProperty("delivery_contact_number", text(confirmed, "delivery_contact_number"));
        booking.addProperty("delivery_phone_country_id", confirmed.has("delivery_phone_country_id") ? confirmed.get("delivery_phone_country_id").getAsInt() : 0);
        booking.addProperty("is_allow_change_timeslot_address", booking.has("delivery_address"));
    }

    /**
     * A consult whose medicines the member has bought and paid for, to be delivered to the address
     * in the first open time slot (status 5, the pharmacy is packing it).
     */
    public JsonObject addPaidDelivery(Account account, JsonObject address) {
        synchronized (state) {
            JsonObject booking = addCompletedConsult(account);
            JsonObject choice = allDelivered(booking, address);
            JsonObject slot = timeSlots().get(0).getAsJsonObject();
            choice.addProperty("delivery_timeslot_id", text(slot, "id"));
            choice.addProperty("delivery_date", text(slot, "date"));
            choice.addProperty("delivery_contact_number", account.phone);
            choice.addProperty("delivery_phone_country_id", account.phoneCountryId);
            placeOrder(booking, quote(account, booking, choice, null), choice);
            markPaid(booking);
            return booking;
        }
    }

    /** The member's choice of every medicine the doctor prescribed, delivered to the address. */
    private static JsonObject allDelivered(JsonObject booking, JsonObject address) {
        JsonObject choice = new JsonObject();
        JsonArray chosen = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("prescription")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", text(element.getAsJsonObject(), "id"));
            item.addProperty("selected", true);
            item.addProperty("type", "medication");
            chosen.add(item);
        }
        choice.add("medications", chosen);
        choice.addProperty("delivery_type", "deliver");
        choice.addProperty("delivery_address_id", text(address, "id"));
        return choice;
    }

    /**
     * The order is paid: the medicines bought are dispensed, the rest not bought; a plan bought
     * runs a year from today, or from the end of the plan it renews.
     */
    void markPaid(JsonObject booking) {
        if (booking.has("cdmp_package") && booking.getAsJsonObject("cdmp_package").has("selected")
                && booking.getAsJsonObject("cdmp_package").get("selected").getAsBoolean()) {
            JsonObject plan = booking.getAsJsonObject("cdmp_package");
            long from = System.currentTimeMillis();
            if (daysLeft(booking) > 0) {
                from += daysLeft(booking) * DAY;
            }
            plan.addProperty("purchased_date", local(System.currentTimeMillis()));
            plan.addProperty("plan_end_date", local(from + 365 * DAY));
            plan.addProperty("selected", false);
            booking.addProperty("is_enrolled_to_cdmp", true);
        }
        booking.addProperty("status_value", STATUS_PAID);
        booking.addProperty("status", "Paid");
        booking.addProperty("consultation_paid", true);
        if (booking.has("prescription")) {
            for (JsonElement element : booking.getAsJsonArray("prescription")) {
                JsonObject item = element.getAsJsonObject();
                int status = item.get("status_value").getAsInt();
                if (status == 0 || status == 1) {
                    boolean bought = item.has("selected") && item.get("selected").getAsBoolean();
                    item.addProperty("status_value", bought ? 2 : 3);
                    item.addProperty("status", bought ? "Dispensed" : "Not purchased");
                }
            }
        }
        booking.addProperty("booking_is_delivery", booking.has("delivery_address") ? "true" : "false");
        if (booking.has("delivery_address")) {
            // the code the member shows the driver on delivery
            booking.addProperty("QR_code", Pictures.url(state, "qr-" + text(booking, "code") + ".png"));
        }
    }

    static String money(Account account, double amount) {
        return String.format(Locale.ENGLISH, "$%.2f", amount);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Singapore wall-clock time, as the clinic's server writes its dates. */
    public static String local(long millis) {
        return format(DATE_TIME).format(new Date(millis));
    }

    static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
        return format;
    }

    static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A request the server turns down, with the errorCode and message the app shows. */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
