/*
 * Runs UidOwnershipCloneProbe through diagnostics.runCheck as identity.uid_ownership. The probe
 * passes on checkPackageOwnership's result as it is.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult

/**
 * 委托给已有的 [CloneDiagnostics.checkPackageOwnership]，这里只新增一层
 * 稳定映射。
 */
internal class UidOwnershipCloneCheck(
    private val diagnostics: CloneDiagnostics,
) {
    suspend fun check(): AppCloneCheckResult {
        return diagnostics.runCheck(name = "identity.uid_ownership") {
            UidOwnershipCloneProbe(diagnostics).probe()
        }
    }

    internal class UidOwnershipCloneProbe(
        private val diagnostics: CloneDiagnostics,
    ) {
        suspend fun probe(): AppCloneCheckResult {
            return diagnostics.checkPackageOwnership()
        }
    }
}
