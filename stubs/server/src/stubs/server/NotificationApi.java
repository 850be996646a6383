// Stand-in for the app's backend (which cannot be had): the member's notification inbox
// (NotificationFragment, the bell's unread badge, MainPresenter's push handling) and the device token
// pushes go to (FCMService.onNewToken). A notification is added when the server pushes one (push());
// the member reads or deletes it, and the unread count is counted from the inbox. The reminders of a
// reactivated purchase (Records.reactivePushes) stop once the app reports the member has seen it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.Router.Access;

public class NotificationApi {

    private static final AtomicInteger IDS = new AtomicInteger();

    private final ServerState state;

    public NotificationApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/GetPushNotification", Access.MEMBER, this::inbox);
        router.get("Member/GetNotificationCount", Access.MEMBER, this::unreadCount);
        router.post("Member/MarkAsReadNotification", Access.MEMBER, this::markAsRead);
        router.post("Member/DeleteNotification", Access.MEMBER, this::delete);
        router.get("Member/GetNewsDetail", Access.MEMBER, r -> detail(r, r.query("newId"), true));
        router.get("Member/GetGOCNotificationDetail", Access.MEMBER, r -> detail(r, r.query("newId"), false));
        router.post("Member/UpdateDevice", Access.MEMBER, this::updateDevice);
        router.get("Member/CancelPushNotiReactive", Access.MEMBER, this::cancelReactivePushes);
    }

    /** The member has looked at their reactivated medicines: the server stops reminding them. */
    private Reply cancelReactivePushes(Request request) {
        state.records.reactivePushes.values().removeIf(request.account.id::equals);
        return Reply.ok(true);
    }

    /**
     * Pushes a notification to the member: it goes into the inbox, unread; its pushData() is what
     * the push message carries to the phone.
     */
    public static Notification push(ServerState state, Account account, int pushType, String title, String message, String keyId) {
        synchronized (state) {
            Notification notification = new Notification(IDS.incrementAndGet(), account.id, pushType, title, message);
            notification.keyId = keyId;
            state.notifications.put(notification.id, notification);
            return notification;
        }
    }

    /** One page of the inbox, newest first. */
    private Reply inbox(Request request) {
        List<Notification> inbox = inboxOf(request.account);
        int size = Math.max(intQuery(request, "page_size", 20), 1);
        int page = Math.max(intQuery(request, "page_index", 1), 1);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, inbox.size()); i++) {
            items.add(inbox.get(i).toJson());
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_page", (inbox.size() + size - 1) / size);
        data.addProperty("total_notifications_unread", unread(request.account));
        data.add("push_notifications", items);
        return Reply.ok(data);
    }

    private Reply unreadCount(Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("notification_count", unread(request.account));
        return Reply.ok(data);
    }

    /** By id from the inbox, or by the push's id when the app opens a push (its id is then 0). */
    private Reply markAsRead(Request request) {
        JsonObject body = request.json();
        Notification notification = null;
        for (Notification candidate : inboxOf(request.account)) {
            if (String.valueOf(candidate.id).equals(text(body, "id")) || candidate.pushId.equals(text(body, "push_id"))) {
                notification = candidate;
            }
        }
        if (notification == null) {
            return Reply.error(400, "This notification was not found.");
        }
        notification.read = true;
        return Reply.ok(true);
    }

    private Reply delete(Request request) {
        JsonObject body = request.json();
        for (Notification notification : inboxOf(request.account)) {
            if (String.valueOf(notification.id).equals(text(body, "id"))) {
                state.notifications.remove(notification.id);
                return Reply.ok("The notification has been deleted.", true);
            }
        }
        return Reply.error(400, "This notification was not found.");
    }

    /** A news item by the id its push carries, or a notification by its own id. */
    private Reply detail(Request request, String id, boolean news) {
        for (Notification notification : inboxOf(request.account)) {
            if (news ? String.valueOf(notification.objectId).equals(id) : String.valueOf(notification.id).equals(id)) {
                return Reply.ok(notification.toJson());
            }
        }
        return Reply.error(400, "This message was not found.");
    }

    /** UpdateDeviceRequest: later pushes go to this token. */
    private Reply updateDevice(Request request) {
        String token = text(request.json(), "push_notification_token");
        if (token.isEmpty()) {
            return Reply.error(400, "The device token is missing.");
        }
        request.account.pushToken = token;
        return Reply.ok(true);
    }

    private List<Notification> inboxOf(Account account) {
        List<Notification> inbox = new ArrayList<>();
        for (Notification notification : state.notifications.values()) {
            if (notification.accountId.equals(account.id)) {
                inbox.add(0, notification);
            }
        }
        return inbox;
    }

    private int unread(Account account) {
        int count = 0;
        for (Notification notification : inboxOf(account)) {
            if (!notification.read) {
                count++;
            }
        }
        return count;
    }

    private static int intQuery(Request request, String name, int otherwise) {
        try {
            return Integer.parseInt(request.query(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
