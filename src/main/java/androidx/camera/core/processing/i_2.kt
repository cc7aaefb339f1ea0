package androidx.camera.core.processing

import android.app.ActivityManager
import android.content.Context
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.pelbemex.base.exts.getAppInstance

/**
 * Runnable shared by several callers; kind picks the work. 29 is the ANR detector's tick: it hands
 * the app's ActivityManager to the Facebook SDK's ANRDetector.checkProcessError.
 */
class i_2(@JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            29 -> {
                val activityManager = getAppInstance()?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
                ANRDetector.checkProcessError(activityManager)
            }
        }
    }
}
