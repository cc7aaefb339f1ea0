/*
 * Runs the application-metadata diagnostic. invoke wraps a new MetadataSourceCheck in
 * diagnostics.runCheck under "identity.metadata". That check returns whatever
 * diagnostics.checkApplicationInfo() produces.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult

/**
 * 通过应用 metadata 诊断识别克隆环境。
 *
 * @property diagnostics 诊断执行器。
 */
internal class MetadataCheck(
    private val diagnostics: CloneDiagnostics,
) {
    /** 执行 metadata 诊断。 */
    public suspend fun invoke(): AppCloneCheckResult =
        diagnostics.runCheck("identity.metadata") { MetadataSourceCheck(diagnostics)() }

    private class MetadataSourceCheck(
        private val diagnostics: CloneDiagnostics,
    ) {
        suspend operator fun invoke(): AppCloneCheckResult = diagnostics.checkApplicationInfo()
    }
}
