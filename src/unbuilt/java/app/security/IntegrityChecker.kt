/*
 * Asks the native bridge's MTML_INTEGRITY_DETECT feature about a path and reports a hit when its
 * first output is anything but "none". Every caught failure is passed to CrashShieldHandler. An
 * object flagged as crashing answers false without calling native code.
 */
package app.security

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.ml.NativeBridge

object IntegrityChecker {
    var isChecking = false
    var isEnabled = false
    fun detectIntegrity(path: String?): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false
        }
        val isCrashing: Boolean
        try {
            isCrashing = CrashShieldHandler.isObjectCrashing(this)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return false
        }

        // stays null when the detection is skipped or fails
        var result: String? = null
        if (!isCrashing) {
            try {
                // The model input is a fixed 30-float array of zeros; only the path varies between
                // calls.
                val input = FloatArray(30)
                for (i in 0..29) {
                    input[i] = 0.0f
                }
                val output = NativeBridge.runFeature(
                    NativeBridge.Feature.MTML_INTEGRITY_DETECT, arrayOf(input), arrayOf(path)
                )
                // A null output array or a null first element both count as "none", which returns
                // false.
                result = if (output != null) output[0] ?: "none" else "none"
            } catch (e: Throwable) {
                try {
                    CrashShieldHandler.handleThrowable(e, this)
                } catch (e2: Throwable) {
                    // A failure while reporting the first one ends the check with false.
                    CrashShieldHandler.handleThrowable(e2, this)
                    return false
                }
            }
        }
        return try {
            ("none" == result).not()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            false
        }
    }

}
