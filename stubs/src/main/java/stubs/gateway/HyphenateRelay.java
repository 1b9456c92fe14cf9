// Stand-in for the Hyphenate IM server, served by the gateway at ws://host:port/hyphenate/{userId}
// for the chat SDK stand-in (com.hyphenate.chat.EMClient). Text frames of JSON: the client sends
// {"op":"send","msg":{...}}; the relay stamps the sender, relays {"op":"msg","msg":{...}} to the
// receiver (group and chat-room messages: the members of the room so named, else everyone online),
// keeps single chat for a user who is not connected until they connect, and answers the sender
// {"op":"ack","msgId":..,"code":0} or an EMError code (210 when the receiver blacked the sender, 204
// for an unknown receiver). A second connection of the same user kicks out the first ({"op":"kick"}).
package stubs.gateway;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import stubs.backend.Json;
import stubs.backend.Store;

final class HyphenateRelay {
    static final int OK = 0, USER_NOT_FOUND = 204, USER_LOGIN_ANOTHER_DEVICE = 206, PERMISSION_DENIED = 210, MESSAGE_INVALID = 500;

    private final Store store;
    private final Map<String, Gateway.Conn> online = new ConcurrentHashMap<>();
    private final Map<String, Queue<String>> pending = new ConcurrentHashMap<>();

    HyphenateRelay(Store store) {
        this.store = store;
    }

    void connected(Gateway.Conn conn) throws IOException {
        Gateway.Conn old = online.put(conn.user, conn);
        if (old != null) {
            send(old, Map.of("op", "kick", "code", (long) USER_LOGIN_ANOTHER_DEVICE));
            old.close();
        }
        Queue<String> queued = pending.remove(conn.user);
        if (queued != null) for (String m : queued) conn.send(1, m.getBytes(StandardCharsets.UTF_8));
    }

    void gone(Gateway.Conn conn) {
        online.remove(conn.user, conn);
    }

    @SuppressWarnings("unchecked")
    void handle(Gateway.Conn from, String text) throws IOException {
        Map<String, Object> frame = (Map<String, Object>) Json.parse(text);
        if (frame == null || !"send".equals(frame.get("op")) || !(frame.get("msg") instanceof Map)) return;
        Map<String, Object> msg = (Map<String, Object>) frame.get("msg");
        msg.put("from", from.user);
        Object id = msg.get("msgId");
        String to = (String) msg.get("to");
        boolean single = "Chat".equals(msg.get("chatType"));
        int code = to == null ? MESSAGE_INVALID
                : single && !store.users.containsKey(to) ? USER_NOT_FOUND
                : single && store.blacks.contains(Store.key(to, from.user)) ? PERMISSION_DENIED
                : OK;
        if (code == OK) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("op", "msg");
            out.put("msg", msg);
            String relayed = Json.write(out);
            for (String user : receivers(from.user, single, to)) {
                Gateway.Conn c = online.get(user);
                if (c != null) c.send(1, relayed.getBytes(StandardCharsets.UTF_8));
                else if (single) pending.computeIfAbsent(user, k -> new ConcurrentLinkedQueue<>()).add(relayed);
            }
        }
        Map<String, Object> ack = new LinkedHashMap<>();
        ack.put("op", "ack");
        ack.put("msgId", id);
        ack.put("code", (long) code);
        if (code != OK) ack.put("error", code == PERMISSION_DENIED ? "blocked by the receiver" : code == USER_NOT_FOUND ? "no such user: " + to : "no receiver");
        send(from, ack);
    }

    private Set<String> receivers(String sender, boolean single, String to) {
        if (single) return Set.of(to);
        Set<String> members = store.roomMembers.get(to);
        Set<String> out = ConcurrentHashMap.newKeySet();
        out.addAll(members != null ? members : online.keySet());
        out.remove(sender);
        return out;
    }

    private static void send(Gateway.Conn c, Map<String, Object> frame) throws IOException {
        c.send(1, Json.write(frame).getBytes(StandardCharsets.UTF_8));
    }
}
