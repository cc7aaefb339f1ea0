/*
 * Gathers saved ANR report files, keeps the valid ones and sorts them. At most five are sent in
 * one ReportUtils.sendReports call tagged "anr_reports". ReportUploadCallback then deletes files
 * after a successful upload. Nothing happens while CrashShieldHandler has flagged this class or
 * data processing is restricted, and any throwable goes to that handler.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.media3.datasource.cache.SharedComparator
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import reports.ReportData
import reports.ReportFileFilter
import reports.ReportUtils
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportSender {

    val sending = AtomicBoolean(false)

    fun sendReports() {
        try {
            if (CrashShieldHandler.isObjectCrashing(AnrReportSender::class.java)) {
                return
            }
            if (Utility.isDataProcessingRestricted) {
                return
            }
            val reportDir = ReportUtils.getReportDir()
            var listFiles: Array<out File> = emptyArray()
            // A missing report directory, or a null result from listFiles, gives an empty array,
            // so no file is read.
            if (reportDir != null) {
                listFiles = reportDir.listFiles(ReportFileFilter(1)) ?: emptyArray()
            }
            val finedFiles = listFiles

            val unsortedList = ArrayList<ReportData>(finedFiles.size)

            for (file in finedFiles) {
                unsortedList.add(ReportData(file, null))
            }

            val call = ArrayList<ReportData>()
            for (report in unsortedList) {
                if (report.isValid()) {
                    call.add(report)
                }
            }

            val oldest = call.sortedWith(SharedComparator(8))

            val responses = JSONArray()
            // The batch is capped at five: with 8 valid reports the first 5 in sorted order are
            // sent, and with 3 all 3 are sent.
            val size = min(oldest.size, 5)

            for (i in 0 until size) {
                responses.put(oldest[i])
            }

            ReportUtils.sendReports(
                "anr_reports",
                responses,
                ReportUploadCallback(oldest, 0)
            )
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, AnrReportSender::class.java)
        }
    }
}
