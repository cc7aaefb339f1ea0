// Stand-in for the Agora RTC engine's work: keeps channel, role, mute and mixing state and answers with the callbacks the SDK would send; there is no audio device or network on the JVM.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

final class LocalRtcEngine extends RtcEngine {
    /**
     * Callbacks are sent through the main looper here. The Agora SDK calls IRtcEngineEventHandler
     * on a thread of its own, so handlers that touch views behave differently under this stub.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler events;
    private String channel;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private int connectionState = Constants.CONNECTION_STATE_DISCONNECTED;
    private boolean localAudioEnabled = true;
    private boolean localMuted;
    private final ChannelMediaOptions mediaOptions = new ChannelMediaOptions();
    private int mixingPlayoutVolume = 100;
    private String mixingPath;
    private boolean mixingPlaying;
    private long mixingBase;
    private long mixingStartedAt;
    private long mixingDuration;
    private final Runnable mixingEnd = this::endMixing;
    private long joinedAt;

    LocalRtcEngine(IRtcEngineEventHandler events) {
        this.events = events;
    }

    private void post(Runnable r) {
        if (events != null) {
            handler.post(r);
        }
    }

    @Override
    public int setChannelProfile(int profile) {
        return 0;
    }

    @Override
    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_AUDIENCE && role != Constants.CLIENT_ROLE_BROADCASTER) {
            return -2;
        }
        boolean before = publishing();
        int old = this.role;
        this.role = role;
        publishChange(before);
        if (channel != null && old != role) {
            post(() -> events.onClientRoleChanged(old, role, new ClientRoleOptions()));
        }
        return 0;
    }

    @Override
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        channel = channelId;
        joinedAt = SystemClock.uptimeMillis();
        if (options != null) {
            updateChannelMediaOptions(options);
        }
        connectionState = Constants.CONNECTION_STATE_CONNECTED;
        post(() -> {
            events.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            events.onJoinChannelSuccess(channelId, uid, 0);
        });
        return 0;
    }

    @Override
    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        stopAudioMixing();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.uptimeMillis() - joinedAt) / 1000);
        // The user count is fixed at one, since no remote users exist here.
        stats.users = 1;
        channel = null;
        connectionState = Constants.CONNECTION_STATE_DISCONNECTED;
        post(() -> {
            events.onLeaveChannel(stats);
            events.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        return 0;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) {
            return -2;
        }
        return 0;
    }

    /** No microphone or speaker exists here, so there are no volumes to report. */
    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    @Override
    public int enableLocalAudio(boolean enabled) {
        if (localAudioEnabled != enabled) {
            localAudioEnabled = enabled;
            post(() -> events.onLocalAudioStateChanged(enabled ? 1 : 0, 0));
        }
        return 0;
    }

    /** Whether the microphone track goes out: in a channel, as broadcaster, not muted, publishing allowed. */
    private boolean publishing() {
        return channel != null && role == Constants.CLIENT_ROLE_BROADCASTER && !localMuted
                && !Boolean.FALSE.equals(mediaOptions.publishMicrophoneTrack);
    }

    private void publishChange(boolean before) {
        boolean after = publishing();
        String ch = channel;
        if (before != after && ch != null) {
            post(() -> events.onAudioPublishStateChanged(ch, before ? 3 : 1, after ? 3 : 1, 0));
        }
    }

    @Override
    public int muteLocalAudioStream(boolean muted) {
        boolean before = publishing();
        localMuted = muted;
        publishChange(before);
        return 0;
    }

