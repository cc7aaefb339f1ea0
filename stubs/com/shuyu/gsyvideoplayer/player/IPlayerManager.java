// Stand-in for GSYVideoPlayer's IPlayerManager: the media engine behind a video view.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

public interface IPlayerManager {
    /** Engine events. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    /**
     * The library's form takes a Message and an ICacheManager, not a url, looping flag and
     * listener.
     */
    void initVideoPlayer(Context context, String url, boolean looping, List<VideoOptionModel> options, Listener listener);

    void start();

    void pause();

    void stop();

    void release();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();
}
