// Stand-in for GSYVideoPlayer's ICacheManager: a play-while-caching manager.
package com.shuyu.gsyvideoplayer.cache;

import java.io.File;

public interface ICacheManager {
    /** Told how much of a video is cached. */
    interface ICacheAvailableListener {
        void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
    }

    void release();
}
