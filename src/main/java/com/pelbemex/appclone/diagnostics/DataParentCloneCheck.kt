/*
 * Reports whether the parent of the app's data directory can be read and written. The result is
 * recorded as an observation and never decides cloning on its own. check wraps a fresh
 * DataParentCloneProbe in diagnostics.runCheck under the name environment.data_parent. The probe
 * takes the data directory from the context's application info.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult
import com.pelbemex.service.entity.AppCloneCheckStatus
import java.io.File

/**
 * 观测应用数据目录（`applicationInfo.dataDir`）父目录的可读/可写结构事实。
 * 本检测只把该事实作为观测写入报告，不由它单独判定双开。
 */
internal class DataParentCloneCheck(
    private val diagnostics: CloneDiagnostics,
) {
    suspend fun check(): AppCloneCheckResult {
        return diagnostics.runCheck(name = "environment.data_parent") {
            DataParentCloneProbe(diagnostics).probe()
        }
    }

    internal class DataParentCloneProbe(
        private val diagnostics: CloneDiagnostics,
    ) {
        fun probe(): AppCloneCheckResult {
            // requireNotNull throws IllegalArgumentException when dataDir or its parent is null,
            // and the probe itself does not catch it.
            val dataDir = requireNotNull(diagnostics.context.applicationInfo.dataDir)
            val parentDir = requireNotNull(File(dataDir).parentFile)
            // The status stays OBSERVED whatever canRead and canWrite return.
            val parentStatus = AppCloneCheckStatus.OBSERVED
            return AppCloneCheckResult(
                    status = parentStatus,
                    details = "parentReadable=${parentDir.canRead()}, " +
                        "parentWritable=${parentDir.canWrite()}; 权限差异不单独判定双开",
                )
        }
    }
}
