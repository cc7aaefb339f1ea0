/*
 * Forwards a message to PelbemexLog under the global tag, as the pair "task" and the message.
 */
package com.pelbemex.cn.task.utils;

import com.pelbemex.base.utils.PelbemexLog;

public class TaskLog {

    public static void log(String msg) {
        Object[] contents = {"task", msg};
        PelbemexLog.INSTANCE.log(4, PelbemexLog.config.getGlobalTag(), contents);
    }


}
