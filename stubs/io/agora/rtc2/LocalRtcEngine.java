// Stand-in for the Agora RTC engine's work: keeps channel, role, mute and mixing state and answers with the callbacks the SDK would send; there is no audio device or network on the JVM.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

final class LocalRtcEngine extends RtcEngine {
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
        post(() -> events.onAudioMixingStateChanged(Constants.AUDIO_MIXING_STATE_PLAYING, Constants.AUDIO_MIXING_REASON_OK));
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        if (mixingPath == null) {
            return 0;
        }
        mixingPath = null;
        mixingPlaying = false;
        mixingBase = 0;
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

    /** Unknown: no decoder reads the file. */
    @Override
    public int getAudioMixingDuration() {
        return 0;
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
        return 0;
    }

    @Override
    public int setParameters(String parameters) {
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
