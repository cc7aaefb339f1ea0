/*
 * Runs ProcessCloneProbe through diagnostics.runCheck as identity.process. The probe returns
 * whatever checkProcessName produces, unchanged.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult

/**
 * 直接委托给已有的 [CloneDiagnostics.checkProcessName]，这里只新增一层
 * 稳定映射，不重写。
 */
internal class ProcessCloneCheck(
    private val diagnostics: CloneDiagnostics,
) {
    suspend fun check(): AppCloneCheckResult {
        return diagnostics.runCheck(name = "identity.process") {
            ProcessCloneProbe(diagnostics).probe()
        }
    }

    internal class ProcessCloneProbe(
        private val diagnostics: CloneDiagnostics,
    ) {
        suspend fun probe(): AppCloneCheckResult {
            return diagnostics.checkProcessName()
        }
    }
}
