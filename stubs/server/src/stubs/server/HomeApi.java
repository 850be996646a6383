// Stand-in for the app's backend (which cannot be had): the home tab (BookingSingFragment). The
// service tiles of the member's country (or the country a guest's device is in), each telling
// whether a doctor is online now or a time slot is free; the guides; the member's next appointment;
// the health screening banner and its benefit; the CDMP rebuy banner; the country switch after
// location detection; the clinic's note for an in-clinic appointment; the on-demand hours of the
// member's services and whether an Indonesian GP can take a consult now.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.server.Router.Access;

public class HomeApi {

    private final ServerState state;
    private final Clinic clinic;

    public HomeApi(ServerState state) {
        this.state = state;
        this.clinic = state.clinic;
    }

    public void register(Router router) {
        router.get("Member/GetInAppServices", Access.PUBLIC, this::services);
        router.get("Member/GetGuides", Access.MEMBER, r -> guides());
        router.get("Member/GetLatestAppointment", Access.PUBLIC, this::latestAppointment);
        router.get("Member/GetAppointmentDetail", Access.MEMBER, this::appointmentDetail);
        router.get("Member/GetBannerHealthScreening", Access.MEMBER, this::healthScreeningBanner);
        router.post("Member/AddConsultProfileHealthScreening", Access.MEMBER, this::addHealthScreening);
        router.get("Member/GetBookingCdmpRebuy", Access.MEMBER, this::cdmpRebuy);
        router.post("Member/UpdateProfileWithLanguage", Access.MEMBER, this::updateCountry);
        router.get("Member/GetOnDemandHours", Access.MEMBER, this::onDemandHours);
        router.get("Member/CheckIsDoctorAvailableForIndo", Access.MEMBER, r -> indoGpAvailable());
    }

    /**
     * The tiles of a country: a signed-in member's country of residence, else the country_id a
     * guest's app sends (Singapore when it knows none).
     */
    private Reply services(Request request) {
        Account account = state.sessionAccount(request.token);
        int country = account != null ? Clinic.countryOf(account) : parse(request.query("country_id"), 0);
        if (country <= 0) {
            country = Orders.SINGAPORE;
        }
        JsonArray items = new JsonArray();
        for (JsonObject service : clinic.services) {
            if (!contains(service.getAsJsonArray("countries"), country)) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[] {"id", "title", "subtitle", "dynamic", "redirect_url", "open_webview"}) {
                item.add(key, service.get(key));
            }
            item.addProperty("icon", Pictures.url(state, Records.text(service, "icon")));
            JsonObject flags = availability(service, country);
            item.add("doctor_available", flags.get("doctor_available"));
            item.add("oa_available", flags.get("oa_available"));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("services", items);
        return Reply.ok(data);
    }

    /**
     * OnDemandResponse: for the GP, paediatric, mental-wellness and supervised ART services of the
     * member's country, whether one is offered, whether a doctor is online now and whether a time
     * slot is free; a service the country does not offer is left out.
     */
    private Reply onDemandHours(Request request) {
        int country = Clinic.countryOf(request.account);
        String[][] keys = {{"1", "general_practitioner"}, {"3", "paediatrician"}, {"2", "mental_wellness"}, {"4", "supervised_art"}};
        JsonObject data = new JsonObject();
        for (String[] key : keys) {
            int serviceId = Integer.parseInt(key[0]);
            for (JsonObject service : clinic.services) {
                if (service.get("id").getAsInt() == serviceId && contains(service.getAsJsonArray("countries"), country)) {
                    data.add(key[1], availability(service, country));
                }
            }
        }
        return Reply.ok(data);
    }

    /** OnDemanFlagItem of a service: its dynamic flag, a doctor online, a free slot. */
    private JsonObject availability(JsonObject service, int country) {
        boolean online = false;
        boolean slotFree = false;
        for (int specialisation : Clinic.specialisations(service.get("id").getAsInt())) {
            online |= clinic.anyOnline(specialisation, country);
            slotFree |= clinic.anyFreeSlot(specialisation, country);
        }
        JsonObject item = new JsonObject();
        item.add("dynamic", service.get("dynamic"));
        item.addProperty("doctor_available", online);
        item.addProperty("oa_available", slotFree);
        return item;
    }

