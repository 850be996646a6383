/*
 * Wraps a PubNub client for a single chat channel and user id. The constructor builds the client.
 * subscribe() then attaches an inner listener that parses incoming messages into BaseMessageItem
 * objects, reports connection state and deletion signals to the Listener, and tracks the other
 * side's typing state in a LiveData. The other methods publish text and files, send typing
 * signals, page through history and read or write channel metadata, each answering through
 * asynchronous PubNub callbacks. cleanUp() unsubscribes, then destroys the client and drops the
 * listener.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.project.WhiteCoat.WCApp;
import com.project.WhiteCoat.presentation.fragment.chat.list.BaseMessageItem;
import com.project.WhiteCoat.utils.Utility;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.UserId;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNOperationType;
import com.pubnub.api.enums.PNReconnectionPolicy;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNErrorData;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNFetchMessageItem;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChatManager {

    private static final String TAG = "ChatManager";
    /**
     * Plain-string signal payloads. A delete signal carries the removed message's time token after
     * the prefix.
     */
    private static final String TYPING_OFF_SIGNAL = "typing_off";
    private static final String TYPING_ON_SIGNAL = "typing_on";
    private static final String DELETE_MESSAGE_PREFIX_SIGNAL = "delete_";
    private final String userId;
    private final String channelName;
    private Listener listener;
    private PubNub pubNub;
    /**
     * Starts false. Signals set it, and a message from someone else clears it. postValue is used
     * because PubNub callbacks run off the main thread.
     */
    private final MutableLiveData<Boolean> isDoctorTyping = new MutableLiveData<>(false);
    private final PubnubListener pubnubListener = new PubnubListener();

    public interface Callback<T> {
        void call(T data);
    }

    public interface Listener {
        void onConnected();

        void onConnectError(PNErrorData pnErrorData);

        void onMessageReceive(BaseMessageItem messageItem);

        void onMessageDeleted(long timeToken);
    }

    /**
     * Builds the client at once but does not connect; events arrive only after subscribe().
     */
    public ChatManager(String userId, String channelName, String subKey, String publishKey, Listener listener) {
        this.userId = userId;
        this.channelName = channelName;
        this.listener = listener;

        init(subKey, publishKey);
    }

    private void init(String subKey, String publishKey) {
        try {
            // The user id set here is the publisher id that incoming messages and signals are
            // compared against to decide what is mine.
            PNConfiguration pnConfiguration = new PNConfiguration(new UserId(userId));
            pnConfiguration.setSubscribeKey(subKey);
            pnConfiguration.setPublishKey(publishKey);
            pnConfiguration.setReconnectionPolicy(PNReconnectionPolicy.LINEAR);
            // The origin is a setting (scheme, host and port); TLS follows its scheme.
            String origin = System.getProperty("whitecoat.chat_origin", "https://ps.pndsn.com");
            pnConfiguration.setOrigin(origin.substring(origin.indexOf("://") + 3));
            pnConfiguration.setSecure(origin.startsWith("https:"));

            pubNub = new PubNub(pnConfiguration);
        } catch (Exception e) {
            // Any exception while configuring is only printed, leaving pubNub unset.
            e.printStackTrace();
        }
    }

    /**
     * Registers the listener before subscribing so the connect status and first messages reach it;
     * unSubscribe reverses both steps.
     */
    public void subscribe() {
        pubNub.addListener(pubnubListener);
        pubNub.subscribe()
                .channels(Collections.singletonList(channelName))
                .execute();
    }

    public void unSubscribe() {
        pubNub.removeListener(pubnubListener);
        pubNub.unsubscribe()
                .channels(Collections.singletonList(channelName))
                .execute();
    }

    public void sendMessage(String content) {
        sendMessage(content, MessageType.MESSAGE);
    }

    public void sendMessage(String content, MessageType messageType) {
        sendMessage(content, messageType, null);
    }

    /**
     * Empty content is dropped without publishing and without calling callback. The payload is a
     * map with two keys, content and type, where type is the MessageType name; parseMessage reads
     * the same keys back. The callback, if given, receives the publish status on PubNub's callback
     * thread.
     */
    public void sendMessage(String content, MessageType messageType, Callback<PNStatus> callback) {
        if (Utility.isEmpty(content)) {
            return;
        }

        Map<String, String> messageContent = new HashMap<>(2);
        messageContent.put("content", content);
        messageContent.put("type", messageType.getTypeName());
        pubNub.publish()
                .channel(channelName)
                .message(messageContent)
                .async((result, status) -> {
                    InstrumentInjector.log_d(TAG, "sendMessage() called with: result = [" + result + "], status = [" + status + "]");
                    if (callback != null) {
                        callback.call(status);
                    }
                });
    }

    public Completable sendMessageCompletable(String content, MessageType messageType) {
        // Completes when the publish succeeds and signals onError when the publish status is an error.
        return Completable.create(emitter -> sendMessage(content, messageType, pnStatus -> {
            if (pnStatus.isError()) {
                PNErrorData errorData = pnStatus.getErrorData();
                Throwable throwable = errorData != null ? errorData.getThrowable() : null;
                // Prefers the library's throwable. Otherwise it wraps the status code, so status
                // 403 gives IOException "Publish failed: 403". For empty content, sendMessage
                // returns without calling back, so the Completable neither completes nor errors.
                emitter.onError(throwable != null ? throwable : new IOException("Publish failed: " + pnStatus.getStatusCode()));
            } else {
                emitter.onComplete();
            }
        }));
    }

    /**
     * Uploads through PubNub's file API. An IOException from building the request is printed and
     * no upload happens, and the result is only logged, so callers learn nothing of the outcome.
     */
    public void sendFile(String fileName, InputStream inputStream) {
        try {
            pubNub.sendFile()
                    .channel(channelName)
                    .fileName(fileName)
                    .inputStream(inputStream)
                    .async((result, status) -> InstrumentInjector.log_d(TAG, "onResponse() called with: result = [" + result + "], status = [" + status + "]"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches up to 30 messages older than lastTimeToken (or the latest ones when it is null),
     * with publisher ids and metadata. An error, a null result or no entry for this channel each
     * produce a single callback with an empty list, which ChatListDelegate treats as the end of
     * history.
     */
    public void getMessages(@Nullable Long lastTimeToken, Callback<List<BaseMessageItem>> callback) {
        pubNub.fetchMessages()
                .channels(Collections.singletonList(channelName))
                .maximumPerChannel(30)
                .start(lastTimeToken)
                .includeUUID(true)
                .includeMeta(true)
                .async((result, status) -> {
                    InstrumentInjector.log_d(TAG, "getMessages() called with: result = [" + result + "], status = [" + status + "]");

                    if (status.isError() || result == null) {
                        callback.call(Collections.emptyList());
                    } else {
                        List<PNFetchMessageItem> messageList = result.getChannels().get(channelName);
                        if (messageList == null) {
                            callback.call(Collections.emptyList());
                            return;
                        }

                        ArrayList<BaseMessageItem> resultMessages = new ArrayList<>();
                        for (PNFetchMessageItem messageContent : messageList) {
                            String publisherId = messageContent.getUuid();
                            // Each item counts as mine when its publisher equals userId.
                            resultMessages.add(parseMessage(messageContent.getMessage(), publisherId, messageContent.getTimetoken()));
                        }
                        callback.call(resultMessages);
                    }
                });
    }

    /**
     * Sends typing_on or typing_off as a PubNub signal; on the receiving side,
     * PubnubListener.signal maps these strings to the typing flag.
     */
    public void sendTypingSignal(boolean isTyping) {
        String signalMsg = isTyping ? TYPING_ON_SIGNAL : TYPING_OFF_SIGNAL;
        pubNub.signal().message(signalMsg).channel(channelName).async((pnPublishResult, pnStatus) -> {
            InstrumentInjector.log_d(TAG, "onResponse() called with: pnPublishResult = [" + pnPublishResult + "], pnStatus = [" + pnStatus + "]");
            if (pnStatus.isError()) {
                pnStatus.getErrorData().getThrowable().printStackTrace();
            }
        });
    }

    /**
     * Observers are notified only when the value changes, so two typing_on signals in a row give
     * one true. Each call wraps the flag in a new LiveData.
     */
    public LiveData<Boolean> getIsDoctorTyping() {
        return Transformations.distinctUntilChanged(isDoctorTyping);
    }

    /**
     * The Boolean tells whether the JsonObject can be relied on. Only errors other than the 404
     * case give false. Every other outcome gives true, with an empty object when there is no
     * custom data.
     */
    public void getChannelMetadata(Callback<Pair<Boolean, JsonObject>> callback) {
        pubNub.getChannelMetadata().channel(channelName).includeCustom(true)
                .async((result, status) -> {
                    InstrumentInjector.log_d(TAG, "onResponse() called with: result = [" + result + "], status = [" + status + "]");

                    if (status.getCategory() == PNStatusCategory.PNUnknownCategory && status.getStatusCode() == 404) {
                        // channel not found
                        callback.call(new Pair<>(true, new JsonObject()));
                    } else if (status.isError()) {
                        // other errors
                        callback.call(new Pair<>(false, new JsonObject()));
                    } else if (result != null && result.getData().getCustom() != null) {
                        // successfully
                        JsonObject metaData = (JsonObject) WCApp.GSON.toJsonTree(result.getData().getCustom());
                        callback.call(new Pair<>(true, metaData));
                    } else {
                        callback.call(new Pair<>(true, new JsonObject()));
                    }
                });
    }

    /**
     * Converts the JsonObject into a String-to-Object map for the custom field and also sets the
     * channel's name to the channel id; the outcome is only logged.
     */
    public void setChannelMetadata(JsonObject metaData) {
        pubNub.setChannelMetadata()
                .channel(channelName)
                .includeCustom(true)
                .custom(WCApp.GSON.fromJson(metaData, new TypeToken<HashMap<String, Object>>() {
                }.getType()))
                .name(channelName)
                .async((result, status) -> InstrumentInjector.log_d(TAG, "onResponse() called with: result = [" + result + "], status = [" + status + "]"));
    }

    public void destroy() {
        pubNub.destroy();
        listener = null;
    }

    /**
     * Unsubscribes first, so the listener is removed while the client still exists.
     */
    public void cleanUp() {
        unSubscribe();
        destroy();
    }

    /**
     * Expects a JSON object with a type field; unknown types fall back to MESSAGE through
     * fromTypeName. File messages read their details from the nested file object, where width and
     * height default to 0 when absent but every other field is required. All other types read
     * content as text.
     */
    private BaseMessageItem parseMessage(JsonElement messageContent, String publisherID, long timeToken) {
        MessageType type = MessageType.fromTypeName(messageContent.getAsJsonObject().get("type").getAsString());
        if (type == MessageType.FILE) {
            JsonObject fileMetaData = messageContent.getAsJsonObject().getAsJsonObject("file");
            JsonElement widthElement = fileMetaData.get("width");
            JsonElement heightElement = fileMetaData.get("height");

            return new BaseMessageItem.FileMessageItem(publisherID, timeToken, userId.equals(publisherID),
                    fileMetaData.get("id").getAsString(),
                    widthElement != null ? widthElement.getAsInt() : 0,
                    heightElement != null ? heightElement.getAsInt() : 0,
                    fileMetaData.get("url").getAsString(),
                    fileMetaData.get("name").getAsString(),
                    fileMetaData.get("name_s3").getAsString(),
                    fileMetaData.get("url_thumb").getAsString(),
                    fileMetaData.get("is_mood_log").getAsBoolean());
        } else {
            // MessageType.WELCOME | MessageType.JOIN | MessageType.MESSAGE | MessageType.SHARE
            String content = messageContent.getAsJsonObject().get("content").getAsString();
            return new BaseMessageItem.TextMessageItem(publisherID, content, timeToken, type, userId.equals(publisherID));
        }
    }

    /**
     * Receives subscription events on PubNub's threads and forwards them to listener.
     */
    private class PubnubListener extends SubscribeCallback.BaseSubscribeCallback {
        @Override
        public void status(@NotNull PubNub pubnub, @NotNull PNStatus pnStatus) {
            // Only subscribe-operation statuses are handled. Connect and reconnect both report
            // onConnected; other categories report onConnectError only when the status is an
            // error.
            if (pnStatus.getOperation() == PNOperationType.PNSubscribeOperation) {
                InstrumentInjector.log_d(TAG, "status() called with: pubnub = [" + pubnub + "], pnStatus = [" + pnStatus + "]");

                switch (pnStatus.getCategory()) {
                    case PNConnectedCategory:
                    case PNReconnectedCategory:
                        listener.onConnected();
                        break;

                    // others
                    default:
                        if (pnStatus.isError()) {
                            listener.onConnectError(pnStatus.getErrorData());
                        }
                        break;

                }
            }
        }

        @Override
        public void message(@NotNull PubNub pubnub, @NotNull PNMessageResult pnMessageResult) {
            InstrumentInjector.log_d(TAG, "message() called with: pubnub = [" + pubnub + "], pnMessageResult = [" + pnMessageResult + "]");
            String publisherID = pnMessageResult.getPublisher();
            boolean fromMe = publisherID.equals(userId);

            // turn off typing state
            if (Boolean.TRUE.equals(isDoctorTyping.getValue()) && !fromMe) {
                // Clearing the flag when the other side's message arrives removes the typing row
                // once that message shows.
                isDoctorTyping.postValue(false);
            }

            BaseMessageItem messageItem = parseMessage(pnMessageResult.getMessage(), publisherID, pnMessageResult.getTimetoken());
            listener.onMessageReceive(messageItem);
        }

        @Override
        public void signal(@NotNull PubNub pubnub, @NotNull PNSignalResult pnSignalResult) {
            // ignore own signals and non-primitive signals
            if (Objects.equals(pnSignalResult.getPublisher(), userId) || !pnSignalResult.getMessage().isJsonPrimitive()) {
                return;
            }

            String signalContent = pnSignalResult.getMessage().getAsString();
            if (signalContent.startsWith(DELETE_MESSAGE_PREFIX_SIGNAL)) {
                // delete_
                try {
                    // For delete_123, the text after the prefix is 123. A non-numeric remainder
                    // throws NumberFormatException, which is printed and ignored.
                    long timeToken = Long.parseLong(signalContent.substring(DELETE_MESSAGE_PREFIX_SIGNAL.length()));
                    listener.onMessageDeleted(timeToken);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Objects.equals(signalContent, TYPING_ON_SIGNAL)) {
                isDoctorTyping.postValue(true);
            } else if (Objects.equals(signalContent, TYPING_OFF_SIGNAL)) {
                isDoctorTyping.postValue(false);
            }
        }
    }
}
