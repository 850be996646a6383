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
    /** Password-reset codes mailed, by email. */
    public final Map<String, String> passwordResets = new HashMap<>();

    /** The "data" of Member/GetMasterData: settings, countries, app versions, emergency flag ... */
    public final JsonObject masterData;
    public final JsonArray introPages;
    /** The medicine list of Member/GetMedication. */
    public final JsonArray medications;

    /** Bookings by id, each under the JSON names that ParserHelper.parseBookingInfo reads. */
    public final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    /** Socket events the app acknowledged through CommitRecivevedEvent, as "bookingId action". */
    public final List<String> receivedEvents = new ArrayList<>();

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
        account.profile.addProperty("id", account.id);
        account.profile.addProperty("member_id", account.id);
        account.profile.addProperty("mem_id", account.id);
        account.profile.addProperty("code", String.format("P%06d", memberCount));
        account.profile.addProperty("reg_date", utcNow("yyyy-MM-dd'T'HH:mm:ss"));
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
