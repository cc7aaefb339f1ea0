/*
 * Reads the static INSTANCE of the runtime's finalizer watchdog daemon by reflection. It first
 * tries to null the thread field declared on the daemon's superclass, and only if that throws does
 * it call the superclass's stop method. A failure of the lookup or of both routes is ignored.
 */
package com.pelbemex.cn.fix;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 停止守护fianlizer的线程
 */
public class FinalizerWatchdogStopper {

    public static void stopFinalizerWatchdog() {
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field instanceField = clazz.getDeclaredField("INSTANCE");
            instanceField.setAccessible(true);
            Object instance = instanceField.get(null);
            try {
                Field threadField = clazz.getSuperclass().getDeclaredField("thread");
                threadField.setAccessible(true);
                threadField.set(instance, null);
            } catch (Throwable e) {
                Method stopMethod = clazz.getSuperclass().getDeclaredMethod("stop");
                stopMethod.setAccessible(true);
                stopMethod.invoke(instance);
            }
        } catch (Throwable e) {
        }
    }
}
