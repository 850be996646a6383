// Stand-in for the app's backend (which cannot be had): booking a consultation (PreConsultNewActivity,
// PreARTActivity, BookingStatusFragment). PrepareForBooking opens a draft for the member or a child;
// the photos of symptoms and referral letters go onto the draft; UpdateBooking sends it: an
// on-demand consult joins the queue of its speciality (only while a doctor is online), an appointment
// takes its doctor's time slot (refused once the slot is taken), a supervised ART session takes a
// swabber slot. A draft prepared through an insurer link carries the link and is refused once the
// link has ended (DeeplinkApi). The member may cancel a consult until the doctor has started it, and
// an ART session until it is done (the scheduled one), or one done whose fee is still unpaid (given up
// at the checkout, or its time to pay ran out). The draft's delivery address is the place the member
// confirmed consulting from. A member asks the psychology clinic to call them about an appointment
// with a doctor who does not take bookings in the app. A booking sent for a proposed follow-up keeps
// its booking_reminder_id (AppointmentApi).
// Bookings are held and moved through their statuses by Clinic.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.Router.Access;

public class BookingApi {

    /** The app's service type of a supervised ART session (Constants.SERVICE_TYPE_SUPERVISED_ART). */
    static final int SERVICE_ART = 4;
    /** The appointment type of a chat (text-based) consult, and the booking's consultation type. */
    static final int APPOINTMENT_CHAT = 3;
    static final int CONSULTATION_CHAT = 6;

    private final ServerState state;
    private final Clinic clinic;
    /** Photos the members sent with their bookings, by file name (served under BookingPhotos/{name}). */
    final Map<String, byte[]> photos = new LinkedHashMap<>();

    public BookingApi(ServerState state) {
        this.state = state;
        this.clinic = state.clinic;
    }

    public void register(Router router) {
        router.post("Member/PrepareForBooking", Access.MEMBER, this::prepare);
        router.post("Member/UpdateBooking", Access.MEMBER, this::update);
        router.post("Member/CancelBooking", Access.MEMBER, this::cancel);
        router.get("Member/GetAdvertise", Access.MEMBER, r -> Reply.ok(advertisements()));
        router.post("Member/UploadSymptomPhoto", Access.MEMBER, this::uploadSymptomPhoto);
        router.post("Member/DeleteSymptomPhoto", Access.MEMBER, this::deleteSymptomPhoto);
        router.post("Member/UploadSpecialistReferralLetterPhoto", Access.MEMBER, this::uploadReferralLetter);
        router.post("Member/DeleteSpecialistReferralLetterPhoto", Access.MEMBER, this::deleteReferralLetter);
        router.post("Member/SwabberMemberDeleteALLSpecialistReferralLetterPhoto", Access.MEMBER, this::deleteAllReferralLetters);
        router.get("BookingPhotos/{name}", Access.PUBLIC, this::photo);
        router.post("Member/CheckChildLocked", Access.MEMBER, this::checkChildLocked);
        router.post("Member/UpdateLocationDetection", Access.MEMBER, this::updateConsultAddress);
        router.post("member/CheckAndRemoveAppliedPromoCode", Access.MEMBER, this::removeAppliedPromoCode);
        router.post("Member/CancelScheduledSwabberBooking", Access.MEMBER, r -> cancelArt(r, false));
        router.post("Member/CancelCountDownSwabberBooking", Access.MEMBER, r -> cancelArt(r, true));
        router.post("Member/PrepareDeliveryAddressForBooking", Access.MEMBER, this::prepareDeliveryAddress);
        router.post("Member/SendEmailCallPatientForAppointment", Access.MEMBER, this::callBackForAppointment);
    }

    /** LocationAddress: the address the member consults from, kept on the profile for the next booking. */
    private Reply updateConsultAddress(Request request) {
        JsonObject address = request.json();
        if (Records.text(address, "location_address").trim().isEmpty()) {
            return Reply.error(400, "Please enter the address you are consulting from.");
        }
        request.account.profile.add("consult_address", address);
        return Reply.ok(true);
    }

    /** {"child_id"}: a child of the member's family may be booked for. */
    private Reply checkChildLocked(Request request) {
        if (!state.family.isChildOf(Records.text(request.json(), "child_id"), request.account)) {
            return Reply.error(400, "This child is not in your family.");
        }
        return Reply.ok(false);
    }

