// Stand-in for the app's backend (which cannot be had): one notification in a member's inbox, as the
// server pushed it: the push type that tells the app where it leads, the booking, lab result or news
// item it is about, and whether the member has read it.
package stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Notification {

    private static final DateTimeFormatter PUSH_ON = DateTimeFormatter.ofPattern("d MMM yyyy, hh:mm a", Locale.ENGLISH);

    public final int id;
    public final String accountId;
    /** The id the push message carries; MarkAsReadNotification finds the notification by it. */
    public final String pushId;
    public final int pushType;
    public String title;
    public String message;
    /** HTML of a news item shown in the app (is_show_content), else urlRedirect opens a browser. */
    public String content = "";
    public String urlRedirect = "";
    /** The booking (or lab result, news item) the notification is about. */
    public String keyId;
    public String objectId;
    public int serviceType;
    public boolean isChild;
    public final Instant pushOn = Instant.now();
    public boolean read;

    Notification(int id, String accountId, int pushType, String title, String message) {
        this.id = id;
        this.accountId = accountId;
        this.pushId = "push-" + id;
        this.pushType = pushType;
        this.title = title;
        this.message = message;
    }

    /** As PushNotification reads it. */
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("push_on", PUSH_ON.format(pushOn.atZone(ZoneId.systemDefault())));
        json.addProperty("start_from", PUSH_ON.format(pushOn.atZone(ZoneId.systemDefault())));
        json.addProperty("is_read", read);
        json.addProperty("title", title);
        json.addProperty("message", message);
        json.addProperty("content", content);
        json.addProperty("is_show_content", !content.isEmpty());
        json.addProperty("url_redirect", urlRedirect);
        json.addProperty("push_type", pushType);
        json.addProperty("service_type", serviceType);
        json.addProperty("booking_id", keyId);
        json.addProperty("lab_id", pushType == 24 ? keyId : null);
        json.addProperty("object_id", objectId);
        json.addProperty("is_child", isChild);
        return json;
    }

    /** The data of the push message, as FCMService hands it to NotificationInfo(Map). */
    public Map<String, String> pushData() {
        Map<String, String> data = new HashMap<>();
        data.put("type", String.valueOf(pushType));
        data.put("message", message);
        // A news item goes by its own id, a GOC message (type 45) by the notification's.
        data.put("key_id", pushType == 45 ? String.valueOf(id) : objectId != null ? objectId : keyId);
        data.put("push_id", pushId);
        data.put("is_child", String.valueOf(isChild));
        data.put("service_type", String.valueOf(serviceType));
        return data;
    }
}
