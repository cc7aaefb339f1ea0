// Stand-in for the Agora RTC SDK's ChannelMediaOptions (unset options stay null).
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean publishMicrophoneTrack;
    public Boolean autoSubscribeAudio;
    public Boolean enableAudioRecordingOrPlayout;

    @Override
    public String toString() {
        return "ChannelMediaOptions{publishMicrophoneTrack=" + publishMicrophoneTrack + ", autoSubscribeAudio="
                + autoSubscribeAudio + ", enableAudioRecordingOrPlayout=" + enableAudioRecordingOrPlayout + "}";
    }
}
