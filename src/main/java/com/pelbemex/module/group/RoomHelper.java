package com.pelbemex.module.group;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Room page state shared outside the room screen.
 */
public class RoomHelper {

    /**
     * The page the room screen shows; 1 once the room page is set up.
     */
    public static int pageType = 0;

    /**
     * Logs a room fault and sends it to the crash report.
     */
    public static void reportError(Throwable throwable) {
        throwable.printStackTrace();
        CrashReport.postCatchedException(throwable);
    }
}
