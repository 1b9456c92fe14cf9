// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc.RtcEngine): no network and no sound. It keeps the
// channel joined, the client role, the local mic and speaker states and the audio-mixing state, and
// reports each change to its handlers the way the SDK does.
package io.agora.rtc;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcEngine {
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Set<Integer> mutedRemotes = new HashSet<>();
    private String channel;
    private int uid;
    private long joinedAt;
    private String token;
    private int channelProfile;
    private int audioProfile;
    private int audioScenario;
    private int volumeIntervalMs;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean allRemoteMuted;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    // audio mixing: the file, its state, the position at the last start/pause and when it resumed
    private String mixingFile;
    private int mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
    private long mixingPositionMs;
    private long mixingResumedAt;
    private long mixingDurationMs;
    private int mixingPlayoutVolume = 100;
    private int mixingPublishVolume = 100;

    private RtcEngine(RtcEngineConfig config) {
        if (config.mEventHandler != null) handlers.add(config.mEventHandler);
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null) throw new IllegalArgumentException("no config");
        return new RtcEngine(config);
    }

    // The stand-in holds no native engine, so there is nothing to release.
    public static synchronized void destroy() {
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIntervalMs = interval;
        return 0;
    }

    /**
     * Handlers are called synchronously on the caller's thread before this returns, and any token
     * is accepted. The SDK connects asynchronously, reports on its own callback thread, and
     * rejects a bad token through its callbacks.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return Constants.ERR_JOIN_CHANNEL_REJECTED;
        this.token = token;
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : (new Random().nextInt(Integer.MAX_VALUE - 1) + 1);
        joinedAt = System.currentTimeMillis();
        for (IRtcEngineEventHandler h : handlers) {
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            h.onJoinChannelSuccess(channelName, uid, 0);
        }
        reportLocalAudio();
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        // Fixed at one here; the SDK counts the users in the channel.
        stats.users = 1;
        stopAudioMixing();
        channel = null;
        token = null;
        mutedRemotes.clear();
        for (IRtcEngineEventHandler h : handlers) {
            h.onLeaveChannel(stats);
            h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        }
        return 0;
    }

    public int renewToken(String token) {
        if (channel == null) return Constants.ERR_NOT_READY;
        if (token == null || token.isEmpty()) return Constants.ERR_INVALID_ARGUMENT;
        this.token = token;
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return Constants.ERR_INVALID_ARGUMENT;
        }
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) {
            for (IRtcEngineEventHandler h : handlers) h.onClientRoleChanged(old, role);
            reportLocalAudio();
        }
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        if (localAudioEnabled == enabled) return 0;
        localAudioEnabled = enabled;
        if (channel != null) reportLocalAudio();
        return 0;
    }

    /**
     * These mute setters, like the volume setters below, only store their values, and nothing here
     * reads them. The SDK applies them to the audio it sends and plays.
     */
    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) mutedRemotes.add(uid); else mutedRemotes.remove(uid);
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        allRemoteMuted = muted;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return Constants.ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return Constants.ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return 0;
    }

    /** The mic records while the client is a broadcaster in a channel with local audio enabled. */
    private void reportLocalAudio() {
        boolean recording = channel != null && localAudioEnabled && clientRole == Constants.CLIENT_ROLE_BROADCASTER;
        int state = recording ? Constants.LOCAL_AUDIO_STREAM_STATE_RECORDING : Constants.LOCAL_AUDIO_STREAM_STATE_STOPPED;
        for (IRtcEngineEventHandler h : handlers) h.onLocalAudioStateChanged(state, 0);
    }

    /**
     * Only an existing local file opens here, and loopback, replace and cycle are ignored. Mixing
     * therefore never ends by itself: the position stops at the duration while the state stays
     * playing. The SDK also plays online URLs, repeats the given number of cycles and reports the
     * stop once all loops complete.
     */
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        if (filePath == null || !new File(filePath).isFile()) {
            mixingState = Constants.AUDIO_MIXING_STATE_FAILED;
            reportMixing(Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN);
            return 0;
        }
        mixingFile = filePath;
        mixingDurationMs = readDurationMs(filePath);
        mixingPositionMs = Math.max(0, startPos);
        mixingResumedAt = System.currentTimeMillis();
        mixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
        reportMixing(Constants.AUDIO_MIXING_REASON_STARTED_BY_USER);
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PLAYING) return Constants.ERR_NOT_READY;
        mixingPositionMs = getAudioMixingCurrentPosition();
        mixingState = Constants.AUDIO_MIXING_STATE_PAUSED;
        reportMixing(Constants.AUDIO_MIXING_REASON_PAUSED_BY_USER);
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixingState != Constants.AUDIO_MIXING_STATE_PAUSED) return Constants.ERR_NOT_READY;
        mixingResumedAt = System.currentTimeMillis();
        mixingState = Constants.AUDIO_MIXING_STATE_PLAYING;
        reportMixing(Constants.AUDIO_MIXING_REASON_RESUMED_BY_USER);
        return 0;
    }

    public int stopAudioMixing() {
        if (mixingFile == null || mixingState == Constants.AUDIO_MIXING_STATE_STOPPED) return 0;
        mixingFile = null;
        mixingPositionMs = 0;
        mixingState = Constants.AUDIO_MIXING_STATE_STOPPED;
        reportMixing(Constants.AUDIO_MIXING_REASON_STOPPED_BY_USER);
        return 0;
    }

    public int setAudioMixingPosition(int pos) {
        if (mixingFile == null) return Constants.ERR_NOT_READY;
        mixingPositionMs = Math.max(0, pos);
        mixingResumedAt = System.currentTimeMillis();
        return 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        if (volume < 0 || volume > 100) return Constants.ERR_INVALID_ARGUMENT;
        mixingPlayoutVolume = volume;
        mixingPublishVolume = volume;
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        if (volume < 0 || volume > 100) return Constants.ERR_INVALID_ARGUMENT;
        mixingPlayoutVolume = volume;
        return 0;
    }

    public int getAudioMixingPlayoutVolume() {
        return mixingPlayoutVolume;
    }

    /** Milliseconds played: the clock runs while mixing plays, capped at the file's duration. */
    public long getAudioMixingCurrentPosition() {
        if (mixingFile == null) return 0;
        long pos = mixingPositionMs;
        if (mixingState == Constants.AUDIO_MIXING_STATE_PLAYING) pos += System.currentTimeMillis() - mixingResumedAt;
        return mixingDurationMs > 0 ? Math.min(pos, mixingDurationMs) : pos;
    }

    public long getAudioMixingDuration() {
        return mixingFile == null ? 0 : mixingDurationMs;
    }

    private static long readDurationMs(String path) {
        android.media.MediaMetadataRetriever r = new android.media.MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String d = r.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }

    private void reportMixing(int reason) {
        for (IRtcEngineEventHandler h : handlers) h.onAudioMixingStateChanged(mixingState, reason);
    }
}
