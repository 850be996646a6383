// Stand-in for the app's backend (which cannot be had): paying for a consult and its medicines.
// The bill (CalculationCost, ReCalculationCost, promo codes) is computed by Orders from the booking
// and the member's choice; CompleteBooking fixes the order and asks for the payment; the payment
// gateway URL the app signs then takes the payment method's nonce, and only a payment the server
// accepts (its own reference, a signature over its own total, a nonce) marks the order paid.
// Saved payment methods come from the payment SDK's nonce (PayPalGateway/AddCard). In Vietnam and
// Cambodia an order is paid by bank transfer or in cash, or given up for the consultation alone;
// in Indonesia the upfront promo code applied at payment is the one Benefits keeps.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import stubs.server.Router.Access;

public class PaymentApi {

    static final String PAY_PATH = "PaymentGateway/PayConsult";

    private final ServerState state;
    private final Orders orders;

    public PaymentApi(ServerState state) {
        this.state = state;
        this.orders = state.orders;
    }

    public void register(Router router) {
        router.post("Member/CalculationCost", Access.MEMBER, r -> bill(r, false));
        router.post("Member/ReCalculationCost", Access.MEMBER, r -> bill(r, true));
        router.post("Member/CheckPromoCode", Access.MEMBER, this::checkPromoCode);
        router.post("Member/RemovePromoCode", Access.MEMBER, r -> bill(r, false));
        router.post("Member/CompleteBooking", Access.MEMBER, this::completeBooking);
        router.get("Member/GetCardList", Access.MEMBER, r -> Reply.ok(cardList(r.account)));
        router.get("PayPalGateway/GetToken", Access.MEMBER, this::clientToken);
        router.post("PayPalGateway/AddCard", Access.MEMBER, this::addCard);
        router.get("PaymentGateway/Addcard", Access.MEMBER, this::addCardPage);
        router.get(PAY_PATH, Access.MEMBER, this::pay);
        router.get("Member/GetBookingCdmpDetail", Access.MEMBER, this::cdmpDetail);
        router.get("Member/GetRebuyCount", Access.MEMBER, this::rebuyCount);
        router.post("Member/CompleteBookingForVN", Access.MEMBER, this::completeBookingForTransfer);
        router.get("Member/GetPaymentInstruction", Access.MEMBER, this::paymentInstructions);
        router.post("Member/UpdatePaymentScreenForDelivery", Access.MEMBER, this::choosePaymentMethod);
        router.post("Member/UploadPaymentPhoto", Access.MEMBER, this::proofOfPayment);
        router.post("Member/ChangePaymentMethod", Access.MEMBER, this::changePaymentMethod);
        router.post("Member/ApplyPromoCode", Access.MEMBER, this::applyUpfrontPromo);
        router.post("Member/RollBackPromoCode", Access.MEMBER, this::rollBackUpfrontPromo);
        router.post("Member/UpdateResetMedication", Access.MEMBER, this::resetMedication);
    }

