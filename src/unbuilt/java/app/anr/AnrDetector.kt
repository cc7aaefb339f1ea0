/*
 * Searches the ActivityManager's processes in error state for an ANR of this app's own uid. When
 * one is found, it saves the main thread's current stack as a ReportData. The stack is stored as a
 * JSON array of frame strings and compared with lastStack, so an unchanged stack is saved once
 * across calls. ReportUtils.shouldReport must also agree before anything is saved.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.camera.core.processing.i_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import reports.ReportData
import reports.ReportUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrDetector {

    val ticker = i_2(29)
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the stack string of the last saved report; a later call that sees the same string
     * saves nothing.
     */
    var lastStack: String = ""

    val uid = Process.myUid()

    fun reportAnr(activityManager: ActivityManager) {
        try {
            // Once CrashShieldHandler has flagged this class, the method does nothing, and any
            // throwable inside goes to that handler instead of propagating.
            if (CrashShieldHandler.isObjectCrashing(AnrDetector::class.java)) {
                return
            }
            val processesInErrorState: List<ActivityManager.ProcessErrorStateInfo> = activityManager.processesInErrorState ?: return
            for (info in processesInErrorState) {
                // 2 = ProcessErrorStateInfo.NOT_RESPONDING
                if (info.condition == 2 && info.uid == uid) {
                    val thread = Looper.getMainLooper().thread // main
                    val stackTrace = thread.stackTrace
                    val jSONArray = JSONArray()
                    for (stackTraceElement in stackTrace) {
                        jSONArray.put(stackTraceElement.toString())
                    }
                    val str = jSONArray.toString()
                    if (str != lastStack && ReportUtils.shouldReport(thread)) {
                        lastStack = str
                        ReportData(
                            info.shortMsg,
                            str,
                            null
                        ).save()
                    }
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, AnrDetector::class.java)
        }
    }
}
