// Stand-in for Tencent TRTC's TRTCCloud (native): the engine API the app calls.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;

public abstract class TRTCCloud extends DeprecatedTRTCCloud {
    private static TRTCCloud instance;

    /** The one engine; the stand-in has no audio device or network, see LocalTRTCCloud. */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new LocalTRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            // Only leaves the room here; the SDK's destroySharedInstance also releases the engine
            // itself.
            instance.exitRoom();
            instance = null;
        }
    }

    public abstract void addListener(TRTCCloudListener listener);

    public abstract void enterRoom(TRTCCloudDef.TRTCParams params, int scene);

    public abstract void exitRoom();

    public abstract void switchRole(int role);

    public abstract void startLocalAudio(int quality);

    public abstract void stopLocalAudio();

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteAudio(String userId, boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void setAudioRoute(int route);

    public abstract void setAudioCaptureVolume(int volume);

    public abstract void setAudioPlayoutVolume(int volume);

    public abstract int getAudioPlayoutVolume();

    public abstract void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params);

    public abstract TXDeviceManager getDeviceManager();

    public abstract TXAudioEffectManager getAudioEffectManager();
}
