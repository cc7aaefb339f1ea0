/*
 * Compares the package name that system-service calls are attributed to with the process package
 * name. invoke runs OpPackageNameCheck through diagnostics.runCheck under "identity.op_package".
 * CloneSignalMatcher.checkNameMismatch chooses the status.
 */
package com.pelbemex.appclone.diagnostics

import android.os.Build
import com.pelbemex.service.entity.AppCloneCheckResult
import com.pelbemex.service.entity.AppCloneCheckStatus

/**
 * 检测系统服务调用身份名是否与进程包名冲突。
 *
 * @property diagnostics 诊断执行器。
 */
internal class OpPackageCheck(
    private val diagnostics: CloneDiagnostics,
) {
    /** 执行 opPackageName 诊断，低于 Android 10 时跳过。 */
    public suspend fun invoke(): AppCloneCheckResult =
        diagnostics.runCheck("identity.op_package") { OpPackageNameCheck(diagnostics)() }

    private class OpPackageNameCheck(
        private val diagnostics: CloneDiagnostics,
    ) {
        suspend operator fun invoke(): AppCloneCheckResult {
            // API 29 is Android 10, where Context.opPackageName became public; older releases
            // return SKIPPED.
            if (Build.VERSION.SDK_INT < 29) {
                return AppCloneCheckResult(
                    status = AppCloneCheckStatus.SKIPPED,
                    details = "requiresApi=29; 不反射隐藏接口",
                )
            }
            val opPackageName = diagnostics.context.opPackageName
            val packageName = diagnostics.packageName
            return AppCloneCheckResult(
                status = CloneSignalMatcher.checkNameMismatch(packageName, opPackageName),
                details = "packageDisagrees=${!opPackageName.equals(packageName, ignoreCase = false)}",
            )
        }
    }
}
