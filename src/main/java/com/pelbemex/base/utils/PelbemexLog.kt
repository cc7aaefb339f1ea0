package com.pelbemex.base.utils

import android.util.Log

/**
 * The app's logger. Levels are android.util.Log priorities (3 debug, 4 info, 5 warn, 6 error);
 * nothing is written while consoleSwitch is off.
 */
object PelbemexLog {
    class Config {
        var consoleSwitch: Boolean = true
        var fileSwitch: Boolean = false
        var borderSwitch: Boolean = true
        var globalTag: String = "Pelbemex"

        fun currentTag(): String = globalTag
    }

    @JvmField
    val config = Config()

    /**
     * The contents are joined with spaces into one line.
     */
    fun log(level: Int, tag: String?, vararg contents: Any?) {
        if (!config.consoleSwitch) return
        Log.println(level, tag ?: config.currentTag(), contents.joinToString(" "))
    }

    fun print(message: String?) {
        if (config.consoleSwitch) println(message)
    }
}
