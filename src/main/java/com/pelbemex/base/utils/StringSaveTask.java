/*
 * A Runnable that writes content through a LogWriter.Request named by name, on whichever thread
 * runs it. Exceptions are printed, and an OutOfMemoryError is caught so it does not escape run.
 */
package com.pelbemex.base.utils;

import filelog.LogWriter;

public final class StringSaveTask implements Runnable {

    public final String name;
    public final String content;

    public StringSaveTask(String name, String content) {
        this.name = name;
        this.content = content;
    }

    @Override
    public final void run() {
        BackgroundLogger backgroundLogger = BackgroundLogger.INSTANCE;
        try {
            LogWriter.Request request = new LogWriter.Request();
            request.name = name;
            request.write(content);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // 内存不足时放弃本次写入
        }
    }
}
