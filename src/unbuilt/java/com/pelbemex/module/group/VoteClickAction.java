/*
 * Runnable that performs one of three deferred group-module jobs, chosen by mode and keyed by the
 * long value. It either binds the daemon service with RoomManager's connection, hands the pending
 * lucky gifts for an id to LuckyGiftCounter's callback, or flushes that id's gifts.
 */
package com.pelbemex.module.group;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.pelbemex.base.exts.AppUtilsKt;
import com.pelbemex.base.monitor.PelbemexLooperPrinter;
import com.pelbemex.module.group.chat.LuckyGiftCounter;
import com.pelbemex.module.group.service.DaemonService;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;

public final class VoteClickAction implements Runnable {
    public final int mode;
    public final long value;

    /**
     * The arguments are the value first and then the mode. Mode 0 reads the value as an
     * elapsedRealtime timestamp, and the other modes read it as a gift-map key.
     */
    public VoteClickAction(long j, int i) {
        this.mode = i;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.value;
        switch (this.mode) {
            case 0:
                // Binds the daemon service, skipped on Android 12+ when flagged and more than 5 s have passed
                RoomManager roomManager = RoomManager.INSTANCE;
                // For example, a value of 1000 with the clock at 7000 gives 6000 ms, which is over
                // the 5000 limit, so a flagged device on API 31 or above returns without binding.
                long elapsedRealtime = SystemClock.elapsedRealtime() - j;
                if (!AppUtilsKt.isDebugEnabled() || Build.VERSION.SDK_INT < 31 || elapsedRealtime <= 5000) {
                    PelbemexLooperPrinter.Companion.getClass();
                    PelbemexLooperPrinter.INSTANCE.printRequest.getClass();
                    Context context = AppUtilsKt.getAppInstance();
                    if (context != null) {
                        // Flag 1 is Context.BIND_AUTO_CREATE; when no application instance is
                        // available, binding is skipped with no report.
                        context.bindService(new Intent(context, (Class<?>) DaemonService.class), RoomManager.serviceConnection, 1);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Hands the gifts collected for this id to the callback, then drops them
                LinkedHashMap linkedHashMap = LuckyGiftCounter.pendingGifts;
                List list = (List) linkedHashMap.get(Long.valueOf(j));
                // A missing key still invokes the callback, passing an empty list.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                try {
                    Function2 function2 = LuckyGiftCounter.callback;
                    if (function2 != null) {
                        function2.invoke(Long.valueOf(j), list);
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                }
                linkedHashMap.remove(Long.valueOf(j));
                return;
            // Every mode other than 0 and 1 flushes the gifts for the id.
            default:
                LuckyGiftCounter.INSTANCE.getClass();
                LuckyGiftCounter.flushGifts(j);
                return;
        }
    }
}
