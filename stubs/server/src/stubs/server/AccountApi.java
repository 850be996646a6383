// Stand-in for the app's backend (which cannot be had): sign-up, OTP activation, log-in, profile,
// log-out and password reset. Sign-up creates an account that must be activated with the OTP the
// server issued (kept in ServerState.otps for tests); log-in checks the stored password and issues a
// session token; log-out drops the token, so later member calls with it are refused. The profile
// tells when a session not kept with "stay logged in" has run out.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubs.server.Router.Access;

public class AccountApi {

    static final int OTP_MAX_ATTEMPTS = 5;
    private static final long OTP_RESEND_MILLIS = 60_000;
    private static final long SESSION_MILLIS = 14L * 24 * 3600 * 1000;
    /** A session that is not kept with "stay logged in" asks the member again after this long. */
    private static final long LOGIN_SESSION_MILLIS = 24L * 3600 * 1000;

    private final ServerState state;

    public AccountApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.post("Member/Register", Access.PUBLIC, this::signUp);
        router.get("Member/GetDraftAccount", Access.PUBLIC, this::draftAccount);
        router.post("Member/RequestOTP", Access.MEMBER, this::requestOtp);
        router.post("Member/ActivateAccount", Access.PUBLIC, this::activate);
        router.post("Login", Access.PUBLIC, this::login);
        router.get("Member/GetProfile", Access.MEMBER, this::profile);
        router.post("Member/Logout", Access.MEMBER, this::logout);
        router.post("Member/ForgotPassword", Access.PUBLIC, this::forgotPassword);
    }

    /** RegisterRequest: the new account answers with its profile and a session token. */
    private Reply signUp(Request request) {
        JsonObject body = request.json();
        String email = text(body, "email");
        String phone = text(body, "phone");
        int phoneCountryId = body.has("phone_country_id") ? body.get("phone_country_id").getAsInt() : 0;
        for (Account other : state.accounts.values()) {
            // 411 and 410 carry the existing member's profile, whose mem_id the app keeps as a draft.
            if (!email.isEmpty() && email.equalsIgnoreCase(other.email)) {
                return Reply.error(411, "This email address is already registered.", other.profileWithToken(null));
            }
            if (phone.equals(other.phone) && phoneCountryId == other.phoneCountryId) {
                return Reply.error(410, "This mobile number is already registered.", other.profileWithToken(null));
            }
        }
        Account account = state.createAccount(email, text(body, "password"), phone, phoneCountryId);
        for (String key : new String[] {"first_name", "last_name", "date_of_birth", "nationality", "language_code",
                "gender", "state", "singpass_uuid", "nric_fin"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                account.profile.add(key, body.get(key));
            }
        }
        // the app sends yyyy/MM/dd and reads yyyy-MM-dd back
        account.profile.addProperty("date_of_birth", text(body, "date_of_birth").replace('/', '-'));
        account.profile.addProperty("country_of_residence", body.has("country_of_residence") ? body.get("country_of_residence").getAsInt() : 0);
        account.profile.addProperty("news_letter", body.has("news_letter") && body.get("news_letter").getAsBoolean());
        account.pushToken = text(body, "push_notification_token");
        return Reply.ok("Your account has been created.", account.profileWithToken(state.openSession(account)));
    }

    private Reply draftAccount(Request request) {
        Account account = state.accounts.get(request.query("memId"));
        if (account == null) {
            return Reply.error(400, "No draft account found.");
        }
        return Reply.ok(account.profileWithToken(null));
    }

    /** OTPRequest: sends a new code to the phone and tells when it may be resent. */
    private Reply requestOtp(Request request) {
        JsonObject body = request.json();
        String phone = text(body, "phone");
        if (state.smsDown) {
            return Reply.error(500, "The one-time password could not be sent. Please try again.");
        }
        state.issueOtp(phone);
        request.account.otpAttempts = 0;
        return Reply.ok("A one-time password has been sent to your mobile number.", otpInfo(request.account));
    }

    /**
     * ActivateAccountRequest: the code must be the one last sent to that phone. The app sends the
     * session token when it holds one; a new member who has none yet is found by the phone.
     */
    private Reply activate(Request request) {
        JsonObject body = request.json();
        Account account = state.sessionAccount(request.token);
        if (account == null) {
            int phoneCountryId = body.has("phone_country_id") ? body.get("phone_country_id").getAsInt() : 0;
            for (Account candidate : state.accounts.values()) {
                if (text(body, "phone").equals(candidate.phone) && phoneCountryId == candidate.phoneCountryId) {
                    account = candidate;
                }
            }
            if (account == null) {
                return Reply.error(400, "No account has this mobile number.");
            }
        }
        if (account.activated) {
            return Reply.error(413, "This account has already been activated.");
        }
        String issued = state.otps.get(text(body, "phone"));
        if (issued == null || !issued.equals(text(body, "one_time_password"))) {
            account.otpAttempts++;
            int code = account.otpAttempts >= OTP_MAX_ATTEMPTS ? 446 : 443;
            return Reply.error(code, "The one-time password is invalid.", otpInfo(account));
        }
        state.otps.remove(text(body, "phone"));
        account.activated = true;
        String token = state.sessionAccount(request.token) == account ? request.token : state.openSession(account);
        // the benefits the member's companies enrolled them in, which the welcome lists
        JsonObject profile = account.profileWithToken(token);
        profile.add("member_consult_profiles", new BenefitApi(state).memberConsultProfiles(account.id));
        return Reply.ok("Your account has been activated.", profile);
    }

    /** The member's profile; a session not kept with "stay logged in" expires after a day. */
    private Reply profile(Request request) {
        JsonObject profile = request.account.profileWithToken(request.token);
        JsonElement stay = request.account.profile.get("stay_logged_in");
        long age = System.currentTimeMillis() - state.sessionOpened.getOrDefault(request.token, System.currentTimeMillis());
        profile.addProperty("login_session_expired", (stay == null || !stay.getAsBoolean()) && age > LOGIN_SESSION_MILLIS);
        profile.add("reminder", ReminderApi.profileReminder(state, request.account));
        return Reply.ok(profile);
    }

    /**
     * The token endpoint (form fields of LoginRequest.getParams). Success is the bare token object
     * ParserHelper.parseLogIn reads; failures are HTTP 400 with the "error" code that
     * ParserHelper.parseLoginError reads, 412 carrying the details the OTP screen needs.
     */
    private Reply login(Request request) {
        Map<String, String> form = request.form();
        Account account = state.findAccount(form.get("email"));
        if (account == null) {
            return loginError(406, "This account does not exist.", null);
        }
        if (!account.password.equals(form.get("password"))) {
            return loginError(400, "The email or password is incorrect.", null);
        }
        String token = state.openSession(account);
        account.logins++;
        account.pushToken = form.get("push_notification_token");
        account.profile.addProperty("stay_logged_in", "true".equals(form.get("stay_logged_in")));
        if (!account.activated) {
            JsonObject detail = new JsonObject();
            detail.addProperty("phone", account.phone);
            detail.addProperty("access_token", token);
            detail.addProperty("message", "Please verify your mobile number to activate your account.");
            detail.addProperty("phone_country_id", account.phoneCountryId);
            return loginError(412, "Account not activated.", detail.toString());
        }
        long now = System.currentTimeMillis();
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        body.addProperty("token_type", "bearer");
        body.addProperty("expires_in", String.valueOf(SESSION_MILLIS / 1000));
        body.addProperty(".issued", ServerState.utc("EEE, dd MMM yyyy HH:mm:ss 'GMT'", now));
        body.addProperty(".expires", ServerState.utc("EEE, dd MMM yyyy HH:mm:ss 'GMT'", now + SESSION_MILLIS));
        return Reply.json(200, body);
    }

    private static Reply loginError(int error, String message, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("message", message);
        body.addProperty("error_description", description != null ? description : message);
        return Reply.json(400, body);
    }

    private Reply logout(Request request) {
        state.sessions.remove(request.token);
        return Reply.ok("You have logged out.", true);
    }

    /** ConnectionAsyncTask JSON post {"email"}: a reset code is mailed to a known email. */
    private Reply forgotPassword(Request request) {
        String email = text(request.json(), "email");
        Account account = state.findAccount(email);
        if (account == null || !email.equalsIgnoreCase(account.email)) {
            return Reply.error(400, "This email address is not registered.");
        }
        state.issuePasswordReset(email);
        return Reply.ok("Instructions to reset your password have been sent to " + email + ".", true);
    }

    static JsonObject otpInfo(Account account) {
        String resendAt = ServerState.utc("yyyy/MM/dd HH:mm:ss", System.currentTimeMillis() + OTP_RESEND_MILLIS);
        JsonObject info = new JsonObject();
        info.addProperty("resend_otp_possible", resendAt);
        info.addProperty("attempt", account.otpAttempts);
        info.addProperty("max_attempt", OTP_MAX_ATTEMPTS);
        info.addProperty("retry_otp_possible", resendAt);
        return info;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
