package app.compat

import android.os.Build
import com.pelbemex.base.exts.isSlow

/**
 * True only from API 26 upward, and only when isSlow is false.
 */
fun isSupported():Boolean{
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && !isSlow
}