    /**
     * Vietnam and Cambodia, {"booking_id"}: the member goes on without the medicines of an order
     * not yet paid (collected at the pharmacy or paid in cash to the driver, before it is on its
     * way); the consultation alone is then to be paid.
     */
    private Reply resetMedication(Request request) {
        JsonObject booking = orders.booking(request.account, Orders.text(request.json(), "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        int status = booking.get("status_value").getAsInt();
        boolean cash = booking.has("bank_info") && "cash".equals(Orders.text(booking.getAsJsonObject("bank_info"), "type"));
        if (status != Orders.STATUS_CONSULTED && !(status == Orders.STATUS_PAID && cash)) {
            return Reply.error(400, "This order can no longer be changed.");
        }
        orders.resetMedication(request.account, booking);
        return Reply.ok("You will go on without the medicines.", summary(booking));
    }

    /** CalculationCost / ReCalculationCost / RemovePromoCode: the bill for the member's choice. */
    private Reply bill(Request request, boolean withPromoId) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        JsonObject promo = withPromoId ? appliedPromo(body) : null;
        try {
            return Reply.ok(orders.quote(request.account, booking, body, promo));
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
    }

    /** The promo code the member applied to the bill (promo_code_id), or null. */
    private JsonObject appliedPromo(JsonObject body) {
        long id = body.has("promo_code_id") ? body.get("promo_code_id").getAsLong() : 0;
        return id == 0 ? null : orders.promoCode(null, id);
    }

    private Reply checkPromoCode(Request request) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        JsonObject promo = orders.promoCode(Orders.text(body, "promo_code"), 0);
        if (promo == null) {
            return Reply.error(400, "The promo code " + Orders.text(body, "promo_code") + " is not valid.");
        }
        try {
            return Reply.ok(orders.quote(request.account, booking, body, promo));
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
    }

    /**
     * The member confirms the order: the server fixes the bill and, when something is to be paid,
     * issues the payment (reference and gateway URLs) that the app then pays. A bill of 0 is
     * settled at once.
     */
    private Reply completeBooking(Request request) {
        JsonObject body = request.json();
        Account account = request.account;
        JsonObject booking = orders.booking(account, Orders.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        // A paid consult is bought from again only to renew its chronic-disease plan.
        boolean renewal = booking.get("status_value").getAsInt() == Orders.STATUS_PAID && Orders.canRebuy(booking);
        if (booking.get("status_value").getAsInt() != Orders.STATUS_CONSULTED && !renewal) {
            return Reply.error(400, "This booking has already been paid.");
        }
        JsonObject bill;
        try {
            bill = orders.quote(account, booking, body, appliedPromo(body));
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
        double amount = bill.get("grand_total_payment").getAsDouble();
        JsonObject card = orders.card(account, Orders.text(body, "card_id"));
        if (amount > 0 && card == null) {
            return Reply.error(400, "Please add a payment method.");
        }

        orders.placeOrder(booking, bill, body);

        if (amount == 0) {
            booking.remove("payment");
            orders.markPaid(booking);
        } else {
            String ref = "REF" + Orders.newId();
            JsonObject payment = new JsonObject();
            payment.addProperty("booking_id", Orders.text(booking, "id"));
            payment.addProperty("amount", amount);
            payment.addProperty("card_id", Orders.text(card, "id"));
            payment.addProperty("paid", false);
            orders.payments.put(ref, payment);

            JsonObject entry = new JsonObject();
            entry.addProperty("ref_no", ref);
            entry.addProperty("amount", amount);
            entry.addProperty("pay_url", "PaymentGateway/Pay?ref=" + ref);
            entry.addProperty("repay_url", PAY_PATH + "?ref=" + ref + "&signature=");
            JsonObject cardOfPayment = new JsonObject();
            cardOfPayment.addProperty("id", Orders.text(card, "id"));
            cardOfPayment.addProperty("maskedcard", Orders.text(card, "masked_card"));
            cardOfPayment.addProperty("type", Orders.text(card, "type"));
            cardOfPayment.addProperty("is_from_paypal", card.get("is_from_paypal").getAsBoolean());
            cardOfPayment.addProperty("email", Orders.text(card, "email"));
            entry.add("card", cardOfPayment);
            JsonArray list = new JsonArray();
            list.add(entry);
            booking.add("payment", list);
        }
        return Reply.ok(booking);
    }

    /**
     * Vietnam and Cambodia: the member confirms the order; it is paid by bank transfer or in cash,
     * chosen next (GetPaymentInstruction, UpdatePaymentScreenForDelivery).
     */
    private Reply completeBookingForTransfer(Request request) {
        JsonObject body = request.json();
        Account account = request.account;
        JsonObject booking = orders.booking(account, Orders.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        if (booking.get("status_value").getAsInt() != Orders.STATUS_CONSULTED) {
            return Reply.error(400, "This booking has already been paid.");
        }
        JsonObject bill;
        try {
            bill = orders.quote(account, booking, body, appliedPromo(body));
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
        orders.placeOrder(booking, bill, body);
        booking.remove("bank_info");
        booking.addProperty("payment_type", 0);
        if (bill.get("grand_total_payment").getAsDouble() == 0) {
            orders.markPaid(booking);
        }
        return Reply.ok(booking);
    }

    /** PaymentMethodInstructionResponse for a confirmed order. */
    private Reply paymentInstructions(Request request) {
        JsonObject booking = orders.booking(request.account, request.query("booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        JsonObject data = new JsonObject();
        data.add("payment_methods", orders.paymentMethods(request.account, booking));
        return Reply.ok(data);
    }

    /**
     * {"booking_id", "payment_method_id"}: transfer (status 9, waiting for the transfer to be found;
     * payment type 2) or cash to the driver (the order goes to the pharmacy, paid on delivery).
     */
    private Reply choosePaymentMethod(Request request) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null || !booking.has("grand_total_payment")) {
            return Reply.error(400, "This booking could not be found.");
        }
        int status = booking.get("status_value").getAsInt();
        boolean upfront = Orders.flag(booking, "is_waiting_payment") && status < Orders.STATUS_CONSULTED;
        if (status != Orders.STATUS_CONSULTED && status != Orders.STATUS_WAITING_TRANSFER && !upfront) {
            return Reply.error(400, "This booking has already been paid.");
        }
        JsonObject method = null;
        for (JsonElement element : orders.paymentMethods(request.account, booking)) {
            if (Orders.text(element.getAsJsonObject(), "id").equals(Orders.text(body, "payment_method_id"))) {
                method = element.getAsJsonObject();
            }
        }
        if (method == null) {
            return Reply.error(400, "Please choose a payment method.");
        }
        boolean cash = "cash".equals(Orders.text(method, "type"));
        if (cash && !booking.has("delivery_address")) {
            return Reply.error(400, "Cash is paid to the driver; it is only for orders that are delivered.");
        }
        booking.add("bank_info", method);
        booking.addProperty("payment_type", cash ? 1 : 2);
        if (upfront) {
            // the consult stays booked; it goes ahead once the transfer is found
            return Reply.ok(summary(booking));
        }
        booking.addProperty("status_value", cash ? Orders.STATUS_PAID : Orders.STATUS_WAITING_TRANSFER);
        booking.addProperty("status", cash ? "Cash on delivery" : "Waiting for payment");
        booking.addProperty("is_waiting_payment", !cash);
        return Reply.ok(summary(booking));
    }

    /** The photo of the member's transfer receipt, for the clinic to check. */
    private Reply proofOfPayment(Request request) {
        JsonObject booking = orders.booking(request.account, request.form().get("booking_id"));
        byte[] photo = request.files().get("image");
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        if (photo == null || photo.length == 0) {
            return Reply.error(400, "Please add a photo of your transfer receipt.");
        }
        if ((booking.get("status_value").getAsInt() != Orders.STATUS_WAITING_TRANSFER && !Orders.flag(booking, "is_waiting_payment"))
                || !booking.has("bank_info") || !Orders.text(booking.getAsJsonObject("bank_info"), "id").equals(request.form().get("bank_id"))) {
            return Reply.error(400, "Please choose bank transfer first.");
        }
        JsonObject proof = new JsonObject();
        proof.addProperty("file_name", request.fileName("image"));
        proof.addProperty("size", photo.length);
        proof.addProperty("uploaded_on", Orders.local(System.currentTimeMillis()));
        booking.add("proof_of_payment", proof);
        JsonObject data = new JsonObject();
        data.addProperty("progress", 100);
        return Reply.ok("Thank you. We are verifying your payment.", data);
    }

    /**
     * {"booking_id"}: the payment window closed or the member wants to pay another way; the
     * choice is undone and the booking waits for a new one.
     */
    private Reply changePaymentMethod(Request request) {
        JsonObject booking = orders.booking(request.account, Orders.text(request.json(), "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        int status = booking.get("status_value").getAsInt();
        if (status != Orders.STATUS_CONSULTED && status != Orders.STATUS_WAITING_TRANSFER
                && !(status == Orders.STATUS_PAID && booking.has("bank_info"))) {
            return Reply.error(400, "The payment method can no longer be changed.");
        }
        booking.remove("bank_info");
        booking.remove("proof_of_payment");
        booking.addProperty("payment_type", 0);
        booking.addProperty("is_waiting_payment", false);
        booking.addProperty("status_value", Orders.STATUS_CONSULTED);
        booking.addProperty("status", "Consulted");
        return Reply.ok(summary(booking));
    }

    /**
     * Indonesia, IndoPromoteCodeRequest {"child_id", "profile_id", "code"}: an upfront promo code
     * for the patient's next consult (the one Benefits lists and removes), taken off when it is
     * booked. Answers the PromoCode as applied.
     */
    private Reply applyUpfrontPromo(Request request) {
        JsonObject body = request.json();
        JsonObject promo = state.benefits.promoCodes.get(Orders.text(body, "code").trim());
        if (Orders.countryOf(request.account) != Orders.INDONESIA || promo == null) {
            return Reply.error(400, "The promo code " + Orders.text(body, "code") + " is not valid.");
        }
        String holder = state.family.patient(request.account, Orders.text(body, "child_id"));
        if (holder == null) {
            return Reply.error(400, "This child is not in your family.");
        }
        state.benefits.appliedPromoCodes.put(holder, Orders.text(promo, "promo_code"));
        return Reply.ok("The promo code has been applied.", Orders.applied(promo, promo.get("amount").getAsDouble()));
    }

    private Reply rollBackUpfrontPromo(Request request) {
        String holder = state.family.patient(request.account, Orders.text(request.json(), "child_id"));
        if (holder == null || state.benefits.appliedPromoCodes.remove(holder) == null) {
            return Reply.error(400, "No promo code is applied.");
        }
        return Reply.ok("The promo code has been removed.", null);
    }

    /** The booking as the app reads it into BookingInfo directly (Gson): the plain fields only. */
    private static JsonObject summary(JsonObject booking) {
        JsonObject data = new JsonObject();
        for (String key : new String[] {"id", "code", "status", "status_value", "type", "payment_type", "is_waiting_payment",
                "patient_reset_medication", "consultant_end_date"}) {
            if (booking.has(key)) {
                data.add(key, booking.get(key));
            }
        }
        return data;
    }

    /**
     * The gateway URL the app builds from repay_url: first without a nonce, to learn the vaulted
     * method and amount to verify (3-D Secure); then with the verified nonce, which charges it.
     */
    private Reply pay(Request request) {
        String ref = request.query("ref");
        JsonObject payment = ref == null ? null : orders.payments.get(ref);
        if (payment == null) {
            return Reply.error(400, "This payment could not be found.");
        }
        JsonObject booking = orders.booking(request.account, Orders.text(payment, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This payment could not be found.");
        }
        if (payment.get("paid").getAsBoolean()) {
            return Reply.error(409, "This order has already been paid.");
        }
        if (!Orders.signature(ref, Orders.text(booking, "code"), booking.get("grand_total").getAsDouble()).equals(request.query("signature"))) {
            return Reply.error(401, "The payment request is not valid.");
        }
        JsonObject card = orders.card(request.account, Orders.text(payment, "card_id"));
        JsonObject data = new JsonObject();
        data.addProperty("payment_amount", String.format(Locale.ENGLISH, "%.2f", payment.get("amount").getAsDouble()));
        String nonce = request.query("nonce");
        if (nonce == null || nonce.isEmpty()) {
            data.addProperty("payment_method_nonce", card == null ? "" : Orders.text(card, "vault_nonce"));
            return Reply.ok(data);
        }
        // Nothing is charged here. Any non-empty nonce is recorded and the booking is marked paid
        // at once, so this stub never declines a payment, whereas the doc comment above describes
        // a charge on the verified nonce.
        payment.addProperty("paid", true);
        payment.addProperty("nonce", nonce);
        orders.markPaid(booking);
        data.addProperty("payment_method_nonce", nonce);
        return Reply.ok("Your payment was successful.", data);
    }

    /** RebuyMedsCount: how many of the member's plans may be bought again now. */
    private Reply rebuyCount(Request request) {
        int count = 0;
        for (JsonObject booking : state.bookings.values()) {
            if (request.account.id.equals(Orders.text(booking, "member_id")) && Orders.canRebuy(booking)) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("rebuy_count", count);
        return Reply.ok(data);
    }

    /** CdmpTermCondition of a plan (by the plan's id). */
    private Reply cdmpDetail(Request request) {
        for (JsonObject booking : state.bookings.values()) {
            JsonObject plan = booking.has("cdmp_package") ? booking.getAsJsonObject("cdmp_package") : null;
            if (plan != null && request.account.id.equals(Orders.text(booking, "member_id")) && Orders.text(plan, "id").equals(request.query("id"))) {
                JsonObject data = new JsonObject();
                data.addProperty("id", plan.get("id").getAsInt());
                data.addProperty("programme_description", Orders.text(plan, "cdmp_program_benefit_name")
                        + ": a year of doctor reviews and medicines for your chronic conditions.");
                data.addProperty("terms_conditions", "The plan runs for 12 months from purchase and may be renewed in its last "
                        + plan.get("allow_reactivate_purchase_for").getAsInt() + " days.");
                return Reply.ok(data);
            }
        }
        return Reply.error(400, "This plan could not be found.");
    }

    private JsonArray cardList(Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject card : orders.cardsOf(account)) {
            JsonObject copy = card.deepCopy();
            copy.remove("vault_nonce");
            list.add(copy);
        }
        return list;
    }

    private Reply clientToken(Request request) {
        String token = "client-token-" + UUID.randomUUID();
        orders.clientTokens.put(request.account.id, token);
        JsonObject data = new JsonObject();
        data.addProperty("client_token", token);
        return Reply.ok(data);
    }

    /** A payment method the member picked in the payment SDK, saved from its nonce. */
    private Reply addCard(Request request) {
        String nonce = Orders.text(request.json(), "payment_method_nonce");
        if (nonce.isEmpty()) {
            return Reply.error(400, "No payment method was given.");
        }
        JsonObject card = orders.addCard(request.account, nonce, true).deepCopy();
        card.remove("vault_nonce");
        return Reply.ok("Your payment method has been added.", card);
    }

    /** The address of the web page where a card is typed in; served as plain text. */
    private Reply addCardPage(Request request) {
        String url = "https://pay.clinic.example/addcard?member=" + request.account.id;
        return Reply.file("text/plain", url.getBytes(StandardCharsets.UTF_8));
    }
}
