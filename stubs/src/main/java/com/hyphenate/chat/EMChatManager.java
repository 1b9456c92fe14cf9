// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMChatManager): the conversations and
// messages of each user who logged in, kept in memory for this process, and the message listeners.
// sendMessage hands the message to the IM server through EMClient; what the server relays comes in
// through received(), the outcome of a send through acked().
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import org.json.JSONException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> conversationsByUser = new ConcurrentHashMap<>();
    /** Sent messages waiting for the server's answer, by id. */
    private final Map<String, EMMessage> sending = new ConcurrentHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** The conversations of the logged-in user (none while nobody is). */
    private Map<String, EMConversation> conversations() {
        String user = client.getCurrentUser();
        if (user == null) return new ConcurrentHashMap<>();
        return conversationsByUser.computeIfAbsent(user, k -> new ConcurrentHashMap<>());
    }

    public Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations());
    }

    public EMConversation getConversation(String id) {
        return id == null ? null : conversations().get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) return null;
        Map<String, EMConversation> all = conversations();
        return createIfNotExists ? all.computeIfAbsent(id, k -> new EMConversation(k, type)) : all.get(id);
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        EMConversation c = conversations().remove(id);
        if (c != null && deleteMessages) c.clearAllMessages();
        return c != null;
    }

    public int getUnreadMessageCount() {
        int n = 0;
        for (EMConversation c : conversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation c : conversations().values()) c.markAllMessagesAsRead();
    }

    /** Everything is held in memory for this process, so every conversation is loaded already. */
    public void loadAllConversations() {
        conversations();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat: return EMConversation.EMConversationType.GroupChat;
            case ChatRoom: return EMConversation.EMConversationType.ChatRoom;
            default: return EMConversation.EMConversationType.Chat;
        }
    }

    /** Puts the message into its conversation (made if need be). */
    public void saveMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId(), typeOf(message), true);
        if (c != null) c.insert(message);
    }

    /** Keeps the message's new state in its conversation. */
    public boolean updateMessage(EMMessage message) {
        EMConversation c = getConversation(message.conversationId());
        if (c == null || c.getMessage(message.getMsgId(), false) == null) return false;
        c.insert(message);
        return true;
    }

    /**
     * Sends the message to the IM server: it goes into its conversation (command messages are not
     * kept) in progress, and the status callback hears of the outcome.
     */
    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getType() != EMMessage.Type.CMD) saveMessage(message);
        int code;
        String error;
        try {
            sending.put(message.getMsgId(), message);
            if (client.send(message.toJson())) return;
            code = client.isLoggedInBefore() ? EMError.NETWORK_ERROR : EMError.USER_NOT_LOGIN;
            error = client.isLoggedInBefore() ? "not connected to the IM server" : "not logged in";
        } catch (JSONException e) {
            code = EMError.MESSAGE_INVALID;
            error = e.getMessage();
        }
        acked(message.getMsgId(), code, error);
    }

    /** The server's answer to a sent message. */
    void acked(String msgId, int code, String error) {
        EMMessage message = sending.remove(msgId);
        if (message == null) return;
        message.setStatus(code == EMError.EM_NO_ERROR ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback == null) return;
        if (code == EMError.EM_NO_ERROR) callback.onSuccess();
        else callback.onError(code, error);
    }

    /** A message the server relayed: kept (but commands) and handed to the listeners. */
    void received(EMMessage message) {
        List<EMMessage> list = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener l : listeners) l.onCmdMessageReceived(list);
            return;
        }
        saveMessage(message);
        for (EMMessageListener l : listeners) l.onMessageReceived(list);
    }
}