    /**
     * {"child_id"}: choosing a benefit for the booking takes off the upfront promo code the member
     * (or the child) had applied, as the two do not go together.
     */
    private Reply removeAppliedPromoCode(Request request) {
        String childId = Records.text(request.json(), "child_id");
        if (!childId.isEmpty() && !state.family.isChildOf(childId, request.account)) {
            return Reply.error(400, "This child is not in your family.");
        }
        state.benefits.appliedPromoCodes.remove(childId.isEmpty() ? request.account.id : childId);
        return Reply.ok(true);
    }

    /**
     * PrepareBookingRequest: the member's open draft for the same patient and service, or a new one,
     * as DraftBookingInfo. A member with a consult still going on cannot start another.
     */
    private Reply prepare(Request request) {
        JsonObject body = request.json();
        String childId = Records.text(body, "child_id");
        JsonObject child = null;
        if (!childId.isEmpty()) {
            if (!state.family.isChildOf(childId, request.account)) {
                return Reply.error(400, "This child is not in your family.");
            }
            child = state.family.children.get(childId);
        }
        int serviceType = Records.number(body, "service_type");
        JsonObject draft = null;
        for (JsonObject booking : state.records.bookingsOf(request.account)) {
            int status = Records.number(booking, "status_value");
            boolean samePatient = childId.equals(Records.text(booking.getAsJsonObject("child"), "id"));
            if (samePatient && status >= Clinic.PENDING && status <= Clinic.CONSULTING && !booking.has("appointment_time")) {
                return Reply.error(400, "You already have a consultation in progress.");
            }
            if (samePatient && status == Clinic.DRAFT && Records.number(booking, "service_type") == serviceType) {
                draft = booking;
            }
        }
        if (draft == null) {
            draft = clinic.draft(request.account, child, serviceType);
        }
        DeeplinkApi.attach(state, draft, Records.text(body, "deeplink_id"));
        JsonElement address = body.get("consulting_from_address");
        if (address != null && address.isJsonObject()) {
            draft.add("consulting_from_address", address);
        }
        return Reply.ok(draftInfo(draft));
    }

    /** A booking as DraftBookingInfo reads it. */
    private static JsonObject draftInfo(JsonObject booking) {
        JsonObject info = new JsonObject();
        info.addProperty("booking_id", Records.text(booking, "id"));
        info.addProperty("booking_code", Records.text(booking, "code"));
        info.addProperty("child_id", Records.text(booking.getAsJsonObject("child"), "id"));
        info.addProperty("consult_type", Records.text(booking, "consult_type"));
        info.add("symptom_photos", list(booking, "symptoms_photos"));
        info.add("specialist_referral_letter_photos", list(booking, "specialist_referral_letter_photos"));
        info.add("symptoms", new JsonArray());
        info.add("medications", new JsonArray());
        info.add("allergies", new JsonArray());
        info.add("medication_reactions", new JsonArray());
        return info;
    }

