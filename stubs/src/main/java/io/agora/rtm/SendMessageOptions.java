// Stand-in for the Agora RTM SDK (io.agora.rtm): the options of a peer message (kept, not acted on: no offline store).
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
