/*
 * Holds the raw message history for one conversation and turns it into the list the screen shows.
 * New messages, older pages fetched through ChatManager.getMessages, and deletions all change
 * messageList, and each change rebuilds a display list that is posted to a LiveData. The typing
 * flag adds one extra trailing row. Older pages are requested by the time token of the oldest held
 * message, and isLoading and hasMoreHistory prevent overlapping or pointless requests.
 */
package com.project.WhiteCoat.presentation.fragment.chat;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.project.WhiteCoat.R;
import com.project.WhiteCoat.presentation.fragment.chat.list.BaseMessageItem;
import com.project.WhiteCoat.presentation.fragment.chat.list.MessageItem;

import java.util.ArrayList;
import java.util.List;

public class ChatListDelegate {

    /**
     * Ordered oldest first: history pages are inserted at index 0 and live messages are appended,
     * so index 0 holds the paging cursor.
     */
    private final ArrayList<BaseMessageItem> messageList = new ArrayList<>();
    private final MutableLiveData<List<MessageItem>> messageItems = new MutableLiveData<>();
    private boolean isLoading = false;
    private boolean hasMoreHistory = true;
    private boolean isTyping = false;
    private final Context context;
    private final ChatManager chatManager;

    public ChatListDelegate(Context context, ChatManager chatManager) {
        this.context = context;
        this.chatManager = chatManager;
    }

    public void onNewMessage(BaseMessageItem item) {
        messageList.add(item);
        buildMessageList();
    }

    public void setTyping(boolean isTyping) {
        if (isTyping == this.isTyping) return;

        this.isTyping = isTyping;
        buildMessageList();
    }

    private void buildMessageList() {
        // Rebuilds from scratch on every change. Own join messages are dropped, while other join
        // and share messages become status headers: an own share keeps its text and anything else
        // shows the clinician-joined string. Everything else passes through unchanged. postValue
        // lets this run from a network callback thread.
        final ArrayList<MessageItem> newMessageItems = new ArrayList<>(messageList.size());
        for (BaseMessageItem item : messageList) {
            // hide join message from me
            if (item.getType() == MessageType.JOIN && item.isMe()) {
                continue;
            }

            if (item.getType() == MessageType.JOIN || item.getType() == MessageType.SHARE) {
                BaseMessageItem.TextMessageItem textMessageItem = (BaseMessageItem.TextMessageItem) item;
                // re-map
                final String joinMessage = item.isMe() ? textMessageItem.getMessage() : context.getString(R.string.clinician_joined_status_content);
                newMessageItems.add(new MessageItem.StatusHeaderItem(joinMessage));
            } else {
                newMessageItems.add(item);
            }
        }
        if (isTyping) {
            // The typing row uses time token -1 and isMe false, and it is always placed after
            // every real message.
            newMessageItems.add(new BaseMessageItem.TextMessageItem(context.getString(R.string.clinician_is_typing), -1, false));
        }

        messageItems.postValue(newMessageItems);
    }

    void loadMoreHistory() {
        if (isLoading || !hasMoreHistory) return;

        // find timeToken to pass into getMessages()
        final Long timeToken = messageList.isEmpty() ? null : messageList.get(0).getTimeToken();

        isLoading = true;
        chatManager.getMessages(timeToken, messages -> {
            isLoading = false;

            // insert at the first of list
            messageList.addAll(0, messages);
            // An empty page stops further paging. ChatManager also reports errors as an empty
            // list, so a failed fetch stops paging too.
            hasMoreHistory = !messages.isEmpty();
            buildMessageList();
        });
    }

    /**
     * Returns the backing list itself, so callers see and can change the same data.
     */
    public List<BaseMessageItem> getMessageList() {
        return messageList;
    }

    public LiveData<List<MessageItem>> getMessageItems() {
        return messageItems;
    }

    /**
     * Removes only the first message whose token matches, and rebuilds only if such a message was
     * found.
     */
    public void deleteMessage(long timeToken) {
        int i = 0;
        for (; i < messageList.size(); i++) {
            if (messageList.get(i).getTimeToken() == timeToken) {
                break;
            }
        }

        if (i < messageList.size()) {
            messageList.remove(i);
            buildMessageList();
        }
    }
}
