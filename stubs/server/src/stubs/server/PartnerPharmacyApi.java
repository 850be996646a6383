// Stand-in for the app's backend (which cannot be had): Indonesia, where the medicines come from a
// partner pharmacy and are paid through its payment gateway. Checkout quotes the partner's stock
// and couriers for the member's address; SetShippingMethod fixes a courier (the cheapest when the
// app sends 0) and answers the bill; SetPaymentMethod opens the partner order with the bank account
// or virtual account to pay into. The order is paid only when the partner reports the payment
// (Orders.confirmPartnerPayment); until then the booking holds the open payment.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import stubs.server.Router.Access;

public class PartnerPharmacyApi {

    static final int MERCHANT_ID = 501;
    static final String MERCHANT_NAME = "Apotik Sehat Jakarta";
    /** Couriers of the partner: id, carrier, service, description, price (IDR). */
    static final Object[][] COURIERS = {{1, "JNE", "Regular", "2-3 days", 15000.0}, {2, "GoSend", "Instant", "Within 3 hours", 30000.0}};
    /** Payment gateway methods: code, id, title, what to pay into. */
    static final String[][] METHODS = {{"bcatransfer", "1", "BCA Transfer", "8720123456"}, {"permatava", "2", "Permata Virtual Account", "8625001234567890"}};

    private final ServerState state;
    private final Orders orders;

    public PartnerPharmacyApi(ServerState state) {
        this.state = state;
        this.orders = state.orders;
    }

    public void register(Router router) {
        router.post("Member/Checkout", Access.MEMBER, this::checkout);
        router.post("Member/SetShippingMethod", Access.MEMBER, this::setShippingMethod);
        router.get("Member/GetPaymentMethods/{id}", Access.MEMBER, this::paymentMethods);
        router.post("Member/SetPaymentMethod/{id}", Access.MEMBER, this::setPaymentMethod);
        router.post("member/canceltransaction", Access.MEMBER, this::cancelTransaction);
        router.post("Member/CompleteBookingForThirdParty", Access.MEMBER, this::completeWithoutPayment);
    }

    /** The member's customer number at the partner. */
    static int customerId(Account account) {
        return 100000 + Math.floorMod(account.id.hashCode(), 900000);
    }

    /** CheckoutRequest: the chosen medicines (by the partner's product ids) to the chosen address. */
    private Reply checkout(Request request) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        JsonObject address = orders.address(request.account, Orders.text(body, "delivery_address_id"));
        JsonArray chosen = body.has("medications") && body.get("medications").isJsonArray() ? body.getAsJsonArray("medications") : new JsonArray();
        if (address == null && chosen.size() > 0) {
            return Reply.error(400, "Please choose a delivery address.");
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("address_id", address == null ? "" : Orders.text(address, "id"));
        JsonArray products = new JsonArray();
        for (JsonElement element : chosen) {
            String productId = Orders.text(element.getAsJsonObject(), "id");
            if (product(booking, productId) == null) {
                return Reply.error(400, "This medicine is not available from the pharmacy.");
            }
            products.add(productId);
        }
        cart.add("products", products);
        cart.addProperty("shipping_id", 0);
        booking.add("partner_cart", cart);

        JsonObject data = new JsonObject();
        JsonArray merchants = new JsonArray();
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchant_id", MERCHANT_ID);
        merchant.addProperty("merchant_name", MERCHANT_NAME);
        merchants.add(merchant);
        data.add("merchants", merchants);
        JsonArray couriers = new JsonArray();
        for (Object[] courier : COURIERS) {
            couriers.add(courier(courier));
        }
        data.add("shipping_methods", couriers);
        JsonObject condition = new JsonObject();
        condition.addProperty("customer_id", customerId(request.account));
        condition.addProperty("merchant_id", MERCHANT_ID);
        condition.addProperty("is_waive_counsult_fee", false);
        data.add("order_detail_pre_condition", condition);
        data.addProperty("is_success", true);
        return Reply.ok(data);
    }

    private JsonObject courier(Object[] courier) {
        JsonObject item = new JsonObject();
        item.addProperty("id", (Integer) courier[0]);
        item.addProperty("carrier_title", (String) courier[1]);
        item.addProperty("method_title", (String) courier[2]);
        item.addProperty("method_description", (String) courier[3]);
        item.addProperty("price", (Double) courier[4]);
        item.addProperty("logo", Pictures.url(state, "courier-" + courier[0] + ".png"));
        return item;
    }

