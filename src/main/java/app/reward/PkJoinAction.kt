/*
 * Sends a PK join request for a group and PK id through ReportApi, with errors handled by
 * onErrorCatchWithDefaults.
 */
package app.reward

import app.api.ReportApi
import app.chat.message.CallbackFunction
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults

/**
 * Each invoke sends a new request.
 */
public class PkJoinAction(val gid: Long, val pkid: Int) : () -> Unit {
    override fun invoke() {
        // 加入PK
        ReportApi.getReport(
            mapOf(
                "gid" to gid,
                "pkid" to pkid
            )
        ).onErrorCatchWithDefaults().subscribeWithDefaults(
            onNext = CallbackFunction(12)
        )
    }
}
