package com.pelbemex.base.exts.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the background pool and the lazily created main-thread handler of MainThreadExecutor.
 */
public final class MainHandlerHolder {
    public final Object lock = new Object();
    public final ExecutorService backgroundExecutor = Executors.newCachedThreadPool();
    public volatile Handler mainHandler;

    /**
     * An asynchronous handler, so its messages are not held back by sync barriers.
     */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
