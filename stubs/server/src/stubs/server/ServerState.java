// Stand-in for the app's backend (which cannot be had): all data of the replacement server, in memory.
// It starts from seed.json (master data, countries, intro pages, medicines) and grows with what the
// app sends. Handlers run one at a time under this object's lock; tests read and change it between
// steps (issued codes, settings such as force update or emergency, accounts, bookings).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class ServerState {

    /** Accounts by id. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Signed-in sessions: bearer token to account. A logged-out token is no longer here. */
    public final Map<String, Account> sessions = new HashMap<>();
    /** Last one-time password sent to each phone number, as the app typed the number. */
    public final Map<String, String> otps = new HashMap<>();
    /** While true the text-message service is out, so no one-time password can be sent. */
    public volatile boolean smsDown;
    /** Password-reset codes mailed, by email. */
    public final Map<String, String> passwordResets = new HashMap<>();
    /** When each session token was issued, in milliseconds; a test may move it back. */
    public final Map<String, Long> sessionOpened = new HashMap<>();
    /** App-lock PIN codes (6 digits) last sent, by the email or phone they went to. */
    public final Map<String, String> pinCodes = new HashMap<>();
    /** The SingPass sign-in service's side: its people and the codes it issued. */
    public final SingPass singPass = new SingPass();

    /** The "data" of Member/GetMasterData: settings, countries, app versions, emergency flag ... */
    public final JsonObject masterData;
    public final JsonArray introPages;
    /** The medicine list of Member/GetMedication. */
    public final JsonArray medications;

    /** Bookings by id, each under the JSON names that ParserHelper.parseBookingInfo reads. */
    public final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    /** Socket events the app acknowledged through CommitRecivevedEvent, as "bookingId action". */
    public final List<String> receivedEvents = new ArrayList<>();
    /** The chat service's channels and messages (PubNubApi). */
    public final ChatChannels chat = new ChatChannels(this);
    /** Twilio access tokens issued to members, to the video room each is for (ConsultApi). */
    public final Map<String, String> twilioTokens = new HashMap<>();
    /** Files members uploaded at their doctor's request, by file id (ConsultApi). */
    public final Map<String, JsonObject> uploads = new LinkedHashMap<>();
    /** PHQ-4 submissions as scored, oldest first (MentalWellnessApi). */
    public final List<JsonObject> phqResults = new ArrayList<>();
    /** ThinkWell campaigns each member asked not to see again, by account id (MentalWellnessApi). */
    public final Map<String, List<String>> hiddenCampaigns = new HashMap<>();
    /** Medicine and vitals reminders by id, with the doses taken or skipped (ReminderApi). */
    public final Map<String, Reminder> reminders = new LinkedHashMap<>();
    /** The members' notification inboxes, by notification id (NotificationApi). */
    public final Map<Integer, Notification> notifications = new LinkedHashMap<>();
    /** Benefit links the server knows, by identifier (DeeplinkApi). */
    public final Map<String, JsonObject> deeplinks = new LinkedHashMap<>();
    /** Lab results, documents mailed, feedback and app ratings after the consults (Records). */
    public final Records records = new Records(this);
    /** Cards, delivery addresses, pharmacies, promo codes and payments of the orders after a consult (Orders). */
    public final Orders orders = new Orders(this);
    /** Children, dependants and the invitations between members (FamilyApi). */
    public final Family family = new Family();
    /** Messages members sent to support (Member/SendSupport), oldest first. */
    public final List<JsonObject> supportMessages = new ArrayList<>();
    /** Corporate, insurance and subscription profiles, promo codes applied (BenefitApi). */
    public final Benefits benefits = new Benefits();
    /** Services, doctors, time slots and the booking lifecycle of the consultations (Clinic). */
    public final Clinic clinic = new Clinic(this);

    private final SecureRandom random = new SecureRandom();
    private int memberCount;

    ServerState() {
        JsonObject seed = readSeed();
        masterData = seed.getAsJsonObject("master_data");
        introPages = seed.getAsJsonArray("intro_pages");
        medications = seed.getAsJsonArray("medications");
    }

    private static JsonObject readSeed() {
        try (InputStream in = ServerState.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stubs/server/seed.json is not on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- accounts and sessions

    /** A new account, not yet activated by OTP, with the profile fields sign-up sends. */
    public synchronized Account createAccount(String email, String password, String phone, int phoneCountryId) {
        memberCount++;
        Account account = new Account(UUID.randomUUID().toString());
        account.email = email;
        account.password = password;
        account.phone = phone;
        account.phoneCountryId = phoneCountryId;
        // No "id": the app reads a profile with an id as a child's (ProfileInfo.isParent).
        account.profile.addProperty("member_id", account.id);
        account.profile.addProperty("mem_id", account.id);
        account.profile.addProperty("code", String.format("P%06d", memberCount));
        account.profile.addProperty("reg_date", utcNow("yyyy-MM-dd'T'HH:mm:ss"));
        // The address the member consults from: empty until the booking form sends one.
        account.profile.add("consult_address", new JsonObject());
        accounts.put(account.id, account);
        return account;
    }

    /** For tests: an activated account that can log in at once. */
    public synchronized Account addMember(String email, String password, String firstName, String phone, int countryId) {
        Account account = createAccount(email, password, phone, countryId);
        account.activated = true;
        account.profile.addProperty("first_name", firstName);
        account.profile.addProperty("last_name", "");
        account.profile.addProperty("country_of_residence", countryId);
        account.profile.addProperty("language_code", "en");
        return account;
    }

    /** The account whose email, or phone number, is the given login id. */
    public synchronized Account findAccount(String loginId) {
        if (loginId == null) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (loginId.equalsIgnoreCase(account.email) || loginId.equals(account.phone)) {
                return account;
            }
        }
        return null;
    }

    public synchronized String openSession(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        sessionOpened.put(token, System.currentTimeMillis());
        return token;
    }

    public synchronized Account sessionAccount(String token) {
        return token == null ? null : sessions.get(token);
    }

    // ---- codes sent to the member

    public synchronized String issueOtp(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, code);
        return code;
    }

    /** For tests: the last OTP sent to this phone number. */
    public synchronized String lastOtp(String phone) {
        return otps.get(phone);
    }

    public synchronized String issuePasswordReset(String email) {
        String code = UUID.randomUUID().toString().substring(0, 8);
        passwordResets.put(email.toLowerCase(), code);
        return code;
    }

    // ---- settings a test changes

    /** Sets the emergency page the app shows at start instead of its screens. */
    public synchronized void setEmergency(boolean status, String message, String redirect) {
        JsonObject emergency = masterData.getAsJsonObject("emergency");
        emergency.addProperty("status", status);
        emergency.addProperty("message", message);
        emergency.addProperty("redirect", redirect);
    }

    /** Sets the latest app version of every platform; a code above the app's own means an update. */
    public synchronized void setAppVersion(int versionCode, String versionName, boolean forceUpdate) {
        JsonObject versions = masterData.getAsJsonObject("app_versions");
        for (String platform : versions.keySet()) {
            JsonObject version = versions.getAsJsonObject(platform);
            version.addProperty("version_code", versionCode);
            version.addProperty("version_name", versionName);
            version.addProperty("force_update", forceUpdate);
        }
    }

    static String utcNow(String pattern) {
        return utc(pattern, System.currentTimeMillis());
    }

    static String utc(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
