// Stand-in for the Agora RTC SDK's RtcEngine (native): the engine API the app calls.
package io.agora.rtc2;

import android.content.Context;

public abstract class RtcEngine {
    private static RtcEngine instance;

    /** Creates the one engine; the stand-in has no audio device, see LocalRtcEngine. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new LocalRtcEngine(handler);
        }
        return instance;
    }

    /**
     * Here destroy only leaves the channel and drops the shared engine, so the next create builds
     * a new one. The SDK's destroy also releases the native engine and its resources.
     */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public abstract int setChannelProfile(int profile);

    public abstract int setClientRole(int role);

    public abstract int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options);

    public abstract int leaveChannel();

    public abstract int getConnectionState();

    public abstract int setAudioProfile(int profile, int scenario);

    public abstract int adjustRecordingSignalVolume(int volume);

    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);

    public abstract int enableLocalAudio(boolean enabled);

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int muteRemoteAudioStream(int uid, boolean muted);

    public abstract int muteAllRemoteAudioStreams(boolean muted);

    public abstract int setEnableSpeakerphone(boolean enabled);

    public abstract int setAINSMode(boolean enabled, int mode);

    public abstract int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos);

    public abstract int stopAudioMixing();

    public abstract int pauseAudioMixing();

    public abstract int adjustAudioMixingVolume(int volume);

    public abstract int adjustAudioMixingPlayoutVolume(int volume);

    public abstract int adjustAudioMixingPublishVolume(int volume);

    public abstract int getAudioMixingPlayoutVolume();

    public abstract int getAudioMixingDuration();

    public abstract int getAudioMixingCurrentPosition();

    public abstract int setAudioMixingPosition(int pos);

    public abstract int setParameters(String parameters);

    public abstract int updateChannelMediaOptions(ChannelMediaOptions options);
}
