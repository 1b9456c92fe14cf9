// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMMessage): one message with its type,
// chat type, direction, status, sender, receiver, time, body and typed ext attributes. The chat
// manager carries it between clients as the JSON toJson writes and fromJson reads.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Unlike the SDK's EMMessage, this stub has no createTxtSendMessage-style factories and no
 * setFrom; createSendMessage is its only public way to build a message.
 */
public class EMMessage {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private Status status = Status.CREATE;
    private String msgId;
    private String from;
    private String to;
    private long msgTime;
    private long localTime;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    /**
     * The SDK offers setUnread and setListened; in this stub these flags can be changed only by
     * code inside com.hyphenate.chat.
     */
    boolean unread;
    boolean listened;
    boolean delivered;
    boolean acked;
    private EMCallBack statusCallback;

    private EMMessage(Type type) {
        this.type = type;
    }

    /** A message to send: a new id, the logged-in user as sender, the time of now. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage m = new EMMessage(type);
        m.direct = Direct.SEND;
        m.msgId = String.valueOf(ThreadLocalRandom.current().nextLong(1L << 40, 1L << 62));
        m.from = EMClient.getInstance().getCurrentUser();
        m.msgTime = m.localTime = System.currentTimeMillis();
        return m;
    }

    public Type getType() { return type; }

    public ChatType getChatType() { return chatType; }

    public void setChatType(ChatType chatType) { this.chatType = chatType; }

    public Direct direct() { return direct; }

    public void setDirection(Direct direct) { this.direct = direct; }

    public Status status() { return status; }

    public void setStatus(Status status) { this.status = status; }

    public String getMsgId() { return msgId; }

    public long localTime() { return localTime; }

    public long getMsgTime() { return msgTime; }

    public void setMsgTime(long msgTime) { this.msgTime = msgTime; }

    public String getFrom() { return from; }

    public String getTo() { return to; }

    public void setTo(String to) { this.to = to; }

    /** Single chat: the other user; group chat and chat room: the group. */
    public String conversationId() {
        return chatType == ChatType.Chat && direct == Direct.RECEIVE ? from : to;
    }

    public boolean isUnread() { return unread; }

    public boolean isListened() { return listened; }

    public boolean isDelivered() { return delivered; }

    public boolean isAcked() { return acked; }

    public EMMessageBody getBody() { return body; }

    public void setBody(EMMessageBody body) { this.body = body; }

    public void addBody(EMMessageBody body) { this.body = body; }

    public void setMessageStatusCallback(EMCallBack callback) { this.statusCallback = callback; }

    EMCallBack getMessageStatusCallback() { return statusCallback; }

    public synchronized void setAttribute(String key, int value) { attributes.put(key, value); }

    public synchronized void setAttribute(String key, long value) { attributes.put(key, value); }

    public synchronized void setAttribute(String key, boolean value) { attributes.put(key, value); }

    public synchronized void setAttribute(String key, String value) { attributes.put(key, value); }

    public synchronized void setAttribute(String key, JSONObject value) { attributes.put(key, value); }

    public synchronized void setAttribute(String key, JSONArray value) { attributes.put(key, value); }

    private synchronized Object attribute(String key) throws HyphenateException {
        Object v = attributes.get(key);
        if (v == null || v == JSONObject.NULL) throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " not found");
        return v;
    }

    private static HyphenateException mismatch(String key, Object v) {
        return new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " is a " + v.getClass().getSimpleName());
    }

    public int getIntAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        if (v instanceof Number) return ((Number) v).intValue();
        throw mismatch(key, v);
    }

    public long getLongAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        if (v instanceof Number) return ((Number) v).longValue();
        throw mismatch(key, v);
    }

    public boolean getBooleanAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        if (v instanceof Boolean) return (Boolean) v;
        throw mismatch(key, v);
    }

    /** A JSON attribute reads as its text. */
    public String getStringAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        if (v instanceof String || v instanceof JSONObject || v instanceof JSONArray) return v.toString();
        throw mismatch(key, v);
    }

    public JSONObject getJSONObjectAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        try {
            if (v instanceof JSONObject) return (JSONObject) v;
            if (v instanceof String) return new JSONObject((String) v);
        } catch (JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, e.getMessage());
        }
        throw mismatch(key, v);
    }

    public JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        Object v = attribute(key);
        try {
            if (v instanceof JSONArray) return (JSONArray) v;
            if (v instanceof String) return new JSONArray((String) v);
        } catch (JSONException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, e.getMessage());
        }
        throw mismatch(key, v);
    }

    public int getIntAttribute(String key, int defaultValue) {
        try { return getIntAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public long getLongAttribute(String key, long defaultValue) {
        try { return getLongAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        try { return getBooleanAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    public String getStringAttribute(String key, String defaultValue) {
        try { return getStringAttribute(key); } catch (HyphenateException e) { return defaultValue; }
    }

    synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("msgId", msgId).put("type", type.name()).put("chatType", chatType.name())
                .put("from", from).put("to", to).put("msgTime", msgTime);
        JSONObject attrs = new JSONObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) attrs.put(e.getKey(), e.getValue());
        json.put("attributes", attrs);
        if (body != null) {
            JSONObject b = new JSONObject();
            body.write(b);
            json.put("body", b);
        }
        return json;
    }

    /** A message that came in: received, unread, in its final status. */
    static EMMessage fromJson(JSONObject json) throws JSONException {
        EMMessage m = new EMMessage(Type.valueOf(json.getString("type")));
        m.chatType = ChatType.valueOf(json.getString("chatType"));
        m.direct = Direct.RECEIVE;
        m.status = Status.SUCCESS;
        m.msgId = json.getString("msgId");
        m.from = json.optString("from", null);
        m.to = json.optString("to", null);
        m.msgTime = json.getLong("msgTime");
        m.localTime = System.currentTimeMillis();
        m.unread = true;
        JSONObject attrs = json.optJSONObject("attributes");
        if (attrs != null) {
            for (Iterator<String> keys = attrs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                m.attributes.put(key, attrs.get(key));
            }
        }
        m.body = EMMessageBody.read(m.type, json.optJSONObject("body"));
        return m;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", body:" + body + "}";
    }
}
