// Stand-in for the Agora RTC SDK's IRtcEngineEventHandler: the engine's callbacks the app overrides.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /** Statistics of a call. */
    public static class RtcStats {
        /**
         * The SDK's RtcStats carries many more counters; only these two exist in this stub, and
         * they stay zero unless set.
         */
        public int totalDuration;
        public int users;
    }

    /** Volume of one speaker. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public double voicePitch;
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onConnectionLost() {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
    }

    public void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapseSinceLastState) {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }

    public void onLocalAudioStateChanged(int state, int reason) {
    }
}
