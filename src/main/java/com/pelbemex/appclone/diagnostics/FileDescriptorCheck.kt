package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult

/**
 * 通过进程 fd 诊断识别克隆环境。
 *
 * @property diagnostics 诊断执行器。
 * @property uids 执行时读取的目标 UID 列表。
 */
internal class FileDescriptorCheck(
    private val diagnostics: CloneDiagnostics,
    private val uids: () -> List<Int>,
) {
    /** 执行 fd 诊断。 */
    public suspend fun invoke(): AppCloneCheckResult =
        diagnostics.runCheck("identity.file_descriptor") { FileDescriptorUidCheck(diagnostics, uids)() }

    private class FileDescriptorUidCheck(
        private val diagnostics: CloneDiagnostics,
        private val uids: () -> List<Int>,
    ) {
        /**
         * The UID list is read fresh on every invocation; nothing is kept between runs.
         */
        suspend operator fun invoke(): AppCloneCheckResult = diagnostics.checkFileDescriptor(uids())
    }
}
