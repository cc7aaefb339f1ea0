package com.pelbemex.base.exts

import com.pelbemex.base.utils.BackgroundLogger
import com.pelbemex.base.utils.PelbemexLog

/**
 * Every method here catches its own exceptions and prints the stack trace, so a logging failure
 * never reaches the caller.
 */
object LogHelper {
    const val LEVEL_DEBUG = 0

    init {
        listOf("com.wed.common.ExtKt.v", "com.wed.common.ExtKt.d", "com.wed.common.ExtKt.e", "com.wed.common.ExtKt.i", "com.wed.common.ExtKt.w", "com.wed.common.ExtKt.ef")
    }

    /**
     * A null tag drops the message silently and nothing is written.
     */
    fun logIfNotNull(tag: String?, message: String?) {
        tag?.let {
            writeLog(it, message)
        }
    }

    /**
     * Prints to the console first, then queues the background write. If the console print throws,
     * the background write is skipped.
     */
    fun logAll(message: String?) {
        try {
            printToConsole(message)
            logMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null tag is passed on as the text "null", because toString() is called on the nullable
     * value.
     */
    fun writeLog(tag: String?, message: String?) {
        try {
            BackgroundLogger.logInBackground(tag.toString(), message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logMessage(message: String?) {
        writeLog(message, "message")
    }

    fun logInfo(message: String?) {
        try {
            // Logged at level 4. logText and logVerbose log at level 3.
            PelbemexLog.log(4, PelbemexLog.config.currentTag(), message.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logText(message: String?) {
        try {
            PelbemexLog.log(3, PelbemexLog.config.currentTag(), message.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logVerbose(message: String?) {
        try {
            PelbemexLog.log(3, PelbemexLog.config.currentTag(), message.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun printToConsole(any: Any?) {
        try {
            PelbemexLog.print(any.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The line is built only when e.c() returns true, and it is logged through logVerbose.
     */
    fun logWithParams(any: String, map: HashMap<*, *>?) {
        try {
            if (com.blankj.utilcode.util.e.c()) {
                var sb = StringBuilder()
                sb.append(any)

                // mapKeys is used only to walk the entries; its result is discarded. For example,
                // "open" with {a=1, b=2} gives "open a=1 b=2", in the map's iteration order. A
                // null map logs just the message.
                map?.mapKeys { (key, value) ->
                    sb.append(" ").append("$key=$value")
                }

                logVerbose(sb.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The given tag is passed as an extra argument after the config's current tag; it does not
     * replace it.
     */
    fun logDebug(tag: String?, message: String) {
        try {
            PelbemexLog.log(3, PelbemexLog.config.currentTag(), tag, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
