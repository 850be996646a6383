// Stand-in for the app's backend (which cannot be had): paying for a consult and its medicines.
// The bill (CalculationCost, ReCalculationCost, promo codes) is computed by Orders from the booking
// and the member's choice; CompleteBooking fixes the order and asks for the payment; the payment
// gateway URL the app signs then takes the payment method's nonce, and only a payment the server
// accepts (its own reference, a signature over its own total, a nonce) marks the order paid.
// Saved payment methods come from the payment SDK's nonce (PayPalGateway/AddCard).
package stubs.server;

import com.google.gson.JsonArray;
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
    }

    /** CalculationCost / ReCalculationCost / RemovePromoCode: the bill for the member's choice. */
    private Reply bill(Request request, boolean withPromoId) {
        JsonObject body = request.json();
        JsonObject booking = orders.booking(request.account, Orders.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking could not be found.");
        }
        JsonObject promo = null;
        if (withPromoId && body.has("promo_code_id") && body.get("promo_code_id").getAsLong() != 0) {
            promo = orders.promoCode(null, body.get("promo_code_id").getAsLong());
        }
        try {
            return Reply.ok(orders.quote(request.account, booking, body, promo));
        } catch (Orders.Refused refused) {
            return Reply.error(refused.code, refused.getMessage());
        }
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
        JsonObject promo = null;
        if (body.has("promo_code_id") && body.get("promo_code_id").getAsLong() != 0) {
            promo = orders.promoCode(null, body.get("promo_code_id").getAsLong());
        }
        JsonObject bill;
        try {
            bill = orders.quote(account, booking, body, promo);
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
