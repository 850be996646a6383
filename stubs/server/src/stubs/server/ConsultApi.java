// Stand-in for the app's backend (which cannot be had): the consultation itself, on an accepted
// booking of ServerState.bookings. The member joins it (UpdateBookingStatus); video: the Twilio
// access token for the booking's room (kept in ServerState.twilioTokens, so a test knows which
// participant is the member) and the readiness check. Files the doctor asks for: upload, delete,
// show to the doctor, or refuse the request. Text-based consult: start, file upload (published on
// the booking's chat channel as a file message) and end. The files sent are served back under
// ConsultFiles/{name}.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import stubs.server.Router.Access;

public class ConsultApi {

    static final int STATUS_CONSULTING = 3;
    static final int STATUS_COMPLETED = 4;

    private final ServerState state;
    /** The bytes of every file members sent, by the name it is served under (ConsultFiles/{name}). */
    private final Map<String, byte[]> contents = new HashMap<>();

    public ConsultApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/GetTwilioToken", Access.MEMBER, this::twilioToken);
        router.get("Member/CheckConsultReady", Access.MEMBER, this::checkConsultReady);
        router.post("Member/UploadFile/{id}", Access.MEMBER, this::uploadFile);
        router.delete("Member/UploadFile/{id}", Access.MEMBER, this::deleteFile);
        router.post("Member/ShowUploadFile/{id}", Access.MEMBER, this::showFiles);
        router.post("Member/CancelUploadFile/{id}", Access.MEMBER, this::cancelUpload);
        router.post("Member/StartAppointmentBooking", Access.MEMBER, this::startAppointment);
        router.post("Member/UpdateBookingStatus", Access.MEMBER, this::startConsult);
        router.post("Member/UploadTextbasedFile", Access.MEMBER, this::uploadTextBasedFile);
        router.post("Member/EndTextbasedBooking", Access.MEMBER, this::endTextBased);
        router.get("ConsultFiles/{name}", Access.PUBLIC, this::file);
    }

    /** A booking of the caller by its id, or by its video room name (the video screen passes that). */
    private JsonObject booking(Request request, String idOrRoom) {
        for (JsonObject booking : state.bookings.values()) {
            if ((idOrRoom.equals(text(booking, "id")) || idOrRoom.equals(text(booking, "twilio_room")))
                    && request.account.id.equals(text(booking, "member_id"))) {
                return booking;
            }
        }
        return null;
    }

    private static Reply notFound() {
        return Reply.error(404, "This consultation could not be found.");
    }

    /** An access token for the booking's room, only while the booking is accepted or in consult. */
    private Reply twilioToken(Request request) {
        JsonObject booking = booking(request, String.valueOf(request.query("id")));
        if (booking == null) {
            return notFound();
        }
        if (booking.get("status_value").getAsInt() < Clinic.ACCEPTED || booking.get("status_value").getAsInt() > STATUS_CONSULTING) {
            return Reply.error(400, "This consultation is not open for a call.");
        }
        // The token is "tw-" followed by a random UUID, not a signed JWT like the access tokens
        // Twilio issues, so Twilio's own video service would not accept it; it only has meaning
        // through the room it is mapped to in ServerState.twilioTokens.
        String token = "tw-" + UUID.randomUUID();
        state.twilioTokens.put(token, text(booking, "twilio_room"));
        return Reply.ok(token);
    }

    /** The member is on the call screen: the booking records it and answers as it now stands. */
    private Reply checkConsultReady(Request request) {
        JsonObject booking = booking(request, String.valueOf(request.query("booking_id")));
        if (booking == null) {
            return notFound();
        }
        booking.addProperty("is_patient_ready", true);
        return Reply.ok(booking);
    }

    /** One file the doctor asked for; its name goes on the booking's upload_files. */
    private Reply uploadFile(Request request) {
        JsonObject booking = booking(request, request.pathParams.get("id"));
        if (booking == null) {
            return notFound();
        }
        Map<String, byte[]> files = request.files();
        if (!files.containsKey("file") || files.get("file").length == 0) {
            return Reply.error(400, "Please choose a file to upload.");
        }
        // Images are numbered on from the booking's last one, img_1.jpg, img_2.jpg ..., as the app
        // names them; a PDF keeps its own name.
        String name = request.fileName("file");
        if (!name.toLowerCase().endsWith(".pdf")) {
            int last = 0;
            for (JsonElement uploaded : array(booking, "upload_files")) {
                String named = uploaded.getAsString();
                if (named.startsWith("img_") && named.indexOf('.') > 4) {
                    last = Math.max(last, Integer.parseInt(named.substring(4, named.indexOf('.'))));
                }
            }
            name = "img_" + (last + 1) + ".jpg";
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("id", UUID.randomUUID().toString());
        upload.addProperty("booking_id", text(booking, "id"));
        upload.addProperty("file_name", name);
        upload.addProperty("file_path", store(request, upload.get("id").getAsString() + "-" + name, files.get("file")));
        upload.addProperty("file_size", files.get("file").length);
        upload.addProperty("shown_to_doctor", false);
        state.uploads.put(upload.get("id").getAsString(), upload);
        array(booking, "upload_files").add(name);
        return Reply.ok(upload);
    }

    private Reply deleteFile(Request request) {
        JsonObject booking = booking(request, request.pathParams.get("id"));
        JsonObject upload = state.uploads.get(text(request.json(), "id"));
        if (booking == null || upload == null || !text(upload, "booking_id").equals(text(booking, "id"))) {
            return Reply.error(404, "This file could not be found.");
        }
        state.uploads.remove(text(upload, "id"));
        array(booking, "upload_files").remove(upload.get("file_name"));
        return Reply.ok(null);
    }

    /** The member sends the uploaded files to the doctor, which ends the doctor's request. */
    private Reply showFiles(Request request) {
        JsonObject booking = booking(request, request.pathParams.get("id"));
        if (booking == null) {
            return notFound();
        }
        JsonElement ids = request.json().get("file_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Reply.error(400, "Please upload at least one file.");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject upload = state.uploads.get(id.getAsString());
            if (upload == null || !text(upload, "booking_id").equals(text(booking, "id"))) {
                return Reply.error(404, "This file could not be found.");
            }
            upload.addProperty("shown_to_doctor", true);
        }
        booking.addProperty("is_request_upload_file", false);
        return Reply.ok(null);
    }

    /** The member turns down the doctor's request for files. */
    private Reply cancelUpload(Request request) {
        JsonObject booking = booking(request, request.pathParams.get("id"));
        if (booking == null) {
            return notFound();
        }
        booking.addProperty("is_request_upload_file", false);
        return Reply.ok(null);
    }

    /** The member starts a booked text-based consult: the doctor is told and the chat is ready. */
    private Reply startAppointment(Request request) {
        JsonObject booking = booking(request, text(request.json(), "booking_id"));
        if (booking == null) {
            return notFound();
        }
        booking.addProperty("is_patient_ready", true);
        JsonObject info = new JsonObject();
        JsonObject doctor = booking.getAsJsonObject("doctor");
        info.addProperty("doctor_name", doctor == null ? "" : text(doctor, "first_name") + " " + text(doctor, "last_name"));
        info.addProperty("patient_in_front_of", 0);
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject start = new JsonObject();
        start.addProperty("is_consult_ready", true);
        start.add("appointment_info", infos);
        return Reply.ok(start);
    }

    /**
     * The member joins the consult the doctor is ready for (status 2; a chat consult also from its
     * booked slot, status 1): it is in consultation from now.
     */
    private Reply startConsult(Request request) {
        JsonObject booking = booking(request, text(request.json(), "booking_id"));
        if (booking == null) {
            return notFound();
        }
        int status = booking.get("status_value").getAsInt();
        boolean textBased = booking.has("booking_consultation_type") && booking.get("booking_consultation_type").getAsInt() == BookingApi.CONSULTATION_CHAT;
        if (status != STATUS_CONSULTING) {
            if (status != Clinic.ACCEPTED && !(textBased && status == Clinic.PENDING)) {
                return Reply.error(400, "The doctor is not ready for this consultation yet.");
            }
            String now = ServerState.utcNow("yyyy-MM-dd'T'HH:mm:ss");
            booking.addProperty("status_value", STATUS_CONSULTING);
            booking.addProperty("status", "Consulting");
            booking.addProperty("consultant_begin_date", now);
            if (textBased) {
                booking.addProperty("consultant_begin_chat_date", now);
            }
        }
        return Reply.ok(booking);
    }

    /** A file sent in the chat: kept with the booking and published on its channel. */
    private Reply uploadTextBasedFile(Request request) {
        Map<String, String> form = request.form();
        JsonObject booking = booking(request, String.valueOf(form.get("booking_id")));
        if (booking == null) {
            return notFound();
        }
        byte[] content = request.files().get("image");
        if (content == null || content.length == 0) {
            return Reply.error(400, "Please choose a file to upload.");
        }
        String id = UUID.randomUUID().toString();
        String name = form.get("name");
        JsonObject file = new JsonObject();
        file.addProperty("id", id);
        file.addProperty("name", name);
        file.addProperty("name_s3", id + "-" + name);
        file.addProperty("url", store(request, id + "-" + name, content));
        // Only a picture has a thumbnail (the app shows a file with one as an image).
        file.addProperty("url_thumb", name.toLowerCase().endsWith(".pdf") ? "" : store(request, "thumb-" + id + "-" + name, content));
        file.addProperty("width", Integer.parseInt(form.getOrDefault("width", "0")));
        file.addProperty("height", Integer.parseInt(form.getOrDefault("height", "0")));
        file.addProperty("is_mood_log", false);
        array(booking, "textbased_attached_files").add(file);
        JsonObject message = new JsonObject();
        message.addProperty("type", "file");
        message.add("file", file);
        state.chat.publish("consult_" + text(booking, "id"), "patient_" + request.account.id, message, ChatChannels.TYPE_MESSAGE);
        return Reply.ok(file);
    }

    /** The member ends the chat consult; the booking is completed from now. */
    private Reply endTextBased(Request request) {
        JsonObject booking = booking(request, text(request.json(), "booking_id"));
        if (booking == null) {
            return notFound();
        }
        if (booking.get("status_value").getAsInt() != STATUS_CONSULTING) {
            return Reply.error(400, "This consultation is not in progress.");
        }
        booking.addProperty("status_value", STATUS_COMPLETED);
        booking.addProperty("status", "Completed");
        booking.addProperty("consultant_end_date", ServerState.utcNow("yyyy-MM-dd'T'HH:mm:ss"));
        return Reply.ok(booking);
    }

    /** Keeps a sent file and gives the address it is served at, on the host the app called. */
    private String store(Request request, String name, byte[] content) {
        contents.put(name, content);
        try {
            return "http://" + request.header("host") + Router.BASE + "ConsultFiles/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply file(Request request) throws UnsupportedEncodingException {
        String name = URLDecoder.decode(request.pathParams.get("name"), "UTF-8");
        byte[] content = contents.get(name);
        if (content == null) {
            return Reply.json(404, new JsonObject());
        }
        return Reply.file(name.toLowerCase().endsWith(".pdf") ? "application/pdf" : "image/jpeg", content);
    }

    private static JsonArray array(JsonObject object, String key) {
        if (!object.has(key) || !object.get(key).isJsonArray()) {
            object.add(key, new JsonArray());
        }
        return object.getAsJsonArray(key);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