    @Override
    public int muteRemoteAudioStream(int uid, boolean muted) {
        String ch = channel;
        if (ch != null) {
            post(() -> events.onAudioSubscribeStateChanged(ch, uid, muted ? 3 : 1, muted ? 1 : 3, 0));
        }
        return 0;
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    @Override
    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    @Override
    public int setAINSMode(boolean enabled, int mode) {
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (filePath == null || !new File(filePath).canRead()) {
            post(() -> events.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_FAILED, Constants.AUDIO_MIXING_REASON_CAN_NOT_OPEN));
            return 0;
        }
        mixingPath = filePath;
        mixingBase = Math.max(0, startPos);
        mixingStartedAt = SystemClock.uptimeMillis();
        mixingPlaying = true;
        mixingDuration = mpegDuration(filePath);
        scheduleMixingEnd();
        post(() -> events.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_OK));
        return 0;
    }

    /** Sets the mixing's end at the song's end, from the position played. */
    private void scheduleMixingEnd() {
        handler.removeCallbacks(mixingEnd);
        handler.postDelayed(mixingEnd, Math.max(0, mixingDuration - mixingBase));
    }

    /** The end of the file: the SDK stops the mixing and reports all loops completed (the app plays once). */
    private void endMixing() {
        mixingPath = null;
        mixingPlaying = false;
        mixingBase = 0;
        if (events != null) {
            events.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_ALL_LOOPS_COMPLETED);
        }
    }

    @Override
    public int stopAudioMixing() {
        if (mixingPath == null) {
            return 0;
        }
        mixingPath = null;
        mixingPlaying = false;
        mixingBase = 0;
        handler.removeCallbacks(mixingEnd);
        post(() -> events.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_STOPPED, Constants.AUDIO_MIXING_REASON_OK));
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        if (!mixingPlaying) {
            return 0;
        }
        mixingBase = getAudioMixingCurrentPosition();
        mixingPlaying = false;
        handler.removeCallbacks(mixingEnd);
        post(() -> events.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PAUSED, Constants.AUDIO_MIXING_REASON_OK));
        return 0;
    }

    @Override
    public int adjustAudioMixingVolume(int volume) {
        adjustAudioMixingPlayoutVolume(volume);
        adjustAudioMixingPublishVolume(volume);
        return 0;
    }

    @Override
    public int adjustAudioMixingPlayoutVolume(int volume) {
        mixingPlayoutVolume = Math.max(0, Math.min(100, volume));
        return 0;
    }

    @Override
    public int adjustAudioMixingPublishVolume(int volume) {
        return 0;
    }

    @Override
    public int getAudioMixingPlayoutVolume() {
        return mixingPlayoutVolume;
    }

    @Override
    public int getAudioMixingDuration() {
        return mixingPath == null ? 0 : (int) mixingDuration;
    }

    /** Kilobits a second by bitrate index: MPEG-1 layers I, II, III; MPEG-2 and 2.5 layer I; layers II and III. */
    private static final int[][] KBPS = {
            {0, 32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384},
            {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            {0, 32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256},
            {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160}};

    /** The file's length in ms as the SDK's decoder reads it: the samples of its MPEG audio frames over their rates. */
    private static long mpegDuration(String path) {
        byte[] b;
        try {
            b = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return 0;
        }
        // An ID3v2 tag comes first, its size in four 7-bit bytes.
        int at = b.length > 10 && b[0] == 'I' && b[1] == 'D' && b[2] == '3'
                ? 10 + ((b[6] & 0x7F) << 21 | (b[7] & 0x7F) << 14 | (b[8] & 0x7F) << 7 | (b[9] & 0x7F)) : 0;
        double seconds = 0;
        while (at + 4 <= b.length) {
            int h = (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
            int version = h >>> 19 & 3, layer = h >>> 17 & 3, rate = h >>> 12 & 15, hz = h >>> 10 & 3;
            if (h >>> 21 != 0x7FF || version == 1 || layer == 0 || rate == 0 || rate == 15 || hz == 3) {
                at++; // not a frame header: look further
                continue;
            }
            int sampleRate = new int[]{44100, 48000, 32000}[hz] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int kbps = KBPS[version == 3 ? 3 - layer : layer == 3 ? 3 : 4][rate];
            int samples = layer == 3 ? 384 : layer == 1 && version != 3 ? 576 : 1152;
            int pad = h >>> 9 & 1;
            at += layer == 3 ? (12000 * kbps / sampleRate + pad) * 4 : samples * 125 * kbps / sampleRate + pad;
            seconds += (double) samples / sampleRate;
        }
        return Math.round(seconds * 1000);
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        if (mixingPath == null) {
            return 0;
        }
        return (int) (mixingPlaying ? mixingBase + SystemClock.uptimeMillis() - mixingStartedAt : mixingBase);
    }

    @Override
    public int setAudioMixingPosition(int pos) {
        if (mixingPath == null) {
            return -3;
        }
        mixingBase = Math.max(0, pos);
        mixingStartedAt = SystemClock.uptimeMillis();
        if (mixingPlaying) {
            scheduleMixingEnd();
        }
        return 0;
    }

    @Override
    public int setParameters(String parameters) {
        // Any non-null string is accepted without being parsed or applied.
        return parameters == null ? -2 : 0;
    }

    @Override
    public int updateChannelMediaOptions(ChannelMediaOptions options) {
        if (options == null) {
            return -2;
        }
        boolean before = publishing();
        if (options.publishMicrophoneTrack != null) {
            mediaOptions.publishMicrophoneTrack = options.publishMicrophoneTrack;
        }
        if (options.autoSubscribeAudio != null) {
            mediaOptions.autoSubscribeAudio = options.autoSubscribeAudio;
        }
        if (options.enableAudioRecordingOrPlayout != null) {
            mediaOptions.enableAudioRecordingOrPlayout = options.enableAudioRecordingOrPlayout;
        }
        publishChange(before);
        return 0;
    }
}
