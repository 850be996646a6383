// Stand-in for the app's backend (which cannot be had): signing up and logging in with SingPass.
// The backend opens an authorisation and hands the app what it needs to send the person to the
// sign-in service (endpoints, client, state, nonce, PKCE challenge); the app brings back the code
// the service issued, and the backend answers with the person's MyInfo record, plus a session
// token when a member is linked to that SingPass identity. A new person signs up with their MyInfo
// record and a mobile number, which is verified by the OTP the server sent before the account is
// active.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import stubs.server.Router.Access;

public class SingPassApi {

    private final ServerState state;
    private final SecureRandom random = new SecureRandom();

    public SingPassApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/SignUpWithSingPass", Access.PUBLIC, r -> authorisation(r, "signup"));
        router.get("Member/LoginWithSingPass", Access.PUBLIC, r -> authorisation(r, "login"));
        router.get("Member/GetSingPassInfomation", Access.PUBLIC, this::myInfo);
        router.post("Member/CheckSignUpWithSingPass", Access.PUBLIC, this::checkSignUp);
        router.post("Member/UpdateProfileSingPass", Access.MEMBER, this::verifySignUp);
    }

    /** The app's own state (LoginSingpassRequest) names the authorisation; without one the server picks it. */
    private Reply authorisation(Request request, String purpose) {
        String authState = request.query("state") != null ? request.query("state") : UUID.randomUUID().toString();
        state.singPass.open(authState, purpose);
        String service = "http://" + request.header("host") + "/singpass/";
        JsonObject data = new JsonObject();
        data.addProperty("authorizationEndpoint", service + "authorize");
        data.addProperty("tokenEndpoint", service + "token");
        data.addProperty("issuer", service);
        data.addProperty("clientID", "whitecoat-app");
        data.addProperty("callbackUrl", "whitecoat://singpass/callback");
        data.addProperty("scope", "openid uinfin name sex dob nationality mobileno email");
        data.addProperty("purpose_id", purpose.equals("signup") ? "whitecoat-sign-up" : "whitecoat-log-in");
        data.addProperty("state", authState);
        data.addProperty("nonce", UUID.randomUUID().toString());
        data.addProperty("code_challenge", challenge());
        data.addProperty("code_challenge_method", "S256");
        data.addProperty("is_continue", false);
        return Reply.ok(data);
    }

    /** PKCE S256: base64url of the SHA-256 of a random verifier (43 characters). */
    private String challenge() {
        byte[] verifier = new byte[32];
        random.nextBytes(verifier);
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(Base64.getUrlEncoder().withoutPadding().encodeToString(verifier).getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The code and state the sign-in service sent back: the person's MyInfo record; a linked
     * member also gets a session token, or 412 while their mobile number is not verified.
     */
    private Reply myInfo(Request request) {
        JsonObject person = state.singPass.redeem(String.valueOf(request.query("code")), String.valueOf(request.query("state")));
        if (person == null) {
            return Reply.error(400, "Your SingPass sign-in could not be completed. Please try again.");
        }
        person.addProperty("is_continue", false);
        Account member = linked(text(person, "uuid"));
        if (member != null) {
            String token = state.openSession(member);
            person.addProperty("access_token", token);
            if (!member.activated) {
                person.addProperty("phone", member.phone);
                person.addProperty("phone_country_id", String.valueOf(member.phoneCountryId));
                return Reply.error(412, "Please verify your mobile number to activate your account.", person);
            }
        }
        return Reply.ok(person);
    }

    /**
     * CheckSignupSingPassRequest: a linked member is logged in (result "1"); a new person gets an
     * account that waits for the OTP sent to the mobile number (result "2").
     */
    private Reply checkSignUp(Request request) {
        JsonObject body = request.json();
        String uuid = text(body, "uuid");
        JsonObject person = state.singPass.people.get(uuid);
        if (person == null) {
            return Reply.error(400, "Please retrieve your details with SingPass first.");
        }
        JsonObject data = new JsonObject();
        Account member = linked(uuid);
        if (member != null) {
            data.addProperty("access_token", state.openSession(member));
            if (!member.activated) {
                return Reply.error(412, "Please verify your mobile number to activate your account.", data);
            }
            data.addProperty("result", "1");
            return Reply.ok(data);
        }
        String email = text(body, "email").trim();
        String phone = text(body, "mobileno").trim();
        int phoneCountryId = Integer.parseInt(text(body, "country_id"));
        for (Account other : state.accounts.values()) {
            if (!email.isEmpty() && email.equalsIgnoreCase(other.email)) {
                return Reply.error(411, "This email address is already registered.");
            }
            if (phone.equals(other.phone) && phoneCountryId == other.phoneCountryId) {
                return Reply.error(410, "This mobile number is already registered.");
            }
        }
        // No password: the member logs in with SingPass.
        Account account = state.createAccount(email, UUID.randomUUID().toString(), phone, phoneCountryId);
        account.profile.addProperty("singpass_uuid", uuid);
        account.profile.addProperty("first_name", text(body, "name"));
        account.profile.addProperty("last_name", "");
        account.profile.addProperty("nric_fin", text(body, "nric"));
        account.profile.addProperty("date_of_birth", text(body, "dob").replace('/', '-'));
        account.profile.addProperty("gender", "1".equals(text(body, "gender")) ? "male" : "female");
        account.profile.addProperty("nationality", text(body, "nationality"));
        account.profile.addProperty("country_of_residence", Orders.SINGAPORE);
        account.profile.addProperty("language_code", "en");
        account.pushToken = text(body, "push_notification_token");
        data.addProperty("access_token", state.openSession(account));
        data.addProperty("result", "2");
        return Reply.ok(data);
    }

    /** UpdateProfileSingPassRequest: the OTP last sent to the mobile number activates the account. */
    private Reply verifySignUp(Request request) {
        Account account = request.account;
        JsonObject body = request.json();
        String phone = text(body, "mobileno");
        String issued = state.otps.get(phone);
        if (issued == null || !issued.equals(text(body, "otp_code"))) {
            account.otpAttempts++;
            return Reply.error(account.otpAttempts >= AccountApi.OTP_MAX_ATTEMPTS ? 446 : 443, "The one-time password is invalid.",
                    AccountApi.otpInfo(account));
        }
        state.otps.remove(phone);
        account.phone = phone;
        account.activated = true;
        account.profile.addProperty("singpass_uuid", text(body, "uuid"));
        return Reply.ok("Your account has been activated.", account.profileWithToken(request.token));
    }

    private Account linked(String uuid) {
        for (Account account : state.accounts.values()) {
            JsonElement linked = account.profile.get("singpass_uuid");
            if (linked != null && !linked.isJsonNull() && linked.getAsString().equals(uuid)) {
                return account;
            }
        }
        return null;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
