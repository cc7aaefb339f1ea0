/*
 * Compares the uids returned by diagnostics.collectProcessUids and flags a hit when they differ.
 * check runs UidAgreementCloneProbe through runCheck as identity.uid. Because the probe is an
 * inner class, it stores the list in the outer uids field.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult

/**
 * [CloneDiagnostics.checkUidConsistency] 取 4 个源的 uid 比对 —— 同一个安装实例
 * 在这些进程身份字段上持有不一致的值即视为克隆信号。结果只配一条，
 * 源数量与是否不一致写进 message。
 */
internal class UidAgreementCloneCheck(
    private val diagnostics: CloneDiagnostics,
) {
    /** 最近一次检测读到的各源 uid，检测结束后仍可读取。 */
    var uids: List<Int> = emptyList()

    suspend fun check(): AppCloneCheckResult {
        return diagnostics.runCheck(name = "identity.uid") {
            UidAgreementCloneProbe(diagnostics).probe()
        }
    }

    internal inner class UidAgreementCloneProbe(
        private val diagnostics: CloneDiagnostics,
    ) {
        suspend fun probe(): AppCloneCheckResult {
            uids = diagnostics.collectProcessUids()
            val disagrees = uids.distinct().size > 1
            // Two distinct values, such as [10123, 10124], set hit. miss is true only when exactly
            // four sources were read. How the two flags combine into a status is decided by
            // toCheckStatus.
            val status = CloneSignalMatcher.toCheckStatus(
                hit = disagrees,
                miss = uids.size == 4,
            )
            return AppCloneCheckResult(status, "sources=${uids.size}/4, uidDisagrees=$disagrees")
        }
    }
}
