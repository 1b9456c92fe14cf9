// Stand-in for the app's backend: the room signalling its servers push to a room's members. The app's
// room services join the Agora RTM channel named by the room id and parse each text message there as
// a Signalling ({"optionType":..,"sceneType":..,"data":{..},"timestamp":..}, SignallingMessageConverter).
// The backend sends them through the RTM stand-in (io.agora.rtm) as a client of its own, signed in as
// SERVER and joined to each room's channel on its first push; what the server tells one user alone
// goes to that user as a peer message. The bus is the process's, as the gateway's Store is the backend's.
package stubs.backend;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RoomSignals {
    /** The RTM user the server's signalling comes from. */
    public static final String SERVER = "0";

    private final RtmClient client;
    private final Map<String, RtmChannel> channels = new ConcurrentHashMap<>();

    RoomSignals() {
        try {
            client = RtmClient.createInstance(null, "", DEAF);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        client.login("server", SERVER, null);
    }

    /** Sends [data] as signalling [optionType] to the members of [roomId]; [sceneType] "public" for the room's message list. */
    void send(Object roomId, String optionType, String sceneType, Map<String, Object> data) {
        RtmChannel channel = channels.computeIfAbsent(String.valueOf(roomId), id -> {
            RtmChannel c = client.createChannel(id, DEAF);
            c.join(null);
            return c;
        });
        channel.sendMessage(signalling(roomId, optionType, sceneType, data), null);
    }

    /** Sends [data] as signalling [optionType] of [roomId] to the user [login] alone (a peer message). */
    void sendTo(Object roomId, Object login, String optionType, Map<String, Object> data) {
        client.sendMessageToPeer(String.valueOf(login), signalling(roomId, optionType, "room", data), new SendMessageOptions(), null);
    }

    private RtmMessage signalling(Object roomId, String optionType, String sceneType, Map<String, Object> data) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("optionType", optionType);
        s.put("sceneType", sceneType);
        data.putIfAbsent("roomId", String.valueOf(roomId));
        s.put("data", data);
        s.put("timestamp", System.currentTimeMillis());
        return client.createMessage(Json.write(s));
    }

    void send(Object roomId, String optionType, Map<String, Object> data) { send(roomId, optionType, "room", data); }

    void close() {
        for (RtmChannel c : channels.values()) {
            c.leave(null);
            c.release();
        }
        client.logout(null);
    }

    /** The server's client hears nothing it needs. */
    private static final Deaf DEAF = new Deaf();

    private static final class Deaf implements RtmClientListener, RtmChannelListener {
        @Override public void onConnectionStateChanged(int state, int reason) { }
        @Override public void onMessageReceived(RtmMessage message, String peerId) { }
        @Override public void onTokenExpired() { }
        @Override public void onTokenPrivilegeWillExpire() { }
        @Override public void onPeersOnlineStatusChanged(Map<String, Integer> status) { }
        @Override public void onMemberCountUpdated(int count) { }
        @Override public void onAttributesUpdated(List<RtmChannelAttribute> attributes) { }
        @Override public void onMessageReceived(RtmMessage message, RtmChannelMember from) { }
        @Override public void onMemberJoined(RtmChannelMember member) { }
        @Override public void onMemberLeft(RtmChannelMember member) { }
    }
}
