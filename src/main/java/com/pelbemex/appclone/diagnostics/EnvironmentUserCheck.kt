/*
 * Records the Android user number of the current process as an observation only. invoke hands a
 * new per-call check to diagnostics.runCheck under "environment.user". That check derives userId
 * from the process UID and always reports OBSERVED.
 */
package com.pelbemex.appclone.diagnostics

import android.os.Process
import com.pelbemex.service.entity.AppCloneCheckResult
import com.pelbemex.service.entity.AppCloneCheckStatus

/**
 * 记录 Android 用户编号，但不把 userId 大于零当作独立判定依据。
 *
 * @property diagnostics 诊断执行器。
 */
internal class EnvironmentUserCheck(
    private val diagnostics: CloneDiagnostics,
) {
    /** 执行 multi-user 观察。 */
    public suspend fun invoke(): AppCloneCheckResult =
        diagnostics.runCheck("environment.user") { UserIdCheck(diagnostics)() }

    private class UserIdCheck(
        private val diagnostics: CloneDiagnostics,
    ) {
        suspend operator fun invoke(): AppCloneCheckResult {
            val uid = Process.myUid()
            // A negative UID makes require throw IllegalArgumentException instead of producing a
            // result.
            require(uid >= 0)
            val userId = CloneSignalMatcher.userIdFromUid(uid)
            return AppCloneCheckResult(
                status = AppCloneCheckStatus.OBSERVED,
                details = "userId=$userId; 次用户也可能是工作资料或隐私空间，不单独判定双开",
            )
        }
    }
}
