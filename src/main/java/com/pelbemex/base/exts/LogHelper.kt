/*
 * Routes log text to two sinks: BackgroundLogger.logInBackground for tagged writes (writeLog and
 * the methods built on it), and PelbemexLog.log with a numeric level and the configured current
 * tag. printToConsole goes to PelbemexLog.print. Each sink call sits in a try/catch that prints
 * the stack trace, so a sink failure does not reach the caller. The top-level functions forward to
 * LogHelper.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.utils.BackgroundLogger
import com.pelbemex.base.utils.PelbemexLog
import com.blankj.utilcode.util.AppUtils

object LogHelper {
    const val LEVEL_DEBUG = 0

    init {
        listOf("com.wed.common.ExtKt.v", "com.wed.common.ExtKt.d", "com.wed.common.ExtKt.e", "com.wed.common.ExtKt.i", "com.wed.common.ExtKt.w", "com.wed.common.ExtKt.ef")
    }

    fun logIfNotNull(tag: String?, message: String?) {
        // A null tag writes nothing; a null message is still written.
        tag?.let {
            writeLog(it, message)
        }
    }

    fun logAll(message: String?) {
        try {
            // The console copy goes out before the background write.
            printToConsole(message)
            logMessage(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun writeLog(tag: String?, message: String?) {
        try {
            // Null tag or message becomes the text "null" through toString.
            BackgroundLogger.logInBackground(tag.toString(), message.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logMessage(message: String?) {
        writeLog(message, "message")
    }

    /** Writes tag followed by each key=value pair, in the map's order. */
    @JvmStatic
    fun logParams(tag: String?, params: Map<String, Any?>) {
        // Example: tag "pay" with mapOf("id" to 3, "ok" to true) writes "id=3 ok=true".
        writeLog(tag, params.entries.joinToString(" ") { "${it.key}=${it.value}" })
    }

    fun logInfo(message: String?) {
        try {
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

    fun logWithParams(any: String, map: HashMap<*, *>?) {
        try {
            // Logs nothing outside debug builds.
            if (AppUtils.isAppDebug()) {
                var sb = StringBuilder()
                sb.append(any)

                // Each entry is appended as " key=value", so "load" with {page=2} becomes "load
                // page=2", then logged at level 3.
                map?.mapKeys { (key, value) ->
                    sb.append(" ").append("$key=$value")
                }

                logVerbose(sb.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logDebug(tag: String?, message: String) {
        try {
            // The caller's tag is passed as an extra argument alongside the configured current
            // tag.
            PelbemexLog.log(3, PelbemexLog.config.currentTag(), tag, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This one-argument overload logs through logText at level 3.
     */
    fun logDebug(message: String?) = logText(message)

    /**
     * Short forms: the parts (texts, tags, throwables) are joined with spaces into one line.
     * i/info log at level 4, d/debug/logD at level 3, w/warn/logWarn and e/logError at level 5
     * and 6; log/msg queue the background write.
     */
    private fun line(parts: Array<out Any?>): String = parts.joinToString(" ")

    /**
     * Parts are joined by spaces and null parts print as "null"; for example d("x", 3, null) logs
     * "x 3 null".
     */
    private fun logAt(level: Int, parts: Array<out Any?>) {
        try {
            PelbemexLog.log(level, PelbemexLog.config.currentTag(), line(parts))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun i(vararg parts: Any?) = logAt(4, parts)

    fun info(vararg parts: Any?) = logAt(4, parts)

    fun d(vararg parts: Any?) = logAt(3, parts)

    fun debug(vararg parts: Any?) = logAt(3, parts)

    fun logD(vararg parts: Any?) = logAt(3, parts)

    /**
     * The tag is kept separate and passed through logDebug; only the parts are joined.
     */
    fun dTag(tag: String?, vararg parts: Any?) = logDebug(tag, line(parts))

    fun w(vararg parts: Any?) = logAt(5, parts)

    fun warn(vararg parts: Any?) = logAt(5, parts)

    fun logWarn(vararg parts: Any?) = logAt(5, parts)

    fun e(vararg parts: Any?) = logAt(6, parts)

    fun logError(vararg parts: Any?) = logAt(6, parts)

    @JvmStatic
    fun log(vararg parts: Any?) = logMessage(line(parts))

    fun msg(vararg parts: Any?) = logMessage(line(parts))
}

fun logMessage(message: String?) = LogHelper.logMessage(message)

fun logInfo(message: String?) = LogHelper.logInfo(message)

fun logVerbose(message: String?) = LogHelper.logVerbose(message)

fun printToConsole(any: Any?) = LogHelper.printToConsole(any)

fun logWithParams(any: String, map: HashMap<*, *>?) = LogHelper.logWithParams(any, map)

fun logDebug(tag: String?, message: String) = LogHelper.logDebug(tag, message)

fun logDebug(message: String?) = LogHelper.logDebug(message)

fun logWarn(vararg parts: Any?) = LogHelper.logWarn(*parts)

fun log(vararg parts: Any?) = LogHelper.log(*parts)

/**
 * Logs the receiver's toString through log, so null logs "null".
 */
@JvmName("logOf")
fun Any?.log() = LogHelper.log(this)

/**
 * The tag is the first part, so the default null tag gives a line starting with "null":
 * "oops".logw() logs "null oops" at level 5.
 */
fun String?.logw(tag: String? = null) = LogHelper.w(tag, this)

/**
 * Logs an event with its named values, e.g. `recordLog("search", mapOf("id" to 3))` logs
 * "search {id=3}".
 */
fun recordLog(message: String, params: Map<String, Any?>) = LogHelper.logMessage("$message $params")
