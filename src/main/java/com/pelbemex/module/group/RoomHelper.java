package com.pelbemex.module.group;

import com.pelbemex.service.entity.SeatInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Room page state shared outside the room screen.
 */
public class RoomHelper {

    /**
     * The page the room screen shows; 1 once the room page is set up.
     */
    public static int pageType = 0;

    /**
     * The seats of the current room as last loaded by the room screen; cleared when the room
     * closes.
     */
    public static final List<SeatInfo> seatInfos = new ArrayList<>();

    /**
     * Values kept for the open room by key; cleared when a room is entered and when it closes.
     */
    public static final Map<String, Object> roomCache = new ConcurrentHashMap<>();

    /**
     * Logs a room fault and sends it to the crash report.
     */
    public static void reportError(Throwable throwable) {
        throwable.printStackTrace();
        CrashReport.postCatchedException(throwable);
    }
}
