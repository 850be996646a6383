// Stand-in for the app's backend (which cannot be had): the codes that keep an account safe. The
// app lock asks for a 6-digit PIN code sent by email or SMS (kept in ServerState.pinCodes by the
// address it went to) and checks the one the member types against it. Members of some countries
// also set a fixed 4-digit PIN, which they type to confirm changes; a reset sends them a new one.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import stubs.server.Router.Access;

public class PinCodeApi {

    private final ServerState state;
    private final SecureRandom random = new SecureRandom();

    public PinCodeApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.post("Member/RequestPinCode", Access.MEMBER, r -> sendPinCode(r, r.account.email, "email address"));
        router.post("Member/RequestPinCodeViaSMS", Access.MEMBER, r -> sendPinCode(r, r.account.phone, "mobile number"));
        router.post("Member/ActivatePinCode", Access.MEMBER, this::checkPinCode);
        router.post("Member/SetPinCode", Access.MEMBER, this::setFixedPin);
        router.post("Member/VerifyPinCode", Access.MEMBER, this::verifyFixedPin);
        router.post("Member/ResetPinCode", Access.MEMBER, this::resetFixedPin);
    }

    /** A new code goes to the member's own email or phone; it may be asked for again after the wait. */
    private Reply sendPinCode(Request request, String address, String where) {
        // The new code is only kept in state.pinCodes under that address. This method sends no
        // email or SMS, although its reply tells the member one was sent.
        state.pinCodes.put(address, String.format("%06d", random.nextInt(1_000_000)));
        int wait = state.masterData.getAsJsonObject("settings_2FA").get("timeout_resend_pin_code").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("resend_otp_possible", ServerState.utc("yyyy/MM/dd HH:mm:ss", System.currentTimeMillis() + wait * 1000L));
        data.addProperty("countdown_timer_resend_otp", wait);
        return Reply.ok("A PIN code has been sent to your " + where + ".", data);
    }

    /** {username, pin_code, phone_country_id}: the code last sent to that email or phone of the member. */
    private Reply checkPinCode(Request request) {
        Account account = request.account;
        JsonObject body = request.json();
        String username = text(body, "username");
        boolean own = username.equalsIgnoreCase(account.email) || username.equals(account.phone);
        String sent = own ? state.pinCodes.get(username.equalsIgnoreCase(account.email) ? account.email : account.phone) : null;
        if (sent == null || !sent.equals(text(body, "pin_code"))) {
            return Reply.error(443, "The PIN code is incorrect. Please try again.");
        }
        state.pinCodes.remove(username.equalsIgnoreCase(account.email) ? account.email : account.phone);
        account.profile.addProperty("is_activated_pincode", true);
        return Reply.ok("Your identity has been verified.", true);
    }

    /** FixedPinCodeRequest: 4 digits. */
    private Reply setFixedPin(Request request) {
        String pin = text(request.json(), "pin_code");
        if (!pin.matches("\\d{4}")) {
            return Reply.error(400, "Your PIN must have 4 digits.");
        }
        request.account.fixedPin = pin;
        request.account.profile.addProperty("is_activated_pincode", true);
        return Reply.ok("Your PIN has been set.", true);
    }

    private Reply verifyFixedPin(Request request) {
        String pin = request.account.fixedPin;
        if (pin == null || !pin.equals(text(request.json(), "pin_code"))) {
            return Reply.error(400, "The PIN is incorrect.");
        }
        return Reply.ok("Your PIN has been verified.", true);
    }

    /** A new PIN is sent to the member's mobile number and replaces the old one. */
    private Reply resetFixedPin(Request request) {
        // The new PIN only replaces the one on the account. Nothing is sent to the mobile number
        // here, though the reply and the doc comment say so.
        request.account.fixedPin = String.format("%04d", random.nextInt(10_000));
        return Reply.ok("A new PIN has been sent to your mobile number.", true);
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
