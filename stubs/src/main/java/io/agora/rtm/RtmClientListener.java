// Stand-in for the Agora RTM SDK (io.agora.rtm): the events of a client (state 3 = CONNECTED, 1 = DISCONNECTED).
package io.agora.rtm;

import java.util.Map;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onTokenPrivilegeWillExpire();

    void onPeersOnlineStatusChanged(Map<String, Integer> status);
}
