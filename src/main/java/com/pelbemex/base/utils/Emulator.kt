package com.pelbemex.base.utils

import android.content.Context
import com.blankj.utilcode.util.DeviceUtils
import com.pelbemex.appclone.diagnostics.EmulatorResult
import com.pelbemex.service.entity.AppCloneCheckResult

/**
 * Tells whether the app runs on an emulator, from the build's features (EmulatorHelper) or from
 * the system properties an emulator image sets (EmulatorDetector).
 */
object Emulator {

    /** The feature check as a clone-check result (HIT on an emulator). */
    fun isEmulator(context: Context): AppCloneCheckResult = EmulatorResult { EmulatorHelper.isEmulator(context) }

    /** The build-field and telephony check that utilcode's DeviceUtils already makes. */
    object EmulatorHelper {
        @JvmStatic
        fun isEmulator(context: Context?): Boolean = DeviceUtils.isEmulator()
    }

    /** Checks the qemu system properties an emulator sets. */
    class EmulatorDetector private constructor() {

        companion object {
            @get:JvmName("instanceValue")
            val instance: EmulatorDetector by lazy { EmulatorDetector() }

            @JvmStatic
            fun getInstance(): EmulatorDetector = instance
        }

        /** The property check as a clone-check result (HIT on an emulator). */
        fun detect(context: Context): AppCloneCheckResult = EmulatorResult { isEmulator(context) }

        fun isEmulator(context: Context?): Boolean {
            return QEMU_PROPERTIES.any { (key, expected) ->
                val value = systemProperty(key)
                value.isNotEmpty() && (expected == null || value == expected)
            }
        }

        private fun systemProperty(key: String): String = try {
            val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            (get.invoke(null, key) as? String).orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /** Property names, with the value that marks an emulator (null: any value). */
    private val QEMU_PROPERTIES = listOf(
        "ro.kernel.qemu" to "1",
        "ro.boot.qemu" to "1",
        "init.svc.qemud" to null,
        "init.svc.qemu-props" to null,
        "qemu.hw.mainkeys" to null,
        "ro.kernel.android.qemud" to null,
    )
}
