/*
 * Runs the supplied detection predicate once and wraps its answer as a HIT or MISS check result
 * with a matched detail.
 */
package com.pelbemex.appclone.diagnostics

import com.pelbemex.service.entity.AppCloneCheckResult
import com.pelbemex.service.entity.AppCloneCheckStatus

object EmulatorResult {
    operator fun invoke(detect: () -> Boolean): AppCloneCheckResult {
        val detected = detect()
        return AppCloneCheckResult(
            if (detected) AppCloneCheckStatus.HIT else AppCloneCheckStatus.MISS,
            "matched=$detected",
        )
    }
}
