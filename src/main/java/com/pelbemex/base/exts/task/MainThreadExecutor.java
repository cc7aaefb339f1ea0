/*
 * Process-wide singleton that runs Runnables on the Android main thread, creating its main-looper
 * Handler through MainHandlerHolder only on the first post.
 */
package com.pelbemex.base.exts.task;

import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor extends BaseTask {
    public static volatile MainThreadExecutor instance;
    public final MainHandlerHolder handlerHolder = new MainHandlerHolder();

    static {
        new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                MainThreadExecutor.getInstance().postToMain(runnable);
            }
        };
        new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                MainThreadExecutor.getInstance().handlerHolder.backgroundExecutor.execute(runnable);
            }
        };
    }

    private MainThreadExecutor() {
    }

    /**
     * Double-checked locking: the volatile field lets later calls return without taking the class
     * lock, and the second null check under the lock keeps two racing threads from building two
     * instances.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        MainHandlerHolder holder = this.handlerHolder;
        // The main-thread handler is created lazily on first use.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                // Checked again under holder.lock so that threads racing on the first post share
                // one handler instead of each creating its own.
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }
}
