// Stand-in for the Agora RTM SDK (io.agora.rtm): a channel of a client; members get each other's
// messages and hear of joins, leaves and the member count.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RtmChannel {
    private final RtmClient client;
    private final String id;
    private final RtmChannelListener listener;
    private volatile boolean joined;

    RtmChannel(RtmClient client, String id, RtmChannelListener listener) {
        this.client = client;
        this.id = id;
        this.listener = listener;
    }

    public String getId() { return id; }

    private RtmChannelMember me() { return new RtmChannelMember(client.userId, id); }

    private List<RtmChannel> others() {
        List<RtmChannel> l = new ArrayList<>(RtmClient.CHANNELS.getOrDefault(id, Set.of()));
        l.remove(this);
        return l;
    }

    /**
     * Membership lives only in the CHANNELS map shared by the clients of this process, so members
     * in other processes or on other devices are never seen here, unlike the real SDK, which joins
     * through Agora's servers.
     */
    public void join(ResultCallback<Void> callback) {
        RtmClient.EVENTS.execute(() -> {
            if (client.userId == null) {
                if (callback != null) callback.onFailure(new ErrorInfo(102, "not logged in"));
                return;
            }
            Set<RtmChannel> members = RtmClient.CHANNELS.computeIfAbsent(id, k -> ConcurrentHashMap.newKeySet());
            members.add(this);
            joined = true;
            if (callback != null) callback.onSuccess(null);
            for (RtmChannel c : others()) c.listener.onMemberJoined(me());
            for (RtmChannel c : members) c.listener.onMemberCountUpdated(members.size());
        });
    }

    public void leave(ResultCallback<Void> callback) {
        RtmClient.EVENTS.execute(() -> {
            Set<RtmChannel> members = RtmClient.CHANNELS.getOrDefault(id, Set.of());
            if (joined && members.remove(this)) {
                for (RtmChannel c : members) {
                    c.listener.onMemberLeft(me());
                    c.listener.onMemberCountUpdated(members.size());
                }
            }
            joined = false;
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        RtmClient.EVENTS.execute(() -> {
            if (!joined) {
                if (callback != null) callback.onFailure(new ErrorInfo(5, "not in the channel"));
                return;
            }
            RtmChannelMember from = me();
            for (RtmChannel c : others()) c.listener.onMessageReceived(new RtmMessage(message.getText()), from);
            if (callback != null) callback.onSuccess(null);
        });
    }

    public void release() {
        RtmClient.CHANNELS.getOrDefault(id, Set.of()).remove(this);
        joined = false;
    }
}
