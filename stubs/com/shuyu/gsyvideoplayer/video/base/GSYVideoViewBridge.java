// Stand-in for GSYVideoPlayer's GSYVideoViewBridge: what a video view asks of its manager.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {
    void setListener(GSYMediaPlayerListener listener);

    GSYMediaPlayerListener listener();

    void prepare(String url, boolean looping);

    void start();

    void pause();

    void seekTo(long time);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void releaseMediaPlayer();
}
