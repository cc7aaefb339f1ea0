package app.security

import app.crash.CrashGuard
import app.ml.NativeBridge

/**
 * Every failure path ends in false after handing the throwable to CrashGuard, so callers never see
 * an exception.
 */
object IntegrityChecker {
    var isChecking = false
    var isEnabled = false
    fun detectIntegrity(path: String?): Boolean {
        if (CrashGuard.isObjectCrashing(this)) {
            return false
        }
        val isCrashing: Boolean
        try {
            isCrashing = CrashGuard.isObjectCrashing(this)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            return false
        }

        // stays null when the detection is skipped or fails
        var result: String? = null
        if (!isCrashing) {
            try {
                // The native call receives one zero-filled 30-element float input plus the path.
                val input = FloatArray(30)
                for (i in 0..29) {
                    input[i] = 0.0f
                }
                val output = NativeBridge.runFeature(
                    NativeBridge.Feature.MTML_INTEGRITY_DETECT, arrayOf(input), arrayOf(path)
                )
                // A null output array or a null first element both count as "none".
                result = if (output != null) output[0] ?: "none" else "none"
            } catch (e: Throwable) {
                try {
                    CrashGuard.handleThrowable(this, e)
                } catch (e2: Throwable) {
                    CrashGuard.handleThrowable(this, e2)
                    return false
                }
            }
        }
        // True when the native result is anything other than "none".
        return try {
            ("none" == result).not()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
            false
        }
    }

}
