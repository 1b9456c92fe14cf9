// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMConversation): the messages of one chat,
// oldest first, held in memory for this process, with the unread count and the ext field.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    public String conversationId() { return id; }

    public EMConversationType getType() { return type; }

    public synchronized String getExtField() { return extField; }

    public synchronized void setExtField(String extField) { this.extField = extField; }

    /** Adds the message in time order, or takes the place of the one with its id. */
    synchronized void insert(EMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(message.getMsgId())) {
                messages.set(i, message);
                return;
            }
        }
        int at = messages.size();
        while (at > 0 && messages.get(at - 1).getMsgTime() > message.getMsgTime()) at--;
        messages.add(at, message);
    }

    public synchronized int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : messages) if (m.unread) n++;
        return n;
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** The pageSize messages before startMsgId (the newest ones when it is empty), oldest first. */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            end = indexOf(startMsgId);
            if (end < 0) return new ArrayList<>();
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    private int indexOf(String msgId) {
        for (int i = 0; i < messages.size(); i++) if (messages.get(i).getMsgId().equals(msgId)) return i;
        return -1;
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        int i = indexOf(messageId);
        if (i < 0) return null;
        EMMessage m = messages.get(i);
        if (markAsRead) m.unread = false;
        return m;
    }

    /**
     * Messages of the type sent by from (anyone when empty): UP, the maxCount newest before
     * timeStamp (-1: before now); DOWN, the maxCount oldest after it. Oldest first.
     */
    public synchronized List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage m : messages) {
            if (m.getType() != type || (from != null && !from.isEmpty() && !from.equals(m.getFrom()))) continue;
            boolean inRange = direction == EMSearchDirection.UP
                    ? timeStamp < 0 || m.getMsgTime() < timeStamp
                    : m.getMsgTime() > timeStamp;
            if (inRange) found.add(m);
        }
        if (found.size() <= maxCount) return found;
        return direction == EMSearchDirection.UP
                ? new ArrayList<>(found.subList(found.size() - maxCount, found.size()))
                : new ArrayList<>(found.subList(0, maxCount));
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage m : messages) m.unread = false;
    }

    public synchronized void clearAllMessages() {
        messages.clear();
    }

    public synchronized void removeMessage(String messageId) {
        int i = indexOf(messageId);
        if (i >= 0) messages.remove(i);
    }
}
