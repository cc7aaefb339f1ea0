/*
 * Reads the absolute filesDir path and reports HIT when CloneSignalMatcher finds any clue in that
 * path or the package name, and OBSERVED otherwise. check runs a new FilesDirCloneProbe through
 * diagnostics.runCheck as environment.files_dir.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult
import com.pelbemex.service.entity.AppCloneCheckStatus

/**
 * 用 `Context.getFilesDir()` 返回目录观测私有目录路径 —— 标准路径为
 * `/data/data/<package>/files` 或 `/data/user|user_de/<id>/<package>/files`。
 * [CloneSignalMatcher] 从路径与 package name 中找到任一线索即记为命中，
 * 否则只作观测。
 */
internal class FilesDirCloneCheck(
    private val diagnostics: CloneDiagnostics,
) {
    suspend fun check(): AppCloneCheckResult {
        return diagnostics.runCheck(name = "environment.files_dir") {
            FilesDirCloneProbe(diagnostics).probe()
        }
    }

    internal class FilesDirCloneProbe(
        private val diagnostics: CloneDiagnostics,
    ) {
        fun probe(): AppCloneCheckResult {
            val path = diagnostics.context.filesDir.absolutePath
            val packageName = diagnostics.packageName
            val signals = CloneSignalMatcher.findCloneSignals(path, packageName)
            val status = if (signals.isNotEmpty()) AppCloneCheckStatus.HIT else AppCloneCheckStatus.OBSERVED
            // standardPath only goes into the details and does not change the status. For example,
            // /data/data/<package>/files passes the literal comparison and
            // /data/user/10/<package>/files passes the regex. Regex.escape quotes the package name
            // so that its dots match only literal dots.
            val standardPath = path == "/data/data/$packageName/files" ||
                Regex(
                    "^/data/(?:user|user_de)/\\d+/${Regex.escape(packageName)}/files$",
                ).matches(path)
            return AppCloneCheckResult(status, "standardPath=$standardPath, clues=$signals")
        }
    }
}
