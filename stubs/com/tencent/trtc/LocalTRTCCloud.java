// Stand-in for the Tencent TRTC engine's work: keeps room, role and audio state and answers with the callbacks the SDK would send; no audio device or network on the JVM.
package com.tencent.trtc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing here leaves the device: only local state is kept and callbacks are posted to the main
 * looper, while the SDK's engine captures, sends and plays real audio, and it also reports remote
 * users, network quality and volumes, which this stub never sends.
 */
final class LocalTRTCCloud extends TRTCCloud {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> listeners = new ArrayList<>();
    private TRTCCloudDef.TRTCParams room;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private int playoutVolume = 100;
    private final MusicEffects effects = new MusicEffects();
    private final TXDeviceManager deviceManager = type -> 0;

    private void dispatch(Callback callback) {
        handler.post(() -> {
            for (TRTCCloudListener l : new ArrayList<>(listeners)) {
                callback.call(l);
            }
        });
    }

    private interface Callback {
        void call(TRTCCloudListener listener);
    }

    @Override
    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.uptimeMillis();
        boolean valid = params != null && params.userId != null && !params.userId.isEmpty()
                && ((params.strRoomId != null && !params.strRoomId.isEmpty()) || params.roomId != 0);
        if (!valid) {
            dispatch(l -> {
                l.onError(-3316, "invalid room parameters", null);
                l.onEnterRoom(-3316);
            });
            return;
        }
        room = params;
        role = params.role;
        dispatch(l -> l.onEnterRoom(Math.max(1, SystemClock.uptimeMillis() - start)));
    }

    @Override
    public void exitRoom() {
        if (room == null) {
            return;
        }
        room = null;
        effects.stopAll();
        dispatch(l -> l.onExitRoom(0));
    }

    @Override
    public void switchRole(int role) {
        this.role = role;
        if (room != null) {
            dispatch(l -> l.onSwitchRole(0, ""));
        }
    }

    @Override
    public void startLocalAudio(int quality) {
        if (room != null && role == TRTCCloudDef.TRTCRoleAnchor) {
            String self = room.userId;
            dispatch(l -> l.onUserAudioAvailable(self, true));
        }
    }

    @Override
    public void startLocalAudio() {
        startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
    }

    @Override
    public void stopLocalAudio() {
        if (room != null) {
            String self = room.userId;
            dispatch(l -> l.onUserAudioAvailable(self, false));
        }
    }

    /** Remote users never join here, so there is no remote audio to mute. */
    @Override
    public void muteLocalAudio(boolean mute) {
    }

    /**
     * Ignored here; the SDK stops playing that remote user's audio.
     */
    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
    }

    /**
     * Ignored here; the SDK switches playback between speaker and earpiece.
     */
    @Override
    public void setAudioRoute(int route) {
    }

    /**
     * Ignored here; the SDK scales the microphone's capture volume.
     */
    @Override
    public void setAudioCaptureVolume(int volume) {
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = Math.max(0, Math.min(150, volume));
    }

    @Override
    public int getAudioPlayoutVolume() {
        return playoutVolume;
    }

    /** No microphone or speaker exists here, so there are no volumes to report. */
    @Override
    public void enableAudioVolumeEvaluation(boolean enable, TRTCCloudDef.TRTCAudioVolumeEvaluateParams params) {
    }

    @Override
    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return effects;
    }

    /** Background music: a clock per music id, no decoder. */
    private final class MusicEffects implements TXAudioEffectManager {
        private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
        private final Map<Integer, long[]> clocks = new HashMap<>();

        void stopAll() {
            clocks.clear();
        }

        @Override
        public void setMusicObserver(int id, TXMusicPlayObserver observer) {
            if (observer == null) {
                observers.remove(id);
            } else {
                observers.put(id, observer);
            }
        }

        @Override
        public boolean startPlayMusic(AudioMusicParam param) {
            TXMusicPlayObserver observer = observers.get(param.id);
            if (param.path == null || !new File(param.path).canRead()) {
                if (observer != null) {
                    handler.post(() -> observer.onStart(param.id, -4002));
                }
                return false;
            }
            // {position at start, time started (0 = paused)}
            clocks.put(param.id, new long[]{Math.max(0, param.startTimeMS), SystemClock.uptimeMillis()});
            if (observer != null) {
                handler.post(() -> observer.onStart(param.id, 0));
            }
            return true;
        }

        @Override
        public void stopPlayMusic(int id) {
            clocks.remove(id);
        }

        @Override
        public void pausePlayMusic(int id) {
            long[] c = clocks.get(id);
            if (c != null && c[1] != 0) {
                c[0] = getMusicCurrentPosInMS(id);
                c[1] = 0;
            }
        }

        @Override
        public void resumePlayMusic(int id) {
            long[] c = clocks.get(id);
            if (c != null && c[1] == 0) {
                c[1] = SystemClock.uptimeMillis();
            }
        }

        @Override
        public void setAllMusicVolume(int volume) {
        }

        @Override
        public long getMusicCurrentPosInMS(int id) {
            long[] c = clocks.get(id);
            if (c == null) {
                return -1;
            }
            // The clock runs on past the file's end, and no onPlayProgress or onComplete is sent,
            // unlike the SDK, whose observer is told of progress and of completion.
            return c[1] == 0 ? c[0] : c[0] + SystemClock.uptimeMillis() - c[1];
        }

        /** Unknown: no decoder reads the file. */
        @Override
        public long getMusicDurationInMS(String path) {
            return 0;
        }

        @Override
        public void seekMusicToPosInMS(int id, int pts) {
            long[] c = clocks.get(id);
            if (c != null) {
                c[0] = Math.max(0, pts);
                if (c[1] != 0) {
                    c[1] = SystemClock.uptimeMillis();
                }
            }
        }
    }
}
