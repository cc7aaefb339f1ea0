/*
 * A ThreadFactory whose kind, fixed at construction, chooses the name of each thread it creates.
 * Kinds 0, 1 and 4 give fixed names. Every other kind gives SVGAParser-Thread-N, numbered from one
 * static counter shared by all instances. Each thread inherits daemon status and priority from the
 * thread that calls newThread, as Thread's constructor does.
 */
package com.pelbemex.base.utils;

import com.pelbemex.module.chat.im.ImMessageHandler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import com.pelbemex.base.exts.LogHelper;

/**
 * 1:com.pelbemex.module.chat.im.ImMessageHandler
 * 0:com.pelbemex.base.utils.BackgroundLogger
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    /**
     * Numbers the SVGA parser threads; kinds 2, 3 and any unknown value draw from it.
     */
    public static final AtomicInteger svgaThreadCounter = new AtomicInteger(0);

    public NamedThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 2, kind 3 and any unknown value share svgaThreadCounter, so their thread
        // numbers form one sequence.
        switch (kind) {
            case (int) 0:
                BackgroundLogger backgroundLogger = BackgroundLogger.INSTANCE;
                return new Thread(runnable, "file-log-thread");
            case (int) 1:
                ImMessageHandler.Companion companion = ImMessageHandler.Companion;
                return new Thread(runnable, "im-dispatcher-manager-thread");
            case (int) 2:
                AtomicInteger atomicInteger = svgaThreadCounter;
                // The log prints the counter's value before the increment, which is the number
                // this thread is about to take.
                LogHelper.INSTANCE.logDebug("SVGAParser-mem-cache", "single executor:create SVGA thread: " + atomicInteger);
                // getAndIncrement returns the old value, so numbering starts at 0. Because the
                // counter is static, the numbers keep rising across all factory instances and
                // kinds.
                return new Thread(runnable, "SVGAParser-Thread-" + atomicInteger.getAndIncrement());
            case (int) 3:
                atomicInteger = svgaThreadCounter;
                return new Thread(runnable, "SVGAParser-Thread-" + atomicInteger.getAndIncrement());
            case (int) 4:
                // Every thread of kind 4 gets this same name, and the counter is left unchanged.
                return new Thread(runnable, "SVGAParser-single-Thread-for-svga");
            default:
                atomicInteger = svgaThreadCounter;
                return new Thread(runnable, "SVGAParser-Thread-" + atomicInteger.getAndIncrement());
        }
    }
}
