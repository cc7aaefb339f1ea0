// Stand-in for GSYVideoPlayer's ProxyCacheManager: no caching proxy runs here, so videos stream directly and no cache progress is reported.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager implements ICacheManager {
    private static ProxyCacheManager instance;
    private ICacheAvailableListener listener;

    public static synchronized ProxyCacheManager instance() {
        if (instance == null) {
            instance = new ProxyCacheManager();
        }
        return instance;
    }

    public void setCacheAvailableListener(ICacheAvailableListener listener) {
        this.listener = listener;
    }

    public ICacheAvailableListener getCacheAvailableListener() {
        return listener;
    }

    @Override
    public void release() {
        listener = null;
    }
}