    /** IndoAvailable: a GP in Indonesia is online to take an on-demand consult. */
    private Reply indoGpAvailable() {
        JsonObject data = new JsonObject();
        data.addProperty("is_available", clinic.anyOnline(Clinic.specialisationOf(1), Orders.INDONESIA));
        return Reply.ok(data);
    }

    /** The guides, each page naming its picture at this server. */
    private Reply guides() {
        JsonArray guides = clinic.guides.deepCopy();
        for (JsonElement guide : guides) {
            for (JsonElement child : guide.getAsJsonObject().getAsJsonArray("child")) {
                for (JsonElement page : child.getAsJsonObject().getAsJsonArray("guide")) {
                    for (String key : new String[] {"tut_pics_android", "tut_pics_ios"}) {
                        page.getAsJsonObject().addProperty(key, Pictures.url(state, Records.text(page.getAsJsonObject(), key)));
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("guides", guides);
        return Reply.ok(data);
    }

    /** HomeResponse: the member's next appointment that still stands; a guest has none. */
    private Reply latestAppointment(Request request) {
        Account account = state.sessionAccount(request.token);
        JsonObject data = new JsonObject();
        JsonObject next = account == null ? null : nextAppointment(account);
        data.add("appointment", next == null ? JsonNull.INSTANCE : appointmentInfo(next));
        data.add("home_notification", JsonNull.INSTANCE);
        data.add("thinkwell_campaign", account == null ? JsonNull.INSTANCE : MentalWellnessApi.campaign(state, account));
        data.addProperty("singtel_is_active", false);
        return Reply.ok(data);
    }

    private JsonObject nextAppointment(Account account) {
        String now = ServerState.utcNow(Clinic.DATE_TIME);
        List<JsonObject> upcoming = new ArrayList<>();
        for (JsonObject booking : state.records.bookingsOf(account)) {
            String at = Clinic.appointmentUtc(booking);
            if (!at.isEmpty() && at.compareTo(now) > 0
                    && Records.number(booking, "appointment_status") != Clinic.APPOINTMENT_CANCELLED
                    && Records.number(booking, "status_value") != Clinic.CANCELLED) {
                upcoming.add(booking);
            }
        }
        upcoming.sort(Comparator.comparing(Clinic::appointmentUtc));
        return upcoming.isEmpty() ? null : upcoming.get(0);
    }

    /** A booking as AppointmentInfo reads it. */
    static JsonObject appointmentInfo(JsonObject booking) {
        JsonObject doctor = booking.has("doctor") && booking.get("doctor").isJsonObject() ? booking.getAsJsonObject("doctor") : new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("booking_id", Records.text(booking, "id"));
        info.addProperty("booking_code", Records.text(booking, "code"));
        info.addProperty("appointment_time", Records.text(booking, "appointment_time"));
        info.addProperty("timezone", Records.text(booking, "timezone"));
        info.addProperty("consult_type", Records.number(booking, "service_type") == 1 ? 1 : 2);
        info.addProperty("service_type", Records.number(booking, "service_type"));
        info.addProperty("appointment_type", Records.number(booking, "appointment_type"));
        info.addProperty("appointment_status", Records.number(booking, "appointment_status"));
        info.addProperty("doctor_id", Records.text(doctor, "id"));
        info.addProperty("doctor_name", ("Dr " + Records.fullName(doctor)).trim());
        info.addProperty("specialisation_name", Records.text(doctor, "doctor_type"));
        info.addProperty("clinic_name", Records.text(booking, "clinic_name"));
        info.addProperty("clinic_address", Records.text(booking, "clinic_address"));
        info.addProperty("clinic_phone", Records.text(booking, "clinic_phone"));
        JsonObject child = Records.childOf(booking);
        if (child != null) {
            info.addProperty("child_name", Records.fullName(child));
        }
        if (booking.has("documents_required")) {
            info.add("documents_required", booking.get("documents_required"));
        }
        return info;
    }

    private Reply appointmentDetail(Request request) {
        JsonObject booking = state.records.bookingOf(request.account, request.query("booking_id"));
        if (booking == null || Records.text(booking, "appointment_time").isEmpty()) {
            return Reply.error(400, "This appointment was not found.");
        }
        return Reply.ok(appointmentInfo(booking));
    }

    /** The banner shows to members of its countries who have not added the benefit yet. */
    private Reply healthScreeningBanner(Request request) {
        JsonObject banner = clinic.healthScreening;
        JsonObject data = new JsonObject();
        JsonArray profiles = new JsonArray();
        if (contains(banner.getAsJsonArray("countries"), Clinic.countryOf(request.account))
                && !hasHealthScreening(request.account)) {
            JsonObject profile = new JsonObject();
            profile.addProperty("profile_id", "");
            profile.addProperty("profile_type_id", banner.get("profile_type_id").getAsInt());
            profile.addProperty("identifier", Records.text(banner, "identifier"));
            profiles.add(profile);
            data.addProperty("banner_message", Records.text(banner, "banner_message"));
        }
        data.add("banner_profile", profiles);
        return Reply.ok(data);
    }

    /** {"profile_type_id", "identifier"} of the banner: the member gets the benefit's consult profile once. */
    private Reply addHealthScreening(Request request) {
        JsonObject body = request.json();
        JsonObject banner = clinic.healthScreening;
        if (Records.number(body, "profile_type_id") != banner.get("profile_type_id").getAsInt()
                || !Records.text(banner, "identifier").equals(Records.text(body, "identifier"))) {
            return Reply.error(400, "This benefit is not available.");
        }
        if (hasHealthScreening(request.account)) {
            return Reply.error(515, "This benefit has already been added to your account.");
        }
        state.benefits.addProfile(banner.get("profile_type_id").getAsInt(), request.account.id);
        return Reply.ok("The health screening benefit has been added to your account.", true);
    }

    /** The member holds a consult profile of the banner's benefit type. */
    private boolean hasHealthScreening(Account account) {
        int type = clinic.healthScreening.get("profile_type_id").getAsInt();
        for (JsonObject profile : state.benefits.profiles.values()) {
            if (account.id.equals(Records.text(profile, "holder_id")) && Records.number(profile, "profile_type_id") == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * The member's paid CDMP package that is still running, to buy the medicine again before its
     * plan ends; none when the member has no such package.
     */
    private Reply cdmpRebuy(Request request) {
        String today = ServerState.utcNow("yyyy-MM-dd");
        for (JsonObject booking : state.records.bookingsOf(request.account)) {
            JsonElement cdmp = booking.get("cdmp_package");
            if (cdmp == null || !cdmp.isJsonObject() || Records.number(booking, "status_value") < Orders.STATUS_PAID) {
                continue;
            }
            String end = Records.text(cdmp.getAsJsonObject(), "plan_end_date");
            if (end.length() >= 10 && end.substring(0, 10).compareTo(today) >= 0) {
                long days = (Clinic.millis(end.substring(0, 10) + "T00:00:00") - Clinic.millis(today + "T00:00:00")) / Clinic.DAY;
                JsonObject data = new JsonObject();
                data.addProperty("booking_id", Records.text(booking, "id"));
                data.addProperty("days_left", days);
                data.addProperty("cdmp_package_name", Records.text(cdmp.getAsJsonObject(), "cdmp_program_benefit_name"));
                return Reply.ok(data);
            }
        }
        return Reply.ok(null);
    }

    /** {"country_of_residence", "language_code"}: the member moves to the country the device is in. */
    private Reply updateCountry(Request request) {
        JsonObject body = request.json();
        int country = parse(Records.text(body, "country_of_residence"), 0);
        boolean known = false;
        for (JsonElement item : state.masterData.getAsJsonArray("countries")) {
            known |= item.getAsJsonObject().get("id").getAsInt() == country;
        }
        if (!known) {
            return Reply.error(400, "This country is not supported.");
        }
        request.account.profile.addProperty("country_of_residence", country);
        String language = Records.text(body, "language_code");
        if (!language.isEmpty()) {
            request.account.profile.addProperty("language_code", language);
        }
        return Reply.ok(request.account.profileWithToken(request.token));
    }

    /** Whether the JSON array of numbers (a service's or a banner's countries) holds the value. */
    static boolean contains(JsonArray array, int value) {
        for (JsonElement element : array) {
            if (element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
