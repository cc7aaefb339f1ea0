/*
 * Runs the context's recent-tasks check through runCheck under the identity.task_component label.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult

internal class IdentityTaskCheck(private val context: CloneDiagnostics) {
    suspend operator fun invoke(): AppCloneCheckResult =
        context.runCheck("identity.task_component") { context.checkRecentTasks() }
}
