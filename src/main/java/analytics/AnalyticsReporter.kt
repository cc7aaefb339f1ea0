package analytics

import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.opensource.svgaplayer.ModeRunnable
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.getAppInstance

/**
 * Sends the app's named events to Firebase Analytics. Events are logged off the main thread.
 */
object AnalyticsReporter {

    /** Set once collection has been switched on for this process. */
    @JvmField
    var collectionEnabled = false

    @JvmStatic
    fun reportEvent(eventName: String) {
        AppExecutors.runOnBackground(ModeRunnable(this, eventName, 16))
    }

    /** The user id goes to every later event; "0-" ids mean a user without an account type. */
    @JvmStatic
    fun setUserId(userId: String?) {
        val app = getAppInstance() ?: return
        FirebaseAnalytics.getInstance(app).setUserId(userId)
    }

    /** Timing and error code of one API request, as built by the API interceptor. */
    @JvmStatic
    fun reportUrlRequestResult(bundle: Bundle) {
        AppExecutors.runOnBackground {
            getAppInstance()?.let {
                addDeviceInfo(bundle)
                FirebaseAnalytics.getInstance(it).logEvent("url_request_result", bundle)
            }
        }
    }

    @JvmStatic
    fun addDeviceInfo(bundle: Bundle) {
        bundle.putString("device_model", Build.MODEL)
        bundle.putString("device_brand", Build.BRAND)
        bundle.putInt("os_version", Build.VERSION.SDK_INT)
    }
}
