/*
 * Runs at app startup through AndroidX App Startup, initializing a utility library and installing
 * a shared Gson instance whose untyped numbers keep their integer types instead of all becoming
 * Double.
 */
package com.pelbemex.service.entity.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.internal.LazilyParsedNumber
import com.hjq.gson.factory.GsonFactory

class GsonInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        Utils.init(context as Application)
        // Integers that fit are read as Int, larger ones as Long, decimals as Double
        val c = GsonFactory.newGsonBuilder().setNumberToNumberStrategy { reader ->

            val value = reader.nextString()

            // Text beyond the Long range, such as "9223372036854775808", makes toLong throw, and
            // runCatching turns that into null, so a LazilyParsedNumber keeps the raw text.
            runCatching {
                when {
                    "." in value || "e" in value || "E" in value -> value.toDouble()
                    value.toLong() in Int.MIN_VALUE..Int.MAX_VALUE -> value.toInt()
                    else ->  value.toLong()
                }
            }.getOrNull() ?: LazilyParsedNumber(value)

        }.create()
        GsonUtils.setGsonDelegate(c)
        return true
    }

    /**
     * No other initializers need to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = arrayListOf()
}
