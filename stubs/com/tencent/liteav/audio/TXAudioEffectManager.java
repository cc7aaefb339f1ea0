// Stand-in for Tencent LiteAV's TXAudioEffectManager: background music played into the room.
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {

    /** One piece of music to play. */
    class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public long startTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }

        @Override
        public String toString() {
            return "AudioMusicParam{id=" + id + ", path='" + path + "', loopCount=" + loopCount + ", publish=" + publish
                    + ", startTimeMS=" + startTimeMS + "}";
        }
    }

    /** Start, progress and end of a piece of music. */
    interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    void setMusicObserver(int id, TXMusicPlayObserver observer);

    boolean startPlayMusic(AudioMusicParam param);

    void stopPlayMusic(int id);

    void pausePlayMusic(int id);

    void resumePlayMusic(int id);

    void setAllMusicVolume(int volume);

    long getMusicCurrentPosInMS(int id);

    long getMusicDurationInMS(String path);

    void seekMusicToPosInMS(int id, int pts);
}
