// Stand-in for GSYVideoPlayer's GSYVideoProgressListener: periodic playback progress.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
