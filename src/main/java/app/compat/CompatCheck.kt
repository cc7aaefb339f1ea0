package app.compat

import android.os.Build
import com.pelbemex.cache.isLowSpec

object CompatCheck {
    /**
     * True only from API 26 upward, and only on a device that is not low-spec.
     */
    @JvmStatic
    fun isSupported():Boolean{
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && !isLowSpec
    }
}
