// Stand-in for the app's backend (which cannot be had): one member account of the replacement server.
// The credentials and flags the server checks are fields; everything the app reads back as its
// ProfileInfo is kept in profile, under the JSON names of ProfileInfo's @SerializedName keys.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;

public class Account {

    public final String id;
    public String email;
    public String password;
    public String phone;
    public int phoneCountryId;
    public boolean activated;
    public String pushToken;
    /** Failed OTP entries since the last code was sent. */
    public int otpAttempts;
    /** The fixed 4-digit PIN the member set, null before. */
    public String fixedPin;
    /** Password log-ins so far. */
    public int logins;
    public final JsonObject profile = new JsonObject();

    Account(String id) {
        this.id = id;
    }

    /** The profile as GetProfile answers it: a copy carrying the caller's token. */
    public JsonObject profileWithToken(String token) {
        JsonObject copy = profile.deepCopy();
        copy.addProperty("email", email);
        copy.addProperty("phone", phone);
        copy.addProperty("phone_country_id", phoneCountryId);
        copy.addProperty("request_activate_account", !activated);
        copy.addProperty("mem_first_login", logins <= 1);
        copy.addProperty("age", age());
        if (token != null) {
            copy.addProperty("access_token", token);
        }
        return copy;
    }

    /** Whole years since date_of_birth (yyyy-MM-dd), "" while it is not known. */
    private String age() {
        JsonElement dob = profile.get("date_of_birth");
        if (dob == null || dob.isJsonNull() || dob.getAsString().length() < 10) {
            return "";
        }
        LocalDate born = LocalDate.parse(dob.getAsString().substring(0, 10).replace('/', '-'));
        return String.valueOf(Period.between(born, LocalDate.now()).getYears());
    }
}
