package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult

/**
 * 通过 PendingIntent 诊断识别克隆环境。
 *
 * @property diagnostics 诊断执行器。
 * @property uids 执行时读取的目标 UID 列表。
 */
internal class PendingIntentCheck(
    private val diagnostics: CloneDiagnostics,
    private val uids: () -> List<Int>,
) {
    /** 执行 PendingIntent 诊断。 */
    public suspend fun invoke(): AppCloneCheckResult =
        diagnostics.runCheck("identity.pending_intent") { PendingIntentUidCheck(diagnostics, uids)() }

    private class PendingIntentUidCheck(
        private val diagnostics: CloneDiagnostics,
        private val uids: () -> List<Int>,
    ) {
        /**
         * uids() is called on every run, so the list reflects the moment of the check, not when
         * this object was built.
         */
        suspend operator fun invoke(): AppCloneCheckResult = diagnostics.checkPendingIntent(uids())
    }
}
