// Stand-in for the Agora RTM SDK (io.agora.rtm): a signalling client. Clients in this process meet
// on one bus: a logged-in client creates channels, and what one member sends reaches the others; a
// peer message reaches the clients logged in under the peer's user id.
package io.agora.rtm;

import android.content.Context;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RtmClient {
    // Connection states and reasons as the SDK numbers them.
    static final int DISCONNECTED = 1, CONNECTED = 3;
    static final int REASON_LOGIN_SUCCESS = 2, REASON_LOGOUT = 8;

    /** channel id to the channels joined under it, across all clients here. */
    static final Map<String, Set<RtmChannel>> CHANNELS = new ConcurrentHashMap<>();
    /** user id to the clients logged in under it. */
    static final Map<String, Set<RtmClient>> PEERS = new ConcurrentHashMap<>();
    /** Callbacks come on one thread of the "SDK", as the real client's do. */
    static final ExecutorService EVENTS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtm-events");
        t.setDaemon(true);
        return t;
    });

    final RtmClientListener listener;
    volatile String userId;

    private RtmClient(RtmClientListener listener) { this.listener = listener; }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        return new RtmClient(listener);
    }

    public int setLogFile(String path) { return 0; }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        EVENTS.execute(() -> {
            if (token == null || token.isEmpty() || userId == null || userId.isEmpty()) {
                if (callback != null) callback.onFailure(new ErrorInfo(2, "invalid token or user id"));
                return;
            }
            signOff();
            this.userId = userId;
            PEERS.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(this);
            listener.onConnectionStateChanged(CONNECTED, REASON_LOGIN_SUCCESS);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void logout(ResultCallback<Void> callback) {
        EVENTS.execute(() -> {
            signOff();
            listener.onConnectionStateChanged(DISCONNECTED, REASON_LOGOUT);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        EVENTS.execute(() -> {
            if (callback == null) return;
            if (token == null || token.isEmpty()) callback.onFailure(new ErrorInfo(1, "empty token"));
            else callback.onSuccess(null);
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.isEmpty()) throw new IllegalArgumentException("channelId is empty");
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage(String text) { return new RtmMessage(text); }

    /** Hands [message] to the clients logged in as [peerId]; fails with 3 (PEER_UNREACHABLE) when none is. */
    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        EVENTS.execute(() -> {
            Set<RtmClient> peers = PEERS.getOrDefault(peerId, Set.of());
            if (userId == null || peers.isEmpty()) {
                if (callback != null) callback.onFailure(userId == null ? new ErrorInfo(102, "not logged in") : new ErrorInfo(3, "peer unreachable"));
                return;
            }
            for (RtmClient c : peers) c.listener.onMessageReceived(new RtmMessage(message.getText()), userId);
            if (callback != null) callback.onSuccess(null);
        });
    }

    private void signOff() {
        if (userId != null) PEERS.getOrDefault(userId, Set.of()).remove(this);
        userId = null;
    }

    public void release() { signOff(); }
}
