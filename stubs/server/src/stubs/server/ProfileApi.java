// Stand-in for the app's backend (which cannot be had): what the member changes of their own
// account from the More tab. The personal information (with a new mobile number verified by the
// OTP the server sent), identification photos, language, password, drug allergies with their
// reactions (the member's own or a child's), the stay-logged-in setting, messages to support and
// deleting the account. Each change is kept in ServerState and read back by GetProfile.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

import stubs.server.Router.Access;

public class ProfileApi {

    /** The profile fields Member/UpdateProfile sets as the app sends them. */
    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "nric_fin", "home_address", "office_address",
            "gender", "emergency_first_name", "emergency_last_name", "emergency_relationship", "emergency_relationship_id",
            "emergency_phone", "emergency_phone_country_id", "type_id", "country_of_residence", "language_code", "nationality"};
    private static final String[] PHOTO_FIELDS = {"front_identification_card_photo", "back_identification_card_photo",
            "birth_certificate_photo", "child_photo", "passport_photo", "front_of_driving_license_photo", "back_of_driving_license_photo"};
    private static final int OTP_MAX_ATTEMPTS = 5;
    private static final int MIN_PASSWORD = 8;

    private final ServerState state;

    public ProfileApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.post("Member/UpdateProfile", Access.MEMBER, this::updateProfile);
        router.post("Member/UpdatePassword", Access.MEMBER, this::updatePassword);
        router.post("Member/UpdateAllergiesAndMedicationReactions", Access.MEMBER, this::updateAllergies);
        router.post("Member/UpdateStayLoggedInStatus", Access.MEMBER, this::stayLoggedIn);
        router.post("Member/SendSupport", Access.MEMBER, this::sendSupport);
        router.post("Member/DeleteAccount", Access.MEMBER, this::deleteAccount);
    }

    /**
     * The personal information form. A new mobile number is kept only with the OTP last sent to
     * it (otp_code): without one the answer is 421, which sends the app to the OTP screen.
     */
    private Reply updateProfile(Request request) {
        Account account = request.account;
        JsonObject body = request.json();
        String email = text(body, "email").trim();
        if (!email.isEmpty() && !email.equalsIgnoreCase(account.email)) {
            Account other = state.findAccount(email);
            if (other != null && other != account) {
                return Reply.error(411, "This email address is already registered.");
            }
        }
        String phone = text(body, "phone").trim();
        int phoneCountryId = body.has("phone_country_id") ? body.get("phone_country_id").getAsInt() : account.phoneCountryId;
        boolean newPhone = !phone.isEmpty() && (!phone.equals(account.phone) || phoneCountryId != account.phoneCountryId);
        if (newPhone) {
            for (Account other : state.accounts.values()) {
                if (other != account && phone.equals(other.phone) && phoneCountryId == other.phoneCountryId) {
                    return Reply.error(410, "This mobile number is already registered.");
                }
            }
            if (!body.has("otp_code")) {
                return Reply.error(421, "Please verify your new mobile number with the one-time password we send to it.");
            }
            // members with a fixed PIN (Vietnam) confirm the number with it; no OTP is sent to them
            String issued = account.fixedPin != null ? account.fixedPin : state.otps.get(phone);
            if (issued == null || !issued.equals(text(body, "otp_code"))) {
                account.otpAttempts++;
                return Reply.error(account.otpAttempts >= OTP_MAX_ATTEMPTS ? 446 : 443, "The one-time password is invalid.",
                        AccountApi.otpInfo(account));
            }
            state.otps.remove(phone);
            account.phone = phone;
            account.phoneCountryId = phoneCountryId;
        }
        if (!email.isEmpty()) {
            account.email = email;
        }
        for (String key : PROFILE_FIELDS) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                account.profile.add(key, body.get(key));
            }
        }
        // the identity form sends the emergency contact's country empty: no country (a number)
        if (text(body, "emergency_phone_country_id").isEmpty()) {
            account.profile.remove("emergency_phone_country_id");
        }
        String dob = text(body, "date_of_birth");
        if (!dob.isEmpty()) {
            // The app sends yyyy/MM/dd and reads yyyy-MM-dd back.
            account.profile.addProperty("date_of_birth", dob.replace('/', '-'));
        }
        savePhotos(request, body, account.profile);
        return Reply.ok("Your personal information has been updated.", account.profileWithToken(request.token));
    }

    /** Photos arrive as base64 JPEGs; the profile keeps a link to each, served under Photos/{name}. */
    private void savePhotos(Request request, JsonObject body, JsonObject profile) {
        for (String field : PHOTO_FIELDS) {
            String base64 = text(body, field);
            if (!base64.isEmpty()) {
                String name = UUID.randomUUID() + ".jpg";
                state.family.photos.put(name, Base64.getMimeDecoder().decode(base64));
                profile.addProperty(field, "http://" + request.header("host") + Router.BASE + "Photos/" + name);
            }
        }
    }

    /** {"current_password", "new_password"}: 511 a wrong current password, 512 an unusable new one. */
    private Reply updatePassword(Request request) {
        Account account = request.account;
        JsonObject body = request.json();
        if (!account.password.equals(text(body, "current_password"))) {
            return Reply.error(511, "Your current password is incorrect.");
        }
        String password = text(body, "new_password");
        if (password.length() < MIN_PASSWORD || password.equals(account.password)) {
            return Reply.error(512, "Your new password must have at least " + MIN_PASSWORD + " characters and differ from your current one.");
        }
        account.password = password;
        return Reply.ok("Your password has been updated.", true);
    }

    /**
     * The whole list of drug allergies and the reaction to each, by medicine and reaction ids of
     * the master data, for the member (child_id is the member's own id) or one of their children.
     * The answer is always the member's own profile, which the app stores with its token.
     */
    private Reply updateAllergies(Request request) {
        Account account = request.account;
        JsonObject body = request.json();
        String childId = text(body, "child_id");
        JsonObject profile;
        if (childId.isEmpty() || childId.equals(account.id)) {
            profile = account.profile;
        } else if (state.family.children.containsKey(childId) && state.family.isChildOf(childId, account)) {
            profile = state.family.children.get(childId);
        } else {
            return Reply.error(400, "This child is not in your family.");
        }
        JsonArray allergies = named(body.get("allergies"), state.medications);
        JsonArray reactions = named(body.get("medication_reactions"), state.masterData.getAsJsonArray("medication_reactions"));
        if (allergies == null || reactions == null) {
            return Reply.error(400, "This medicine or reaction is not in our list.");
        }
        if (allergies.size() != reactions.size()) {
            return Reply.error(400, "Please give the reaction to each drug allergy.");
        }
        profile.add("allergies", allergies);
        profile.add("medication_reactions", reactions);
        return Reply.ok("Your drug allergies have been updated.", account.profileWithToken(request.token));
    }

    /** The entries [{"id", "index"}] with the names of the list they come from; null for an unknown id. */
    private static JsonArray named(JsonElement entries, JsonArray list) {
        JsonArray named = new JsonArray();
        if (entries == null || !entries.isJsonArray()) {
            return named;
        }
        for (JsonElement entry : entries.getAsJsonArray()) {
            String id = text(entry.getAsJsonObject(), "id");
            JsonObject found = null;
            for (JsonElement item : list) {
                if (text(item.getAsJsonObject(), "id").equals(id)) {
                    found = item.getAsJsonObject().deepCopy();
                }
            }
            if (found == null) {
                return null;
            }
            found.addProperty("index", Integer.parseInt(text(entry.getAsJsonObject(), "index")));
            named.add(found);
        }
        return named;
    }

    private Reply stayLoggedIn(Request request) {
        JsonObject body = request.json();
        boolean stay = body.has("stay_logged_in") && body.get("stay_logged_in").getAsBoolean();
        request.account.profile.addProperty("stay_logged_in", stay);
        return Reply.ok(stay ? "You will stay logged in on this device." : "You will be logged out when you leave the app.", true);
    }

    /** {"content_type", "content"}: the message is kept for the support team. */
    private Reply sendSupport(Request request) {
        JsonObject body = request.json();
        if (text(body, "content_type").isEmpty()) {
            return Reply.error(400, "Please choose what your message is about.");
        }
        if (text(body, "content").trim().isEmpty()) {
            return Reply.error(400, "Please write your message.");
        }
        JsonObject message = new JsonObject();
        message.addProperty("member_id", request.account.id);
        message.addProperty("content_type", text(body, "content_type"));
        message.addProperty("content", text(body, "content"));
        message.addProperty("created_on", ServerState.utcNow("yyyy-MM-dd'T'HH:mm:ss"));
        state.supportMessages.add(message);
        return Reply.ok("Thank you for your message. Our team will get back to you within 2 working days.", true);
    }

    /** {"password"}: with the account's password the account and all its sessions are gone. */
    private Reply deleteAccount(Request request) {
        Account account = request.account;
        if (!account.password.equals(text(request.json(), "password"))) {
            return Reply.error(400, "The password is incorrect.");
        }
        state.accounts.remove(account.id);
        state.sessions.values().removeIf(session -> session == account);
        return Reply.ok("Your account has been deleted.", true);
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
