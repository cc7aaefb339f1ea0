// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: what the manager tells the view that plays.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onError(int what, int extra);

    void onCompletion();
}
