// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc.IRtcEngineEventHandler): the callbacks the
// stand-in RtcEngine reports; each does nothing until overridden.
package io.agora.rtc;

/**
 * Declares only part of the SDK's callbacks, and RtcStats only part of its fields: the SDK also
 * has callbacks such as onUserJoined and onUserOffline, and byte and bitrate counts.
 */
public abstract class IRtcEngineEventHandler {

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    public static class RtcStats {
        public int totalDuration;
        public int users;
        public int gatewayRtt;
        public int lastmileDelay;
        public int txPacketLossRate;
        public int rxPacketLossRate;
        public double cpuTotalUsage;
        public double cpuAppUsage;
        public double memoryAppUsageRatio;
        public double memoryTotalUsageRatio;
        public int memoryAppUsageInKbytes;
    }

    public void onAudioMixingStateChanged(int state, int reason) {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onClientRoleChangeFailed(int reason, int currentRole) {}
    public void onClientRoleChanged(int oldRole, int newRole) {}
    public void onConnectionLost() {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onNetworkTypeChanged(int type) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRequestToken() {}
    public void onRtcStats(RtcStats stats) {}
    public void onTokenPrivilegeWillExpire(String token) {}
}
