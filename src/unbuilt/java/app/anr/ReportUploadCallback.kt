/*
 * Handles the response of a report upload. When the response has no error and its JSON body has
 * success set to true, the file of each report in the list is deleted; otherwise nothing is
 * deleted. Kind 0 runs this inside a CrashShieldHandler guard under AnrReportSender's class, and
 * other kinds run it unguarded.
 */
package app.anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException
import reports.ReportData
import reports.ReportUtils

class ReportUploadCallback(val reports: List<ReportData>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response2: GraphResponse) {
        val reports = reports
        when (kind) {
            0 -> {
                try {
                    val isUploaded: Boolean
                    if (CrashShieldHandler.isObjectCrashing(AnrReportSender::class.java)) {
                        return
                    }
                    if (response2.error == null) {
                        val jSONObject = response2.jsonObject
                        // A null body counts as failure. getBoolean throws JSONException when the
                        // key is missing or not a boolean, which is caught below so no file is
                        // deleted.
                        val bool: Boolean = if (jSONObject != null) jSONObject.getBoolean("success") else false
                        isUploaded = bool
                    } else {
                        isUploaded = false
                    }
                    if (isUploaded) {
                        val iterator = reports.iterator()
                        while (iterator.hasNext()) {
                            ReportUtils.deleteFile(iterator.next().filename)
                        }
                    }
                } catch (e: JSONException) {
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, AnrReportSender::class.java)
                }
                return
            }
        }
        // This is the same check as kind 0 but without the crash-shield test. Only JSONException
        // is caught, so other throwables reach the caller.
        try {
            val isUploaded: Boolean
            if (response2.error == null) {
                val jSONObject = response2.jsonObject
                val bool: Boolean = if (jSONObject != null) jSONObject.getBoolean("success") else false
                isUploaded = bool
            } else {
                isUploaded = false
            }
            if (isUploaded) {
                val iterator = reports.iterator()
                while (iterator.hasNext()) {
                    ReportUtils.deleteFile(iterator.next().filename)
                }
            }
        } catch (e: JSONException) {
        }
    }
}