    /**
     * UpdateBookingRequest: sends the member's draft. With an appointment it takes the doctor's slot
     * (a swabber's for ART, a mental-wellness doctor's free then for a chat); without one it joins
     * the queue, which needs a doctor online. Answers the booking as it now stands; a refusal is a
     * 400 with the reason, which the form shows.
     */
    private Reply update(Request request) {
        JsonObject body = request.json();
        JsonObject booking = state.records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking was not found.");
        }
        if (Records.number(booking, "status_value") != Clinic.DRAFT) {
            return Reply.error(400, "This booking has already been sent.");
        }
        if (DeeplinkApi.ended(state, booking)) {
            return Reply.error(400, DeeplinkApi.ENDED);
        }
        JsonObject appointment = body.has("appointment") && body.get("appointment").isJsonObject() ? body.getAsJsonObject("appointment") : null;
        String specialisation = Records.text(body, "specialisation_id");
        if (!specialisation.isEmpty()) {
            booking.addProperty("specialisation_id", Integer.parseInt(specialisation));
        }
        int country = Records.number(booking, "patient_country_of_residence");
        int serviceType = Records.number(booking, "service_type");
        JsonObject chatDoctor = null;
        if (appointment != null) {
            String at = Records.text(appointment, "appointment_time");
            // The app sends the slot in the clinic's local time.
            if (Records.number(appointment, "appointment_type") == APPOINTMENT_CHAT) {
                chatDoctor = clinic.freeChatDoctor(country, at);
                if (chatDoctor == null) {
                    return Reply.error(400, "This time slot is no longer available. Please choose another one.");
                }
            } else if (serviceType == SERVICE_ART) {
                if (!clinic.isSlot(clinic.swabberSlots, Clinic.SWABBER_COUNTRY, at)
                        || clinic.isSwabberSlotTaken(Clinic.utcOf(at, Clinic.SWABBER_COUNTRY))) {
                    return Reply.error(400, "This time slot is no longer available. Please choose another one.");
                }
            } else {
                JsonObject doctor = clinic.doctor(Records.text(body, "doctor_id"));
                if (doctor == null) {
                    return Reply.error(400, "Please choose a doctor.");
                }
                int doctorCountry = Records.number(doctor, "country_of_residence");
                if (!clinic.isSlot(Clinic.times(doctor), doctorCountry, at)
                        || clinic.isTaken(Records.text(doctor, "id"), Clinic.utcOf(at, doctorCountry))) {
                    return Reply.error(400, "This time slot is no longer available. Please choose another one.");
                }
            }
        } else if (!clinic.anyOnline(Records.number(booking, "specialisation_id"), country)) {
            return Reply.error(400, "All our doctors are busy at the moment. Please try again later.");
        }
        keepForm(booking, body);
        if (appointment == null) {
            JsonObject doctor = clinic.doctor(Records.text(body, "doctor_id"));
            if (doctor != null) {
                booking.addProperty("doctor_id", Records.text(doctor, "id"));
                booking.add("doctor", clinic.doctorInfo(doctor));
            }
            clinic.enqueue(booking);
        } else if (chatDoctor != null) {
            clinic.schedule(booking, chatDoctor, Records.text(appointment, "appointment_time"), APPOINTMENT_CHAT);
            booking.addProperty("booking_consultation_type", CONSULTATION_CHAT);
            booking.addProperty("consultation_type", "Text-based Consultation");
        } else if (serviceType == SERVICE_ART) {
            clinic.scheduleSwab(booking, Records.text(appointment, "appointment_time"));
        } else {
            clinic.schedule(booking, clinic.doctor(Records.text(body, "doctor_id")),
                    Records.text(appointment, "appointment_time"), Records.number(appointment, "appointment_type"));
            if (country == Orders.INDONESIA && (serviceType == 3 || serviceType == 7)) {
                // Indonesia: a specialist or ObGyn consultation is paid before it takes place
                JsonObject child = Records.childOf(booking);
                state.orders.upfrontPayment(booking, child == null ? request.account.id : Records.text(child, "id"), Orders.SPECIALIST_FEE_IDR);
            }
        }
        return Reply.ok(booking.deepCopy());
    }

    /** What the pre-consult form told the doctor, under the names parseBookingInfo reads. */
    private static void keepForm(JsonObject booking, JsonObject body) {
        booking.add("symptoms", orEmpty(body, "symptoms"));
        booking.add("medications", orEmpty(body, "medications"));
        booking.add("allergies", orEmpty(body, "allergies"));
        booking.add("medication_reactions", orEmpty(body, "medication_reactions"));
        booking.addProperty("G6PD", Records.flag(body, "G6PD"));
        booking.addProperty("pregnant", Records.flag(body, "pregnant"));
        booking.addProperty("account_type", Records.text(body, "account_type"));
        if (body.has("emergency_contact") && body.get("emergency_contact").isJsonObject()) {
            booking.add("emergency_contact", body.get("emergency_contact"));
        }
        if (body.has("art_contact") && body.get("art_contact").isJsonObject()) {
            booking.add("art_contact", body.get("art_contact"));
        }
        if (!Records.text(body, "member_corporate_id").isEmpty()) {
            booking.addProperty("member_corporate_id", Records.text(body, "member_corporate_id"));
            booking.addProperty("profile_type_id", Records.number(body, "profile_type_id"));
        }
        if (!Records.text(body, "upfront_promo_code").isEmpty()) {
            booking.addProperty("upfront_promo_code", Records.text(body, "upfront_promo_code"));
        }
        booking.addProperty("patient_location", Records.text(body, "location_address"));
        if (!Records.text(body, "booking_reminder_id").isEmpty()) {
            // the proposed follow-up this booking takes up, which the appointments then show completed
            booking.addProperty("booking_reminder_id", Records.text(body, "booking_reminder_id"));
        }
    }

    /** CancelBookingRequest: the member's consult, until the doctor has started it. */
    private Reply cancel(Request request) {
        JsonObject booking = state.records.bookingOf(request.account, Records.text(request.json(), "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This consultation was not found.");
        }
        int status = Records.number(booking, "status_value");
        if (status == Clinic.CANCELLED) {
            return Reply.error(400, "This consultation has already been cancelled.");
        }
        if (status != Clinic.PENDING && status != Clinic.ACCEPTED) {
            return Reply.error(400, "Your consultation has started and can no longer be cancelled.");
        }
        clinic.cancel(booking, "member");
        return Reply.ok("Your consultation has been cancelled.", true);
    }

    /**
     * CancelBookingRequest: the member's supervised ART session. A scheduled one is cancelled before
     * the swabber starts it; once the swab is done (status 4, its fee waiting for payment) only the
     * checkout cancels it (countDown: the member gives it up, or the pay countdown runs out). Its slot
     * is free again.
     */
    private Reply cancelArt(Request request, boolean countDown) {
        JsonObject booking = state.records.bookingOf(request.account, Records.text(request.json(), "booking_id"));
        if (booking == null || Records.number(booking, "service_type") != SERVICE_ART) {
            return Reply.error(400, "This ART session was not found.");
        }
        int status = Records.number(booking, "status_value");
        if (status == Clinic.CANCELLED) {
            return Reply.error(400, "This ART session has already been cancelled.");
        }
        boolean cancellable = status == Clinic.PENDING || status == Clinic.ACCEPTED || countDown && status == Orders.STATUS_CONSULTED;
        if (!cancellable) {
            return Reply.error(400, "Your ART session has started and can no longer be cancelled.");
        }
        booking.addProperty("is_waiting_payment", false);
        clinic.cancel(booking, "member");
        return Reply.ok("Your ART session has been cancelled.", true);
    }

    /**
     * PrepareBookingRequest with the draft's booking_id: the address the member confirmed consulting
     * from becomes the draft's delivery address; answered as DraftBookingInfo.
     */
    private Reply prepareDeliveryAddress(Request request) {
        JsonObject body = request.json();
        JsonObject booking = state.records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null || Records.number(booking, "status_value") != Clinic.DRAFT) {
            return Reply.error(400, "This booking was not found.");
        }
        JsonElement address = body.get("consulting_from_address");
        if (address == null || !address.isJsonObject()
                || Records.text(address.getAsJsonObject(), "location_address").trim().isEmpty()) {
            return Reply.error(400, "Please confirm the address you are consulting from.");
        }
        booking.add("consulting_from_address", address);
        booking.add("delivery_address", address);
        return Reply.ok(draftInfo(booking));
    }

    /**
     * {"booking_id", "doctor_id"}: the member asks the clinic of a psychologist or psychiatrist to
     * call them to arrange an appointment for the draft; the request is kept on the booking.
     */
    private Reply callBackForAppointment(Request request) {
        JsonObject body = request.json();
        JsonObject booking = state.records.bookingOf(request.account, Records.text(body, "booking_id"));
        JsonObject doctor = clinic.doctor(Records.text(body, "doctor_id"));
        if (booking == null) {
            return Reply.error(400, "This booking was not found.");
        }
        int specialisation = doctor == null ? -1 : Records.number(doctor, "specialisation_id");
        if (specialisation != Clinic.PSYCHIATRIST && specialisation != Clinic.PSYCHOLOGIST) {
            return Reply.error(400, "Please choose a psychologist or psychiatrist.");
        }
        booking.addProperty("call_back_doctor_id", Records.text(doctor, "id"));
        booking.addProperty("call_back_requested_on", ServerState.utcNow(Clinic.DATE_TIME));
        return Reply.ok("The clinic will call you to arrange your appointment.", true);
    }

    private JsonArray advertisements() {
        JsonArray ads = new JsonArray();
        for (JsonElement element : clinic.advertisements) {
            JsonObject ad = element.getAsJsonObject().deepCopy();
            ad.addProperty("photo", Pictures.url(state, Records.text(ad, "photo")));
            ads.add(ad);
        }
        return ads;
    }

    /** Multipart "image" and "booking_id": the photo goes onto the member's draft, as SymptomPhoto. */
    private Reply uploadSymptomPhoto(Request request) {
        JsonObject booking = draftOf(request);
        byte[] image = request.files().get("image");
        if (booking == null) {
            return Reply.error(400, "This booking was not found.");
        }
        if (image == null || image.length == 0) {
            return Reply.error(400, "Please choose a photo.");
        }
        JsonObject photo = savePhoto(booking, "symptoms_photos", request.fileName("image"), image, null);
        photo.addProperty("booking_id", Records.text(booking, "id"));
        return Reply.ok(photo);
    }

    /** {"booking_id", "name"}. */
    private Reply deleteSymptomPhoto(Request request) {
        JsonObject body = request.json();
        JsonObject booking = state.records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null || !removePhoto(booking, "symptoms_photos", Records.text(body, "name"))) {
            return Reply.error(400, "This photo was not found.");
        }
        return Reply.ok(true);
    }

    /** Multipart "image", "letter_name" and "booking_id", as ReferralLetterResponse. */
    private Reply uploadReferralLetter(Request request) {
        JsonObject booking = draftOf(request);
        byte[] image = request.files().get("image");
        if (booking == null) {
            return Reply.error(400, "This booking was not found.");
        }
        if (image == null || image.length == 0) {
            return Reply.error(400, "Please choose a photo of the referral letter.");
        }
        JsonObject photo = savePhoto(booking, "specialist_referral_letter_photos", request.fileName("image"), image,
                request.form().getOrDefault("letter_name", ""));
        photo.addProperty("booking_id", Records.text(booking, "id"));
        photo.addProperty("photo", Records.text(photo, "url"));
        return Reply.ok(photo);
    }

    /** {"booking_id", "name"}. */
    private Reply deleteReferralLetter(Request request) {
        JsonObject body = request.json();
        JsonObject booking = state.records.bookingOf(request.account, Records.text(body, "booking_id"));
        if (booking == null || !removePhoto(booking, "specialist_referral_letter_photos", Records.text(body, "name"))) {
            return Reply.error(400, "This photo was not found.");
        }
        return Reply.ok(null);
    }

    /** {"booking_id"}: every referral letter photo of the draft. */
    private Reply deleteAllReferralLetters(Request request) {
        JsonObject booking = state.records.bookingOf(request.account, Records.text(request.json(), "booking_id"));
        if (booking == null) {
            return Reply.error(400, "This booking was not found.");
        }
        booking.add("specialist_referral_letter_photos", new JsonArray());
        return Reply.ok(null);
    }

    private Reply photo(Request request) {
        byte[] bytes = photos.get(request.pathParams.get("name"));
        String name = request.pathParams.get("name");
        return bytes == null ? Reply.json(404, new JsonObject()) : Reply.file(name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
    }

    /** The member's draft named by the multipart "booking_id". */
    private JsonObject draftOf(Request request) {
        JsonObject booking = state.records.bookingOf(request.account, request.form().get("booking_id"));
        return booking != null && Records.number(booking, "status_value") == Clinic.DRAFT ? booking : null;
    }

    private JsonObject savePhoto(JsonObject booking, String field, String fileName, byte[] image, String letterName) {
        String name = Records.newId() + "-" + (fileName == null ? "photo.jpg" : fileName);
        photos.put(name, image);
        JsonObject photo = new JsonObject();
        photo.addProperty("name", name);
        photo.addProperty("url", state.records.apiUrl + "BookingPhotos/" + name);
        if (letterName != null) {
            photo.addProperty("letter_name", letterName);
        }
        if (!booking.has(field)) {
            booking.add(field, new JsonArray());
        }
        booking.getAsJsonArray(field).add(photo.deepCopy());
        return photo;
    }

    private static boolean removePhoto(JsonObject booking, String field, String name) {
        JsonArray list = booking.has(field) ? booking.getAsJsonArray(field) : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(Records.text(list.get(i).getAsJsonObject(), "name"))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JsonArray list(JsonObject booking, String field) {
        return booking.has(field) ? booking.getAsJsonArray(field).deepCopy() : new JsonArray();
    }

    private static JsonElement orEmpty(JsonObject body, String field) {
        return body.has(field) && body.get(field).isJsonArray() ? body.get(field) : new JsonArray();
    }
}