    private static JsonObject product(JsonObject booking, String productId) {
        for (JsonElement element : booking.getAsJsonArray("prescription")) {
            if (Orders.text(element.getAsJsonObject(), "third_party_product_id").equals(productId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** SetShippingMethodRequest: the courier (0 = the cheapest) for the cart; answers the bill. */
    private Reply setShippingMethod(Request request) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null || !booking.has("partner_cart")) {
            return Reply.error(400, "Please check out your medicines first.");
        }
        if (body.get("customer_id").getAsInt() != customerId(request.account)) {
            return Reply.error(400, "This order belongs to another customer.");
        }
        int shippingId = body.get("shipping_id").getAsInt();
        Object[] courier = COURIERS[0];
        for (Object[] candidate : COURIERS) {
            if ((Integer) candidate[0] == shippingId) {
                courier = candidate;
            }
        }
        booking.getAsJsonObject("partner_cart").addProperty("shipping_id", (Integer) courier[0]);
        return Reply.ok(bill(request.account, booking));
    }

    /** ShippingMethodServer: consultation, the partner's items, the courier's fee and the total. */
    JsonObject bill(Account account, JsonObject booking) {
        JsonObject cart = booking.getAsJsonObject("partner_cart");
        Object[] courier = COURIERS[0];
        for (Object[] candidate : COURIERS) {
            if ((Integer) candidate[0] == cart.get("shipping_id").getAsInt()) {
                courier = candidate;
            }
        }
        JsonObject data = new JsonObject();
        double consultation = booking.get("total_cost_consulation").getAsDouble();
        JsonObject consult = new JsonObject();
        consult.addProperty("consult_fee", consultation);
        consult.addProperty("is_office_hours", true);
        consult.addProperty("is_waived_consult_fee", false);
        consult.addProperty("consult_fee_subtotal", consultation);
        consult.addProperty("consult_fee_prepaid", 0);
        data.add("consultation", consult);

        double medicines = 0;
        JsonArray otc = new JsonArray();
        for (JsonElement id : cart.getAsJsonArray("products")) {
            JsonObject item = product(booking, id.getAsString());
            JsonObject line = new JsonObject();
            line.addProperty("product_sku", id.getAsString());
            line.addProperty("product_name", Orders.text(item, "name"));
            line.addProperty("product_qty", item.get("quantity").getAsDouble());
            line.addProperty("product_price", item.get("price").getAsDouble());
            line.addProperty("product_row_total", item.get("amount").getAsDouble());
            line.addProperty("product_merchant_id", MERCHANT_ID);
            otc.add(line);
            medicines += item.get("amount").getAsDouble();
        }
        double shipping = otc.size() > 0 ? (Double) courier[4] : 0;
        JsonArray items = new JsonArray();
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchant_id", MERCHANT_ID);
        merchant.addProperty("merchant_name", MERCHANT_NAME);
        merchant.addProperty("subtotal_amount", medicines);
        merchant.add("otc", otc);
        items.add(merchant);
        data.add("items", items);

        JsonObject address = orders.address(account, Orders.text(cart, "address_id"));
        JsonArray addresses = new JsonArray();
        if (address != null) {
            JsonObject to = new JsonObject();
            to.addProperty("id", 1);
            to.addProperty("customer_id", customerId(account));
            to.addProperty("street", Orders.text(address, "address"));
            to.addProperty("postcode", Orders.text(address, "postal_code"));
            to.addProperty("shipping_amount", shipping);
            to.addProperty("shipping_description", courier[1] + " " + courier[2]);
            to.addProperty("merchant_id", MERCHANT_ID);
            addresses.add(to);
        }
        data.add("customer_address", addresses);

        double total = consultation + medicines + shipping;
        JsonArray totals = new JsonArray();
        totals.add(total("Consultation", consultation));
        totals.add(total("Medicines", medicines));
        totals.add(total("Delivery (" + courier[1] + " " + courier[2] + ")", shipping));
        data.add("order_totals", totals);
        data.addProperty("total_cost_prescription", medicines);
        data.addProperty("grand_total", total);
        data.addProperty("grand_total_payment", total);
        data.addProperty("total_item", otc.size());
        data.addProperty("total_merchant", 1);
        data.addProperty("total_shipping_selected", otc.size() > 0 ? 1 : 0);
        data.addProperty("allow_promo_code", false);
        data.addProperty("specialisation_id", 0);
        return data;
    }

    private static JsonObject total(String text, double amount) {
        JsonObject item = new JsonObject();
        item.addProperty("text", text);
        item.addProperty("amount", amount);
        return item;
    }

    /** PaymentMethodDetail items of the partner's gateway. */
    private Reply paymentMethods(Request request) {
        if (!String.valueOf(customerId(request.account)).equals(request.pathParams.get("id"))) {
            return Reply.error(400, "This customer could not be found.");
        }
        JsonArray list = new JsonArray();
        for (String[] method : METHODS) {
            JsonObject item = new JsonObject();
            item.addProperty("payment_code", method[0]);
            item.addProperty("id", Integer.parseInt(method[1]));
            item.addProperty("title", method[2]);
            item.addProperty("note_checkout", "Pay within 24 hours.");
            list.add(item);
        }
        return Reply.ok(list);
    }

    /**
     * SetPaymentMethodRequest: the partner order is opened with the method chosen; the member pays
     * into the account shown (a unique code is added to a bank transfer so the partner can match it).
     */
    private Reply setPaymentMethod(Request request) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null || !booking.has("partner_cart")) {
            return Reply.error(400, "Please check out your medicines first.");
        }
        String[] method = null;
        for (String[] candidate : METHODS) {
            if (candidate[0].equals(Orders.text(body, "payment_code"))) {
                method = candidate;
            }
        }
        if (method == null) {
            return Reply.error(400, "Please choose a payment method.");
        }
        JsonObject bill = bill(request.account, booking);
        double shipping = bill.getAsJsonArray("customer_address").size() > 0
                ? bill.getAsJsonArray("customer_address").get(0).getAsJsonObject().get("shipping_amount").getAsDouble() : 0;
        int uniqueCode = 100 + Math.floorMod(Orders.text(booking, "id").hashCode(), 900);
        String order = "GA" + Orders.newId();
        long now = System.currentTimeMillis();

        JsonObject salesOrder = new JsonObject();
        salesOrder.addProperty("increment_id", order);
        // The app shows the order's time as it reads it, in the phone's zone: the partner writes it in
        // the member's local time.
        java.text.SimpleDateFormat local = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm.ss", Locale.ENGLISH);
        local.setTimeZone(Clinic.zoneOf(Orders.countryOf(request.account)));
        salesOrder.addProperty("created_at", local.format(new java.util.Date(now)));
        salesOrder.addProperty("base_subtotal", bill.get("grand_total").getAsDouble() - shipping);
        salesOrder.addProperty("shipping_amount", shipping);
        salesOrder.addProperty("payment_notes", method[3]);
        JsonObject paymentMethod = new JsonObject();
        paymentMethod.addProperty("title", method[2]);
        paymentMethod.addProperty("payment_code", method[0]);
        JsonObject shippingAddress = new JsonObject();
        JsonObject address = orders.address(request.account, Orders.text(booking.getAsJsonObject("partner_cart"), "address_id"));
        shippingAddress.addProperty("address_street", address == null ? "" : Orders.text(address, "address"));
        shippingAddress.addProperty("address_phone", Orders.text(body, "delivery_contact_number"));
        JsonObject quote = new JsonObject();
        quote.addProperty("unique_payment", String.valueOf(uniqueCode));
        JsonObject destination = new JsonObject();
        destination.addProperty("payment_code", method[0]);
        destination.addProperty("account_number", method[3]);
        destination.addProperty("account_name", "PT Apotik Sehat");
        JsonObject detail = new JsonObject();
        detail.add("sales_order", salesOrder);
        detail.add("payment_method", paymentMethod);
        detail.add("shipping_address", shippingAddress);
        detail.add("sales_quote", quote);
        detail.add("payment_destination", destination);

        double due = bill.get("grand_total").getAsDouble() + ("bcatransfer".equals(method[0]) ? uniqueCode : 0);
        JsonObject data = new JsonObject();
        data.addProperty("code", order);
        data.addProperty("invoice_no", "INV/" + order);
        data.addProperty("grand_total", due);
        data.addProperty("payment_method_code", method[0]);
        data.addProperty("permata_va_number", "permatava".equals(method[0]) ? method[3] : "");
        data.addProperty("payment_notes", method[3]);
        // The app reads the start of the day it gives for paying as UTC.
        data.addProperty("start_count_down", ServerState.utc(Orders.DATE_TIME, now));
        data.addProperty("status", "pending");
        data.addProperty("status_value", 0);
        data.addProperty("message", String.format(Locale.ENGLISH, "Please pay %,.0f IDR within 24 hours.", due));
        data.add("payment_detail", detail);
        booking.add("indo_set_payment_response", data);
        booking.addProperty("delivery_contact_number", Orders.text(body, "delivery_contact_number"));
        booking.addProperty("delivery_phone_country_id", body.get("delivery_phone_country_id").getAsInt());
        return Reply.ok(data);
    }

    /** CancelTransactionRequest: the open partner order is dropped; the medicines may be chosen again. */
    private Reply cancelTransaction(Request request) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null || !booking.has("indo_set_payment_response")) {
            return Reply.error(400, "There is no open payment for this booking.");
        }
        booking.remove("indo_set_payment_response");
        booking.remove("partner_cart");
        return Reply.ok("Your order has been cancelled.", true);
    }

    /** Complete3thPartyBookingRequest: a bill of 0 (nothing bought, consultation covered) is settled. */
    private Reply completeWithoutPayment(Request request) {
        JsonObject booking = orders.booking(request.account, Orders.text(request.json(), "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        if (booking.has("partner_cart") && bill(request.account, booking).get("grand_total").getAsDouble() > 0) {
            return Reply.error(400, "This order still has to be paid.");
        }
        orders.markPaid(booking);
        JsonObject data = new JsonObject();
        data.addProperty("status", "complete");
        data.addProperty("status_value", Orders.STATUS_PAID);
        data.addProperty("grand_total", 0);
        return Reply.ok(data);
    }
}
